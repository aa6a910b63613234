/*
 * Opens each Utilities screen except the first through the main list and works it like a user. It
 * types into fields by id, picks spinner entries and presses buttons, then reads the result text,
 * hints, labels or toast. Each test opens its own screen with UserSteps.open. Within a test, later
 * steps reuse the same screen, so the values typed earlier stay in fields that are not typed into
 * again.
 */
package com.renraren.machinistSidekicklite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class UtilityScreensTest {
    /**
     * Position of the Utilities tab; items 1 to 5 open the screens tested below.
     */
    private static final int UTILITIES = 5;

    /**
     * Fills fieldIds in order; when fewer values than ids are given, the remaining fields keep
     * their old text.
     */
    private static void fill(Activity screen, int[] fieldIds, String... values) {
        for (int i = 0; i < values.length; i++) {
            UserSteps.type(screen, (EditText) screen.findViewById(fieldIds[i]), values[i]);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void obliqueTrianglesSolvesEachKindChosen() {
        ObliqueTriangleActivity screen = UserSteps.open(ObliqueTriangleActivity.class, UTILITIES, 1);
        int[] fields = {R.id.triInput1, R.id.triInput2, R.id.triInput3};
        Button calculate = (Button) screen.findViewById(R.id.triCalcButton);
        // For the default triangle kind, the three angles reported with the other results add up
        // to 180 (30 + 138.54 + 11.46).
        fill(screen, fields, "30", "10", "3");
        UserSteps.press(calculate);
        assertEquals("Side a = 7.55\nAngle B = 138.54\nAngle C = 11.46", text(screen, R.id.triResult));

        // Choosing kind 1 changes what the second field asks for, which its hint shows.
        UserSteps.choose((Spinner) screen.findViewById(R.id.triSpinner), 1);
        assertEquals("Enter Angle C", ((EditText) screen.findViewById(R.id.triInput2)).getHint().toString());
        fill(screen, fields, "30", "60", "10");
        UserSteps.press(calculate);
        // 30 + 60 + 90 = 180, so the reported Angle B agrees with the angle sum.
        assertEquals("Side a = 5.77\nside b = 11.55\nAngle B = 90.00", text(screen, R.id.triResult));

        UserSteps.choose((Spinner) screen.findViewById(R.id.triSpinner), 2);
        assertEquals("Side", text(screen, R.id.triLabel1));
        fill(screen, fields, "3", "4", "5");
        UserSteps.press(calculate);
        // Sides 3, 4 and 5 form a right triangle, so C is 90 and A + B = 90 (36.87 + 53.13).
        assertEquals("Angle A = 36.87\nAngle B = 53.13\nAngle C = 90.00", text(screen, R.id.triResult));

        // Typing "" clears the third field, so the press finds an empty input and only a toast
        // appears.
        fill(screen, fields, "3", "4", "");
        UserSteps.press(calculate);
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gAndMCodesShowTheChosenText() {
        GandMCodeActivity screen = UserSteps.open(GandMCodeActivity.class, UTILITIES, 2);
        // The expected text comes from the string resources, so the check holds whatever those
        // strings contain.
        String gCode = screen.getString(R.string.gCode);
        assertEquals(gCode, text(screen, R.id.code));
        Spinner spinner = (Spinner) screen.findViewById(R.id.gmCodeSpinner);
        UserSteps.choose(spinner, 1);
        assertEquals(screen.getString(R.string.mCode), text(screen, R.id.code));
        // Choosing item 0 again shows that the G text is put back, not only set once at start.
        UserSteps.choose(spinner, 0);
        assertEquals(gCode, text(screen, R.id.code));
    }

    @Test
    public void conversionsConvertTheChosenUnit() {
        ConversionActivity screen = UserSteps.open(ConversionActivity.class, UTILITIES, 3);
        int[] field = {R.id.conInput};
        Button convert = (Button) screen.findViewById(R.id.conCalcButton);
        assertEquals(6, ((Spinner) screen.findViewById(R.id.conSpinner)).getCount());
        assertEquals("in", text(screen, R.id.conLabel));
        fill(screen, field, "2");
        UserSteps.press(convert);
        // 2 in × 25.4 mm/in = 50.8 mm.
        assertEquals("Millimeters = 50.8", text(screen, R.id.conResult));

        UserSteps.choose((Spinner) screen.findViewById(R.id.conSpinner), 5);
        assertEquals("km", text(screen, R.id.conLabel));
        fill(screen, field, "10");
        UserSteps.press(convert);
        // 10 km × 0.621371 mi/km = 6.21371 mi.
        assertEquals("Miles = 6.21371", text(screen, R.id.conResult));
    }

    @Test
    public void boltHolePatternTurnsEvenlySpacedHolesByTheStartAngle() {
        CartesianActivity screen = UserSteps.open(CartesianActivity.class, UTILITIES, 4);
        int[] fields = {R.id.cartInput1, R.id.cartInput2, R.id.cartInput3, R.id.cartInput4, R.id.cartInput5};
        Button calculate = (Button) screen.findViewById(R.id.cartCalcButton);
        assertEquals("Start angle (degrees)",
                ((EditText) screen.findViewById(R.id.cartInput3)).getHint().toString());
        // Four holes with a 45-degree start angle; 0.7071 is cos 45, so the listed points sit on a
        // unit circle at 135, 225, 315 and 45 degrees, in that order.
        fill(screen, fields, "2", "4", "45", "0", "0");
        UserSteps.press(calculate);
        assertEquals("\n1. X = -0.7071  Y = 0.7071\n2. X = -0.7071  Y = -0.7071"
                + "\n3. X = 0.7071  Y = -0.7071\n4. X = 0.7071  Y = 0.7071", text(screen, R.id.cartResult));

        // Only the first two fields are typed into: the second is cleared and the last three keep
        // their earlier values, so the empty second field alone triggers the toast.
        fill(screen, fields, "2", "");
        UserSteps.press(calculate);
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notepadSavesAndReplacesTheNote() throws Exception {
        NotepadActivity screen = UserSteps.open(NotepadActivity.class, UTILITIES, 5);
        int[] note = {R.id.notes};
        fill(screen, note, "first note");
        UserSteps.press((Button) screen.findViewById(R.id.save));
        fill(screen, note, "second");
        UserSteps.press((Button) screen.findViewById(R.id.save));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // "\\A" matches only at the start of input, so next() returns the whole file; getting
        // "second" alone shows the save replaced the note rather than appending to it.
        try (FileInputStream in = screen.openFileInput("machinistBuddyNotes")) {
            assertEquals("second", new Scanner(in).useDelimiter("\\A").next());
        }
    }
}
