/*
 * Exercises the duck screen in its diameter and radius modes, comparing each result view with the
 * app's format strings.
 */
package ru.evralor.offsetpipe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class DuckMinActivityTest extends ScreenTest {

    @Before
    public void setUp() {
        start(DuckMinActivity.class);
    }

    @Test
    public void diameterGivesTheAngleRoundedUpToFiveDegrees() {
        type(R.id.etSet, "100");
        type(R.id.etD, "100");
        press(R.string.calculate);
        // 2 asin(sqrt(100 / 800)) = 41.41°, rounded up to 45°
        assertShows(R.id.tvAlpha, R.string.alpha, 45.0);
        // 100 / (4 sin²22.5°)
        assertShows(R.id.tvRadius, R.string.radius, 170.71);
        // With alpha 45° and radius 170.71, T 70.71 is 170.71 · tan 22.5°.
        assertShows(R.id.tvL, R.string.l, 241.42);
        assertShows(R.id.tvT, R.string.t, 70.71);
        assertShows(R.id.tvRun, R.string.run, 100.0);
    }

    @Test
    public void radiusGivesTheAngle() {
        type(R.id.etSet, "100");
        // Radius mode clears the typed set, hides the diameter field and the radius result, and
        // shows the radius input.
        click(R.id.rbRadius);
        assertEmpty(R.id.etSet);
        assertFalse(shown(R.id.etD));
        assertFalse(shown(R.id.tvRadius));
        assertTrue(shown(R.id.etRadius));
        type(R.id.etSet, "100");
        type(R.id.etRadius, "100");
        press(R.string.calculate);
        // This mode expects no rounding to five degrees: a set and radius of 100 give 60°, and T
        // and run are both 57.74, that is 100 / sqrt 3.
        assertShows(R.id.tvAlpha, R.string.alpha, 60.0);
        assertShows(R.id.tvL, R.string.l, 173.21);
        assertShows(R.id.tvT, R.string.t, 57.74);
        assertShows(R.id.tvRun, R.string.run, 57.74);
    }

    @Test
    public void missingFieldChangesNothingAndClearEmptiesAll() {
        // Only the diameter is filled on the first press, so alpha must stay empty; the set is
        // added before Clear is checked.
        type(R.id.etD, "100");
        press(R.string.calculate);
        assertEmpty(R.id.tvAlpha);
        type(R.id.etSet, "100");
        press(R.string.calculate);
        press(R.string.clear);
        assertEmpty(R.id.etSet, R.id.etD, R.id.tvAlpha, R.id.tvRadius, R.id.tvL, R.id.tvT, R.id.tvRun);
    }
}
