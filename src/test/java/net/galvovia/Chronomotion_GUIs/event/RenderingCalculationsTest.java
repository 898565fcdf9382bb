/*
 * Checks RenderingCalculations.remainingOnFire, which keeps a count of fire contacts between
 * calls: every fifteenth contact in a row adds one tick.
 */
package net.galvovia.Chronomotion_GUIs.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RenderingCalculationsTest {
    @BeforeEach
    void notBurning() {
        // A call without contact returns 0 and restarts the contact count, so each case begins
        // fresh.
        assertEquals(0, RenderingCalculations.remainingOnFire(90, 1, 0, false));
    }

    @Test
    void contactWithFireProtectionSetsTheTicksButNeverLowersThem() {
        // A third argument of 2 with contact sets 210 ticks, or 112 when the second argument is 1.
        // A higher current value, such as 250, is kept.
        assertEquals(210, RenderingCalculations.remainingOnFire(0, 0, 2, true));
        assertEquals(112, RenderingCalculations.remainingOnFire(0, 1, 2, true));
        assertEquals(250, RenderingCalculations.remainingOnFire(250, 0, 2, true));
    }

    @Test
    void everyFifteenthFireContactAddsATickUntilTheFireGoesOut() {
        for (int i = 1; i < 15; i++) {
            assertEquals(160, RenderingCalculations.remainingOnFire(0, 1, 0, true));
        }
        assertEquals(161, RenderingCalculations.remainingOnFire(0, 1, 0, true));
        notBurning();
        for (int i = 1; i < 15; i++) {
            RenderingCalculations.remainingOnFire(0, 1, 0, true);
        }
        assertEquals(161, RenderingCalculations.remainingOnFire(0, 1, 0, true));
    }

    @Test
    void countsDownAfterContactAndStopsAtZero() {
        // With a negative second argument the ticks drop by one, from 50 to 49, but not below 0. A
        // negative current value gives 0.
        assertEquals(49, RenderingCalculations.remainingOnFire(50, -20, 4, true));
        assertEquals(0, RenderingCalculations.remainingOnFire(0, -20, 0, true));
        assertEquals(0, RenderingCalculations.remainingOnFire(-5, 5, 0, true));
    }
}
