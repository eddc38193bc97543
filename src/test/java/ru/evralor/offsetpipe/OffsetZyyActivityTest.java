/*
 * Tests the three-plane offset screen, where run and radius are always typed and the mode picks
 * the unknown: angle, roll or angle B. Result views are reused, and each is printed under the
 * label of what it holds in that mode.
 */
package ru.evralor.offsetpipe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class OffsetZyyActivityTest extends ScreenTest {

    @Before
    public void setUp() {
        start(OffsetZyyActivity.class);
    }

    /**
     * Run and radius are common to every mode; the angle B test calls this after switching,
     * because the switch clears the run.
     */
    private void typeRunRadius() {
        type(R.id.etRun, "400");
        type(R.id.etRadius, "100");
    }

    @Test
    public void angleGivesTheRoll() {
        typeRunRadius();
        type(R.id.etSet, "300");
        type(R.id.etAlpha, "45");
        press(R.string.calculate);
        // tvSet shows the roll here: 500 is sqrt(300² + 400²) of set and run, and travel 707.11 is
        // 500 · sqrt 2.
        assertShows(R.id.tvSet, R.string.roll, 500.0);
        // 90° - atan(300 / sqrt(500² + 400²))
        assertShows(R.id.tvL, R.string.angle_b, 64.90);
        assertShows(R.id.tvTravel, R.string.travel, 707.11);
        // T prints two values: 41.42 is 100 · tan 22.5° and 63.58 is 100 · tan(64.90° / 2).
        assertShows(R.id.tvT, R.string.t_ab, 41.42, 63.58);
        assertShows(R.id.tvCutLength, R.string.cut_length, 602.11);
    }

    @Test
    public void rollGivesTheAngles() {
        // Roll mode hides the angle and shows the roll field.
        click(R.id.rbRoll);
        assertFalse(shown(R.id.etAlpha));
        assertTrue(shown(R.id.etRoll));
        typeRunRadius();
        type(R.id.etSet, "300");
        type(R.id.etRoll, "500");
        press(R.string.calculate);
        assertShows(R.id.tvL, R.string.alpha, 45.0);
        // tvL and tvSet show the same 45° and 64.90° that angle mode yields.
        assertShows(R.id.tvSet, R.string.angle_b, 64.90);
        assertShows(R.id.tvCutLength, R.string.cut_length, 602.11);
    }

    @Test
    public void angleBGivesTheSet() {
        type(R.id.etRun, "400");
        // Angle B mode clears the typed run, hides the set and shows the angle B field.
        click(R.id.rbB);
        assertEmpty(R.id.etRun);
        assertFalse(shown(R.id.etSet));
        assertTrue(shown(R.id.etB));
        typeRunRadius();
        type(R.id.etRoll, "500");
        type(R.id.etB, "60");
        press(R.string.calculate);
        // tvSet now shows alpha and tvL shows the set; T's second value, 57.74, is 100 · tan 30°
        // for angle B of 60°.
        assertShows(R.id.tvSet, R.string.alpha, 47.45);
        assertShows(R.id.tvL, R.string.set, 369.68);
        assertShows(R.id.tvTravel, R.string.travel, 739.37);
        assertShows(R.id.tvT, R.string.t_ab, 43.95, 57.74);
        assertShows(R.id.tvCutLength, R.string.cut_length, 637.69);
    }

    @Test
    public void missingFieldChangesNothingAndClearEmptiesAll() {
        // Set is empty on the first press, so the cut length must stay empty.
        typeRunRadius();
        type(R.id.etAlpha, "45");
        press(R.string.calculate);
        assertEmpty(R.id.tvCutLength);
        type(R.id.etSet, "300");
        press(R.string.calculate);
        press(R.string.clear);
        assertEmpty(R.id.etRun, R.id.etRadius, R.id.etAlpha, R.id.etSet, R.id.tvCutLength, R.id.tvL,
                R.id.tvTravel, R.id.tvT, R.id.tvSet);
    }
}
