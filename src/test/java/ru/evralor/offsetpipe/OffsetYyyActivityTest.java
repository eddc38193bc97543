/*
 * Tests the offset screen that takes a set, a run and a radius with either an angle or a roll.
 * Results are read back through the app's format strings.
 */
package ru.evralor.offsetpipe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class OffsetYyyActivityTest extends ScreenTest {

    @Before
    public void setUp() {
        start(OffsetYyyActivity.class);
    }

    /**
     * These inputs are shared by both modes; the roll test calls this after switching, because the
     * switch clears the set.
     */
    private void typeSetRunRadius() {
        type(R.id.etSet, "400");
        type(R.id.etRun, "300");
        type(R.id.etRadius, "100");
    }

    @Test
    public void angleGivesTheRoll() {
        typeSetRunRadius();
        type(R.id.etAlpha, "45");
        press(R.string.calculate);
        // tvRun shows the roll in this mode: 500 is sqrt(400² + 300²) of set and run, and travel
        // 707.11 is 500 · sqrt 2.
        assertShows(R.id.tvRun, R.string.roll, 500.0);
        assertShows(R.id.tvTravel, R.string.travel, 707.11);
        // T 41.42 is 100 · tan 22.5°, the tangent of half the 45° angle.
        assertShows(R.id.tvT, R.string.t, 41.42);
        assertShows(R.id.tvCutLength, R.string.cut_length, 624.26);
    }

    @Test
    public void rollGivesTheAngle() {
        type(R.id.etSet, "400");
        // Roll mode clears the typed set, hides the angle and shows the roll field.
        click(R.id.rbRoll);
        assertEmpty(R.id.etSet);
        assertFalse(shown(R.id.etAlpha));
        assertTrue(shown(R.id.etRoll));
        typeSetRunRadius();
        type(R.id.etRoll, "500");
        press(R.string.calculate);
        // A roll of 500 must give back 45° in tvRun and the same cut length as angle mode.
        assertShows(R.id.tvRun, R.string.alpha, 45.0);
        assertShows(R.id.tvCutLength, R.string.cut_length, 624.26);
    }

    @Test
    public void missingFieldChangesNothingAndClearEmptiesAll() {
        // Run is missing on the first press, so the cut length must stay empty.
        type(R.id.etSet, "400");
        type(R.id.etRadius, "100");
        type(R.id.etAlpha, "45");
        press(R.string.calculate);
        assertEmpty(R.id.tvCutLength);
        type(R.id.etRun, "300");
        press(R.string.calculate);
        press(R.string.clear);
        assertEmpty(R.id.etSet, R.id.etRun, R.id.etRadius, R.id.etAlpha, R.id.tvCutLength, R.id.tvTravel,
                R.id.tvT, R.id.tvRun);
    }
}
