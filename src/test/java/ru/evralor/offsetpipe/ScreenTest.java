/*
 * Base for the screen tests, run under Robolectric. start() builds one activity and keeps it in a
 * shared field, and every other helper finds views in that activity by id or by label. start must
 * therefore be called first, as each subclass's @Before does.
 */
package ru.evralor.offsetpipe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Uses a screen as a person would: types into its fields, clicks its buttons, reads its results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /**
     * Subclasses also read this directly, for example to pass it to shadowOf.
     */
    Activity activity;

    void start(Class<? extends Activity> screen) {
        // setup() brings the activity through creation to a resumed, visible state, so its views
        // exist before any helper looks them up.
        activity = Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * The view must be an EditText; setText replaces any text typed earlier.
     */
    void type(int field, String value) {
        ((EditText) activity.findViewById(field)).setText(value);
    }

    void click(int view) {
        activity.findViewById(view).performClick();
    }

    /** Clicks the button that shows this label (Calculate and Clear have no id). */
    void press(int label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView()
                .findViewsWithText(found, activity.getString(label), View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches any text view whose text contains the label, ignoring case,
        // so a label inside another view's text gives two matches. Exactly one is required, and
        // zero fails here rather than at get(0).
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    String text(int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    /**
     * Only VISIBLE counts; both INVISIBLE and GONE read as not shown.
     */
    boolean shown(int view) {
        return activity.findViewById(view).getVisibility() == View.VISIBLE;
    }

    void assertShows(int view, int format, Object... values) {
        // The expected text is built with the app's own format resource, so only the digits that
        // format prints must agree.
        assertEquals(activity.getString(format, values), text(view));
    }

    void assertEmpty(int... views) {
        // Views are checked in order, and the first non-empty one fails the test.
        for (int view : views) {
            assertEquals("", text(view));
        }
    }
}
