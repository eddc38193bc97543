/*
 * Tests the three-plane offset screen, where roll and radius are always typed and the mode picks
 * the unknown: angle, set or angle B. Result views are reused, and each is printed under the label
 * of what it holds in that mode.
 */
package ru.evralor.offsetpipe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class OffsetXyzActivityTest extends ScreenTest {

    @Before
    public void setUp() {
        start(OffsetXyzActivity.class);
    }

    /**
     * Roll and radius are common to every mode; the angle B test calls this after switching,
     * because the switch clears the roll.
     */
    private void typeRollRadius() {
        type(R.id.etRoll, "300");
        type(R.id.etRadius, "100");
    }

    @Test
    public void angleGivesTheSet() {
        typeRollRadius();
        type(R.id.etRun, "400");
        type(R.id.etAlpha, "45");
        press(R.string.calculate);
        // Set 500 is sqrt(400² + 300²) of run and roll, and travel 707.11 is 500 · sqrt 2.
        assertShows(R.id.tvSet, R.string.set, 500.0);
        // atan(sqrt(300² + 500²) / 400)
        assertShows(R.id.tvL, R.string.angle_b, 55.55);
        assertShows(R.id.tvTravel, R.string.travel, 707.11);
        // T prints two values: 41.42 is 100 · tan 22.5° and 52.67 is 100 · tan(55.55° / 2).
        assertShows(R.id.tvT, R.string.t_ab, 41.42, 52.67);
        assertShows(R.id.tvCutLength, R.string.cut_length, 613.02);
    }

    @Test
    public void setGivesTheAngles() {
        // Set mode hides the angle and shows the set field.
        click(R.id.rbSet);
        assertFalse(shown(R.id.etAlpha));
        assertTrue(shown(R.id.etSet));
        typeRollRadius();
        type(R.id.etRun, "400");
        type(R.id.etSet, "500");
        press(R.string.calculate);
        assertShows(R.id.tvL, R.string.alpha, 45.0);
        // tvL and tvSet swap roles here and show the same 45° and 55.55° that angle mode yields.
        assertShows(R.id.tvSet, R.string.angle_b, 55.55);
        assertShows(R.id.tvCutLength, R.string.cut_length, 613.02);
    }

    @Test
    public void angleBGivesTheRun() {
        type(R.id.etRoll, "300");
        click(R.id.rbB);
        // Angle B mode clears the typed roll, hides the run and shows the angle B field.
        assertEmpty(R.id.etRoll);
        assertFalse(shown(R.id.etRun));
        assertTrue(shown(R.id.etB));
        typeRollRadius();
        type(R.id.etSet, "500");
        type(R.id.etB, "60");
        press(R.string.calculate);
        // tvSet now shows alpha and tvL shows the run; T's second value, 57.74, is 100 · tan 30°
        // for angle B of 60°.
        assertShows(R.id.tvSet, R.string.alpha, 42.05);
        assertShows(R.id.tvL, R.string.run, 336.65);
        assertShows(R.id.tvTravel, R.string.travel, 673.30);
        assertShows(R.id.tvT, R.string.t_ab, 38.43, 57.74);
        assertShows(R.id.tvCutLength, R.string.cut_length, 577.13);
    }

    @Test
    public void missingFieldChangesNothingAndClearEmptiesAll() {
        // Run is empty on the first press, so the cut length must stay empty.
        typeRollRadius();
        type(R.id.etAlpha, "45");
        press(R.string.calculate);
        assertEmpty(R.id.tvCutLength);
        type(R.id.etRun, "400");
        press(R.string.calculate);
        press(R.string.clear);
        assertEmpty(R.id.etRoll, R.id.etRadius, R.id.etAlpha, R.id.etRun, R.id.tvCutLength, R.id.tvL,
                R.id.tvTravel, R.id.tvT, R.id.tvSet);
    }
}
