/*
 * Tests the offset screen that takes a set, a roll and a radius with either an angle or a run.
 * Results are read back through the app's format strings.
 */
package ru.evralor.offsetpipe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class OffsetXyxActivityTest extends ScreenTest {

    @Before
    public void setUp() {
        start(OffsetXyxActivity.class);
    }

    /**
     * These inputs are shared by both modes; the run test calls this after switching, because the
     * switch clears the set.
     */
    private void typeSetRollRadius() {
        type(R.id.etSet, "40");
        type(R.id.etRoll, "30");
        type(R.id.etRadius, "10");
    }

    @Test
    public void angleGivesTheRun() {
        typeSetRollRadius();
        type(R.id.etAlpha, "45");
        press(R.string.calculate);
        // Run 50 is sqrt(40² + 30²) of set and roll, and travel 70.71 is 50 · sqrt 2.
        assertShows(R.id.tvRun, R.string.run, 50.0);
        assertShows(R.id.tvTravel, R.string.travel, 70.71);
        assertShows(R.id.tvT, R.string.t, 4.14);
        assertShows(R.id.tvCutLength, R.string.cut_length, 62.43);
    }

    @Test
    public void runGivesTheAngle() {
        type(R.id.etSet, "40");
        // Run mode clears the typed set, hides the angle field and shows the run field.
        click(R.id.rbRun);
        assertEmpty(R.id.etSet);
        assertFalse(shown(R.id.etAlpha));
        assertTrue(shown(R.id.etRun));
        typeSetRollRadius();
        type(R.id.etRun, "50");
        press(R.string.calculate);
        // In run mode tvRun shows the angle: a run of 50 must give back 45° and the same cut
        // length as angle mode.
        assertShows(R.id.tvRun, R.string.alpha, 45.0);
        assertShows(R.id.tvCutLength, R.string.cut_length, 62.43);
    }

    @Test
    public void missingFieldChangesNothingAndClearEmptiesAll() {
        // Roll is left empty on the first press, so the cut length must stay empty.
        type(R.id.etSet, "40");
        type(R.id.etRadius, "10");
        type(R.id.etAlpha, "45");
        press(R.string.calculate);
        assertEmpty(R.id.tvCutLength);
        type(R.id.etRoll, "30");
        press(R.string.calculate);
        press(R.string.clear);
        assertEmpty(R.id.etSet, R.id.etRoll, R.id.etRadius, R.id.etAlpha, R.id.tvCutLength, R.id.tvTravel,
                R.id.tvT, R.id.tvRun);
    }
}
