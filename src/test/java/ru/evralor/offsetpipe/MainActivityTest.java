/*
 * Checks where each control of the main screen leads by reading the intents Robolectric records.
 * No other screen is actually opened.
 */
package ru.evralor.offsetpipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;

public class MainActivityTest extends ScreenTest {

    @Before
    public void setUp() {
        start(MainActivity.class);
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        // buttons and screens are parallel arrays: entry i of one must match entry i of the other,
        // so both must change together.
        int[] buttons = {R.id.btParallelPipes, R.id.btDuck, R.id.btOffsetXyx, R.id.btOffsetXyz,
                R.id.btOffsetYyx, R.id.btOffsetYyy, R.id.btOffsetZyz, R.id.btOffsetZyy, R.id.btDuckMin,
                R.id.btDuckMin90};
        Class<?>[] screens = {ParallelPipesActivity.class, DuckActivity.class, OffsetXyxActivity.class,
                OffsetXyzActivity.class, OffsetYyxActivity.class, OffsetYyyActivity.class,
                OffsetZyzActivity.class, OffsetZyyActivity.class, DuckMinActivity.class,
                DuckMin90Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            // getNextStartedActivity consumes a recorded intent and returns null when none is
            // left, so a click that starts nothing fails here.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void starsOpenTheStorePage() {
        // The star button must send a view intent to the store's details URI rather than open a
        // screen of the app.
        click(R.id.ibStars);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.example.offsetpipe", started.getDataString());
    }
}
