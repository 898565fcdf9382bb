/*
 * Checks the furnace, blast furnace and smoker screens. They show sprites, a smelt time, a fuel
 * time and the leftovers, all worked out from the input and fuel slots and the four data values.
 * Setup registers one cooking recipe per furnace type. load then fills the container and the data.
 * Each test opens a screen on them and reads a rendered frame.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.galvovia.Chronomotion_GUIs.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.BlastFurnaceScreen;
import net.minecraft.client.gui.screens.inventory.FurnaceScreen;
import net.minecraft.client.gui.screens.inventory.SmokerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.BlastFurnaceMenu;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.SmokerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Smelting raw iron takes 200 ticks, blasting it 100, smoking beef 100; coal burns 1600 ticks, and
 * half that in a blast furnace or a smoker.
 * The text is drawn at half scale, so its places are doubled.
 */
class FurnaceScreensTest {
    private static final Item RAW_IRON = new Item("minecraft:raw_iron", 0);
    private static final Item BEEF = new Item("minecraft:beef", 0);
    private static final Item DIRT = new Item("minecraft:dirt", 0);
    private static final Item COAL = new Item("minecraft:coal", 1600);
    private Minecraft minecraft;
    private Inventory inventory;
    private SimpleContainer slots;
    private SimpleContainerData data;

