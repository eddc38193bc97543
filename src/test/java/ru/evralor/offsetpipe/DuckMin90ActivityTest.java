/*
 * Checks the duck screen that takes only a set and a radius. setUp types a set of 100 before every
 * test, so each test starts with that field filled.
 */
package ru.evralor.offsetpipe;

import org.junit.Before;
import org.junit.Test;

public class DuckMin90ActivityTest extends ScreenTest {

    @Before
    public void setUp() {
        start(DuckMin90Activity.class);
        type(R.id.etSet, "100");
    }

    @Test
    public void radiusGivesTheAngleAndRun() {
        type(R.id.etRadius, "100");
        press(R.string.calculate);
        assertShows(R.id.tvAlpha, R.string.alpha, 45.0);
        assertShows(R.id.tvL, R.string.l, 141.42);
        assertShows(R.id.tvT, R.string.t, 41.42);
        assertShows(R.id.tvRun, R.string.run, 100.0);
        assertShows(R.id.tvTravel, R.string.travel, 141.42);
    }

    @Test
    public void missingFieldChangesNothingAndClearEmptiesAll() {
        // Only the set is filled, so alpha must stay empty.
        press(R.string.calculate);
        assertEmpty(R.id.tvAlpha);
        type(R.id.etRadius, "100");
        press(R.string.calculate);
        press(R.string.clear);
        assertEmpty(R.id.etSet, R.id.etRadius, R.id.tvAlpha, R.id.tvL, R.id.tvT, R.id.tvRun, R.id.tvTravel);
    }
}
