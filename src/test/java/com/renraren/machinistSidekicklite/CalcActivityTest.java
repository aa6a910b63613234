/*
 * Drives CalcActivity with the same taps and keystrokes a user makes: it opens a calculator by tab
 * and item index, types values into the table's fields, presses the first button and reads the
 * text of the table's last row. The three-argument calculate opens a fresh screen first, while the
 * one-argument form works on whatever screen the field holds.
 */
package com.renraren.machinistSidekicklite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalcActivityTest {
    /**
     * Tab positions in the pager, in the same order MainActivityTest checks the tab titles.
     */
    private static final int MILLING = 0, TURNING = 1, THREADING = 2, BUSINESS = 3, GEOMETRY = 4,
            UTILITIES = 5;
    /**
     * Set by the three-argument calculate, or directly by a test before it calls the one-argument
     * form.
     */
    private CalcActivity screen;

    private TableLayout table() {
        return (TableLayout) screen.findViewById(R.id.tableLayout);
    }

    /**
     * Looked up again on every call, so fields shown after a spinner choice are found; nested
     * EditTexts are listed in layout order.
     */
    private List<EditText> fields() {
        return UserSteps.views(table(), EditText.class);
    }

    /** Types the values into the fields in order, presses Calculate and reads the result row. */
    private String calculate(String... values) {
        for (int i = 0; i < values.length; i++) {
            UserSteps.type(screen, fields().get(i), values[i]);
        }
        // The first Button in the table is taken as the Calculate button.
        UserSteps.press(UserSteps.views(table(), Button.class).get(0));
        // The result is the first view of the last table row; it stays an empty string when an
        // input is missing.
        TableRow results = (TableRow) table().getChildAt(table().getChildCount() - 1);
        return ((TextView) results.getChildAt(0)).getText().toString();
    }

    private String calculate(int tab, int item, String... values) {
        screen = UserSteps.open(CalcActivity.class, tab, item);
        // Checks that the screen asks for exactly as many fields as values are given, so no value
        // lands in the wrong field.
        assertEquals(values.length, fields().size());
        return calculate(values);
    }

    private int picture() {
        ImageView image = UserSteps.views(table(), ImageView.class).get(0);
        // The resource id the drawable was loaded from, so it can be compared with R.drawable
        // entries.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void millingRpmTakesADecimalDiameter() {
        assertEquals("RPM = 764.0", calculate(MILLING, 0, "100", "0.5"));
    }

    @Test
    public void turningSharesRpmAndRemovalRateAndAsksFeedPerRevolutionForIpmThenRpm() {
        assertEquals("RPM = 764.0", calculate(TURNING, 0, "100", "0.5"));
        assertEquals("MRR = 2.0", calculate(TURNING, 3, "2", "0.1", "10"));
        // The screen is still the FPR one here, so the next two lines check its hint order: IPM
        // first, then RPM.
        assertEquals("FPR = 0.01", calculate(TURNING, 1, "10", "1000"));
        assertEquals("Feed in inches per minute", fields().get(0).getHint().toString());
        assertEquals("Revolutions per minute", fields().get(1).getHint().toString());
    }

    @Test
    public void threadingTapDrillSizeTakesThePercentAsADecimal() {
        // Only a prefix is checked because the trailing digits of the printed double are not
        // pinned down.
        assertTrue(calculate(THREADING, 2, "0.5", "0.75", "13").startsWith("Tap Drill Size = 0.42505"));
    }

    @Test
    public void businessNetAssetValue() {
        assertEquals("Net Asset Value = 6.0", calculate(BUSINESS, 0, "1000", "400", "100"));
    }

    @Test
    public void geometryRadiusOfArcShowsItsPictureAndReadsTheHeight() {
        assertEquals("Radius of the Arc = 5.0", calculate(GEOMETRY, 0, "6", "1"));
        assertEquals(R.drawable.radiusofarc, picture());
    }

    @Test
    public void rpmByMetalReadsEachCalculatorsOwnTable() {
        screen = UserSteps.open(CalcActivity.class, MILLING, 4);
        // With the metal spinner left on its default choice, the first range is shown.
        assertEquals("RPM = 6494.0 - 9932.0", calculate("0.5"));
        // Each pair is {tab, item} for a by-metal RPM screen, and bronze[i] is the expected text
        // after choosing position 2 on screens[i]. Because the four results differ for the same
        // 0.5 input, each screen must read its own table.
        int[][] screens = {{MILLING, 4}, {MILLING, 5}, {TURNING, 5}, {TURNING, 6}};
        String[] bronze = {"RPM = 1910.0 - 3056.0", "RPM = 229.2 - 611.2",
                "RPM = 5462.6 - 5462.6", "RPM = 305.6 - 458.4"};
        for (int i = 0; i < screens.length; i++) {
            screen = UserSteps.open(CalcActivity.class, screens[i][0], screens[i][1]);
            Spinner metals = UserSteps.views(table(), Spinner.class).get(0);
            assertEquals(6, metals.getCount());
            UserSteps.choose(metals, 2);
            assertEquals("Bronze/High Tensile", metals.getSelectedItem());
            assertEquals(bronze[i], calculate("0.5"));
        }
    }

    @Test
    public void sineBarStackHeightShowsItsPicture() {
        String result = calculate(UTILITIES, 0, "30", "5");
        // Compared as a number within 1e-9 because a sine-based result may not print as exactly
        // 2.5.
        assertEquals(2.5, Double.parseDouble(result.replace("Stack Height = ", "")), 1e-9);
        assertEquals(R.drawable.sineanglebar, picture());
    }

    @Test
    public void anEmptyFieldShowsAMessageAndNoResult() {
        screen = UserSteps.open(CalcActivity.class, MILLING, 0);
        // Only one of the two fields is filled, so the result row stays empty and a toast explains
        // why.
        assertEquals("", calculate("100"));
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());
    }
}
