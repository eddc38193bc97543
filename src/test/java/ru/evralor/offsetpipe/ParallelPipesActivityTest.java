/*
 * Tests the parallel pipes screen. setUp types 5 into etA and 10 into etB, and each test either
 * adds the angle before Calculate or leaves it out.
 */
package ru.evralor.offsetpipe;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class ParallelPipesActivityTest extends ScreenTest {

    @Before
    public void setUp() {
        start(ParallelPipesActivity.class);
        type(R.id.etA, "5");
        type(R.id.etB, "10");
    }

    @Test
    public void givesTheShiftOfTheParallelPipe() {
        type(R.id.etAlpha, "30");
        // The expected 11.34 works out as 10 / 0.866 = 11.547, less 5 is 6.547, times 1.732.
        press(R.string.calculate);
        // (10 / cos 30° - 5) * tan 60°
        assertShows(R.id.tvX, R.string.cut_length, 11.34);
    }

    @Test
    public void missingFieldChangesNothingAndClearEmptiesAll() {
        // With no angle typed, tvX must stay empty.
        press(R.string.calculate);
        assertEmpty(R.id.tvX);
        type(R.id.etAlpha, "30");
        press(R.string.calculate);
        press(R.string.clear);
        assertEmpty(R.id.etA, R.id.etB, R.id.etAlpha, R.id.tvX);
    }
}
