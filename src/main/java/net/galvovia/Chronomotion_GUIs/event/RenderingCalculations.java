/*
 * Estimates how many fire ticks remain for a burning entity from the current remaining ticks, a
 * contact status code and a fire protection level. contactTicks is shared static state: it counts
 * calls made with status 1 and is reset whenever isonfire is false.
 */
package net.galvovia.Chronomotion_GUIs.event;

public class RenderingCalculations {
    public static int contactTicks = 0;

    public static int remainingOnFire(int rFireTicks, int firelavastat, int fireprotlevel, boolean isonfire) {
        if (!isonfire) {
            contactTicks = 0;
            return 0;
        }

        int finaltick = Math.max(rFireTicks, 0); //start from the remaining fire ticks

        if (firelavastat == 1) {
            // Each protection level cuts 15%; for example level 2 gives 160 * 0.7 = 112.
            finaltick = (int) (160 * (1 - 0.15 * fireprotlevel));
        }

        if (firelavastat == 0) {
            finaltick = (int) (300 * (1 - 0.15 * fireprotlevel));
        }

        // The estimate never drops below the ticks that were passed in.
        if (finaltick < rFireTicks) {
            finaltick = rFireTicks;
        }

        if (firelavastat == -20) {
            finaltick -= 1;
        } else if (firelavastat == 1) {
            contactTicks++;

            // Every 15th contact call adds one tick.
            if (contactTicks % 15 == 0) {
                finaltick += 1;
            }
        }


        //corrector:
        finaltick = Math.max(finaltick, 0);

        return finaltick;
    }
}
