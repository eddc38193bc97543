/*
 * Tests the offset screen that takes a run, a roll and a radius with either an angle or a set.
 * Results are read back through the app's format strings.
 */
package ru.evralor.offsetpipe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class OffsetZyzActivityTest extends ScreenTest {

    @Before
    public void setUp() {
        start(OffsetZyzActivity.class);
    }

    /**
     * These inputs are shared by both modes; the set test calls this after switching, because the
     * switch clears the run.
     */
    private void typeRunRollRadius() {
        type(R.id.etRun, "4");
        type(R.id.etRoll, "3");
        type(R.id.etRadius, "2");
    }

    @Test
    public void angleGivesTheSet() {
        typeRunRollRadius();
        type(R.id.etAlpha, "45");
        press(R.string.calculate);
        // Set 5 is sqrt(4² + 3²) of run and roll, and travel 7.07 is 5 · sqrt 2.
        assertShows(R.id.tvSet, R.string.set, 5.0);
        assertShows(R.id.tvTravel, R.string.travel, 7.07);
        // T 0.83 is 2 · tan 22.5° = 0.828, rounded as printed.
        assertShows(R.id.tvT, R.string.t, 0.83);
        assertShows(R.id.tvCutLength, R.string.cut_length, 5.41);
    }

    @Test
    public void setGivesTheAngle() {
        type(R.id.etRun, "4");
        // Set mode clears the typed run, hides the angle and shows the set field.
        click(R.id.rbSet);
        assertEmpty(R.id.etRun);
        assertFalse(shown(R.id.etAlpha));
        assertTrue(shown(R.id.etSet));
        typeRunRollRadius();
        type(R.id.etSet, "5");
        press(R.string.calculate);
        // A set of 5 must give back 45° in tvSet and the same cut length, 5.41, as angle mode.
        assertShows(R.id.tvSet, R.string.alpha, 45.0);
        assertShows(R.id.tvCutLength, R.string.cut_length, 5.41);
    }

    @Test
    public void missingFieldChangesNothingAndClearEmptiesAll() {
        // Roll is missing on the first press, so the cut length must stay empty.
        type(R.id.etRun, "4");
        type(R.id.etRadius, "2");
        type(R.id.etAlpha, "45");
        press(R.string.calculate);
        assertEmpty(R.id.tvCutLength);
        type(R.id.etRoll, "3");
        press(R.string.calculate);
        press(R.string.clear);
        assertEmpty(R.id.etRun, R.id.etRoll, R.id.etRadius, R.id.etAlpha, R.id.tvCutLength, R.id.tvTravel,
                R.id.tvT, R.id.tvSet);
    }
}
