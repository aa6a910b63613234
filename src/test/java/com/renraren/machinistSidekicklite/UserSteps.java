package com.renraren.machinistSidekicklite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What a user does on the screens: pick a tab item, type, choose, press. */
final class UserSteps {
    private UserSteps() {
    }

    /** The main screen's list on the given tab. */
    static ListView tabList(MainActivity main, int tab) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // No smooth scroll, and idle() runs the queued fragment work, so the page's view exists
        // before the lookup.
        pager.setCurrentItem(tab, false);
        idle();
        // Relies on the "android:switcher:<pager id>:<position>" tag that FragmentPagerAdapter
        // gives its pages.
        return (ListView) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView();
    }

    /** Taps an item of a tab on a new main screen and returns the Intent it starts. */
    static Intent tapItem(int tab, int item) {
        // A new main screen for each tap, so an earlier tap's started Intent cannot be returned.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(tabList(main, tab)).performItemClick(item);
        // Null if the tap started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, int tab, int item) {
        // The screen is built from the Intent the tap produced, so extras such as "title" reach
        // it.
        T activity = Robolectric.buildActivity(screen, tapItem(tab, item)).setup().get();
        idle();
        return activity;
    }

    /** Types into a field through the keyboard, so the field's input type applies. */
    static void type(Activity activity, EditText field, String text) {
        shadowOf(activity).setCurrentFocus(field);
        // Cleared first, so typing replaces old text; an empty string leaves the field empty.
        field.setText("");
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(event);
        }
    }

    static void choose(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle();
    }

    static void press(Button button) {
        button.performClick();
        idle();
    }

    /**
     * Depth-first, a parent before its children, in child order, so get(0) is the first match in
     * layout order.
     */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    static void idle() {
        // Runs tasks posted to the main looper, such as spinner selection callbacks, before the
        // caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
