/*
 * Drives the duck screen in its angle and run modes and checks what it prints. Each test types
 * values, presses Calculate by its label and compares each result view with the app's own format
 * strings.
 */
package ru.evralor.offsetpipe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class DuckActivityTest extends ScreenTest {

    @Before
    public void setUp() {
        start(DuckActivity.class);
    }

    @Test
    public void angleGivesTheOffset() {
        type(R.id.etSet, "100");
        type(R.id.etRadius, "10");
        type(R.id.etAlpha, "90");
        press(R.string.calculate);
        assertShows(R.id.tvCutLength, R.string.cut_length, 80.0);
        assertShows(R.id.tvL, R.string.l, 20.0);
        assertShows(R.id.tvTravel, R.string.travel, 100.0);
        assertShows(R.id.tvT, R.string.t, 10.0);
        assertShows(R.id.tvRun, R.string.run, 0.0);
    }

    @Test
    public void runGivesTheAngle() {
        type(R.id.etSet, "100");
        // Switching to run mode must clear the set already typed, hide the angle field and show
        // the run field, so the set is typed again afterwards.
        click(R.id.rbRun);
        assertEmpty(R.id.etSet);
        assertFalse(shown(R.id.etAlpha));
        assertTrue(shown(R.id.etRun));
        type(R.id.etSet, "100");
        type(R.id.etRadius, "10");
        type(R.id.etRun, "100");
        press(R.string.calculate);
        // In run mode tvRun shows the angle under the alpha label; travel 141.42 is 100 / sin 45°.
        assertShows(R.id.tvRun, R.string.alpha, 45.0);
        // (100 - 40 sin²22.5°) / sin 45°, and 20 sin 45° + cut length · cos 45°
        assertShows(R.id.tvCutLength, R.string.cut_length, 133.14);
        assertShows(R.id.tvL, R.string.l, 108.28);
        assertShows(R.id.tvTravel, R.string.travel, 141.42);
        assertShows(R.id.tvT, R.string.t, 4.14);
    }

    @Test
    public void missingFieldChangesNothingAndClearEmptiesAll() {
        // The radius is left out, so the first Calculate must leave the cut length empty.
        type(R.id.etSet, "100");
        type(R.id.etAlpha, "90");
        press(R.string.calculate);
        assertEmpty(R.id.tvCutLength);
        type(R.id.etRadius, "10");
        press(R.string.calculate);
        // Clear is pressed after a successful calculation, so it must empty the results as well as
        // the inputs.
        press(R.string.clear);
        assertEmpty(R.id.etSet, R.id.etRadius, R.id.etAlpha, R.id.tvCutLength, R.id.tvL, R.id.tvTravel,
                R.id.tvT, R.id.tvRun);
    }
}