    @BeforeEach
    void inAWorldWithCookingRecipes() {
        // Raw iron has a recipe for smelting and for blasting but none for smoking, and beef only
        // for smoking, so each screen must use its own recipe type.
        minecraft = Game.enter(Level.OVERWORLD, 1000);
        inventory = minecraft.player.getInventory();
        ItemStack ingot = new ItemStack(new Item("minecraft:iron_ingot", 0), 1);
        minecraft.level.getRecipeManager().add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("minecraft", "iron_ingot"), new SmeltingRecipe(RAW_IRON, ingot, 200)));
        minecraft.level.getRecipeManager().add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("minecraft", "iron_ingot_blasting"), new BlastingRecipe(RAW_IRON, ingot, 100)));
        minecraft.level.getRecipeManager().add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("minecraft", "cooked_beef_smoking"), new SmokingRecipe(BEEF, new ItemStack(new Item("minecraft:cooked_beef", 0), 1), 100)));
    }

    /**
     * Fills the input and fuel slots and the furnace's data: fuel ticks left, burn time of the
     * burning fuel, cooking progress and cooking time.
     */
    private void load(ItemStack input, ItemStack fuel, int... values) {
        // The container has 3 slots: input in 0, fuel in 1, and the output slot 2 left empty.
        slots = new SimpleContainer(3);
        slots.setItem(0, input);
        slots.setItem(1, fuel);
        data = new SimpleContainerData(4);
        // Values not given keep the data's initial zeros, so a call with no values is a furnace
        // with nothing burning and no progress.
        for (int i = 0; i < values.length; i++) {
            data.set(i, values[i]);
        }
    }

    private List<String> furnaceFrame(ItemStack input, ItemStack fuel, int... values) {
        load(input, fuel, values);
        minecraft.setScreen(new FurnaceScreen(new FurnaceMenu(1, inventory, slots, data), inventory, Component.literal("Furnace")));
        return Game.frame(1);
    }

    private List<String> leftovers(ItemStack input, ItemStack fuel, int... values) {
        List<String> frame = furnaceFrame(input, fuel, values);
        // If the label were missing, indexOf would give -1 and the slice would start at the
        // frame's first line. An empty result therefore means the label came right before popPose,
        // where the half-scale text ends.
        return frame.subList(frame.indexOf("drawString Leftovers: 535 146 0") + 1, frame.indexOf("popPose"));
    }

    @Test
    void aFurnaceShowsItsTimesLeftoversArrowFireTitleAndHover() {
        // 800 fuel ticks left, 1600 burn time, progress 100 of 200. The fuel time is 800 + 2 ×
        // 1600 = 4000 ticks, which is 200 s or 00:03:20. The 800 ticks still burning cover the 3 ×
        // 200 - 100 = 500 cook ticks, so both coal stay as leftovers.
        load(new ItemStack(RAW_IRON, 3), new ItemStack(COAL, 2), 800, 1600, 100, 200);
        minecraft.setScreen(new FurnaceScreen(new FurnaceMenu(1, inventory, slots, data), inventory, Component.literal("Furnace")));
        GuiGraphics guiGraphics = new GuiGraphics();
        // The mouse is at 185, 97 instead of 0, 0 for the hover part of the check.
        minecraft.screen.render(guiGraphics, 185, 97, 1);
        // The expected smelt time is one second over the cook ticks left divided by 20: 500 ticks
        // is 25 s, shown as 00:00:26.
        Game.assertDrawn(guiGraphics.drawn, "blitSprite chronomotionguis:furnace_back 125 37 176 78", "fill 197 90 209 106 80ffffff", "fill 181 90 168 106 80ffffff",
                "fill 205 73 216 88 ffffffff", "blitSprite chronomotionguis:furnace_fire 179 81 20 16",
                "blitSprite chronomotionguis:furnace_front 125 37 176 78", "blitSprite chronomotionguis:furnace_paper 125 37 176 78",
                "scale 0.5 0.5 0.5", "drawString Smelt Time: 537 86 0", "drawString 00:00:26 540 96 0", "drawString Fuel Time: 538 116 0", "drawString 00:03:20 540 126 0",
                "renderItem minecraft:iron_ingot 1 538 156", "drawString 3 565 160 0", "renderItem minecraft:coal 2 538 176", "drawString 2 565 181 0",
                "drawString Furnace 192 43 -1");
    }

    @Test
    void theBlastFurnaceAndTheSmokerHaveTheirOwnSpritesAndRecipes() {
        // Blasting takes 3 × 100 = 300 ticks (15 s), shown as 00:00:16. The fuel time is 400 ticks
        // left plus 800 for the coal, 1200 ticks or 00:01:00.
        load(new ItemStack(RAW_IRON, 3), new ItemStack(COAL, 1), 400, 800, 0, 100);
        minecraft.setScreen(new BlastFurnaceScreen(new BlastFurnaceMenu(1, inventory, slots, data), inventory, Component.literal("Blast Furnace")));
        Game.assertDrawn(Game.frame(1), "blitSprite chronomotionguis:furnace_blast_back 125 37 176 78", "blitSprite chronomotionguis:furnace_blast_front 125 37 176 78",
                "drawString 00:00:16 540 96 0", "drawString 00:01:00 540 126 0", "renderItem minecraft:iron_ingot 1 538 156");

        // Smoking 2 beef takes 200 ticks (10 s), shown as 00:00:11. With no fuel item, the fuel
        // time is only the 400 ticks left, 00:00:20.
        load(new ItemStack(BEEF, 2), ItemStack.EMPTY, 400, 800, 0, 100);
        minecraft.setScreen(new SmokerScreen(new SmokerMenu(1, inventory, slots, data), inventory, Component.literal("Smoker")));
        Game.assertDrawn(Game.frame(1), "blitSprite chronomotionguis:furnace_smoker_back 125 37 176 78", "blitSprite chronomotionguis:furnace_smoker_front 125 37 176 78",
                "drawString 00:00:11 540 96 0", "drawString 00:00:20 540 126 0", "renderItem minecraft:cooked_beef 1 538 156");
    }

    @Test
    void theLeftoversAreTheFuelOrTheInputThatOutlastsTheOther() {
        // One coal's 1600 ticks smelts 8 of 10 raw iron at 200 each, so 8 ingots come out and 2
        // raw iron are left over.
        assertEquals(List.of("renderItem minecraft:iron_ingot 1 538 156", "drawString 8 565 160 0", "renderItem minecraft:raw_iron 10 538 176", "drawString 2 565 181 0"),
                leftovers(new ItemStack(RAW_IRON, 10), new ItemStack(COAL, 1)));
        // With no fuel item, the 500 ticks left smelt 2 of 3 raw iron (400 ticks), so 1 is left
        // over.
        assertEquals(List.of("renderItem minecraft:iron_ingot 1 538 156", "drawString 2 565 160 0", "renderItem minecraft:raw_iron 3 538 176", "drawString 1 565 181 0"),
                leftovers(new ItemStack(RAW_IRON, 3), ItemStack.EMPTY, 500, 1600));
        // 20 ticks left plus 1600 covers exactly 8 × 200. That gives 8 ingots and no leftover
        // line.
        assertEquals(List.of("renderItem minecraft:iron_ingot 1 538 156", "drawString 8 565 160 0"),
                leftovers(new ItemStack(RAW_IRON, 8), new ItemStack(COAL, 1), 20, 1600));
        // Dirt has no recipe, so nothing at all is drawn after the label.
        assertEquals(List.of(), leftovers(new ItemStack(DIRT, 5), new ItemStack(COAL, 1)));
        // Nothing burning and no fuel item: 0 ingots, and no leftover line for the 3 raw iron.
        assertEquals(List.of("renderItem minecraft:iron_ingot 1 538 156", "drawString 0 565 160 0"), leftovers(new ItemStack(RAW_IRON, 3), ItemStack.EMPTY));
        // The same cold furnace shows a fuel time of 00:00:00.
        Game.assertDrawn(furnaceFrame(new ItemStack(RAW_IRON, 3), ItemStack.EMPTY), "drawString 00:00:00 540 126 0");
    }
}
