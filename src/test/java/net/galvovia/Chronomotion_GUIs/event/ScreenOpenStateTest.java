/*
 * Checks the state that ModClientEvents stores in static fields when the inventory opens: time
 * band, moon phase, weather code and dimension. It also checks how ConfigVariables' force settings
 * replace these values.
 */
package net.galvovia.Chronomotion_GUIs.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.galvovia.Chronomotion_GUIs.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class ScreenOpenStateTest {
    /**
     * Opens the inventory in a new level and returns the state the mod read: time of day, moon
     * phase, weather and dimension.
     */
    private static List<Object> openIn(ResourceKey<Level> dimension, long dayTime, boolean raining, boolean thundering) {
        Minecraft minecraft = Game.enter(dimension, dayTime);
        minecraft.level.setRaining(raining);
        minecraft.level.setThundering(thundering);
        minecraft.setScreen(new InventoryScreen(minecraft.player));
        // The fields are read right after setScreen, so they hold what the opening stored.
        return List.of(ModClientEvents.timeofday, ModClientEvents.moonphase, ModClientEvents.weather, ModClientEvents.dimension);
    }

    @Test
    void eachOpenReadsTheTimeBandWeatherAndDimensionUnlessTheConfigForcesThem() {
        // The bands by tick within the day are: 11999 is still day, 12000 to 13499 is sunset,
        // 13500 to 22499 is night, and 23000 and 23999 are sunrise. In these cases the phase
        // equals the day number, from 0 up to 7.
        assertEquals(List.of("day", 0, 0, "overworld"), openIn(Level.OVERWORLD, 11999, false, false));
        // The weather codes are 0 for clear, 1 for rain and 2 for rain with thunder, and the
        // weather is read in the nether too.
        assertEquals(List.of("sunset", 0, 1, "overworld"), openIn(Level.OVERWORLD, 12000, true, false));
        assertEquals(List.of("sunset", 1, 2, "nether"), openIn(Level.NETHER, 24000 + 13499, true, true));
        assertEquals(List.of("night", 2, 0, "end"), openIn(Level.END, 2 * 24000 + 13500, false, false));
        assertEquals(List.of("night", 2, 0, "overworld"), openIn(Level.OVERWORLD, 2 * 24000 + 22499, false, false));
        // A dimension from another mod reports overworld.
        assertEquals(List.of("sunrise", 7, 0, "overworld"), openIn(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("somemod", "moon")), 7 * 24000 + 23000, false, false));
        assertEquals(List.of("sunrise", 0, 0, "overworld"), openIn(Level.OVERWORLD, 23999, false, false));
        assertEquals(0.0F, ModClientEvents.opening_anim);

        ConfigVariables.forcetime = "night";
        ConfigVariables.forceweather = "thunder";
        ConfigVariables.forcedimension = "end";
        // Forced time, weather and dimension override the world's values, but the moon phase still
        // comes from the day time.
        assertEquals(List.of("night", 0, 2, "end"), openIn(Level.OVERWORLD, 1000, false, false));
        ConfigVariables.forceweather = "clear";
        // Forcing clear gives 0 even while it rains and thunders.
        assertEquals(List.of("night", 0, 0, "end"), openIn(Level.OVERWORLD, 1000, true, true));
    }
}
