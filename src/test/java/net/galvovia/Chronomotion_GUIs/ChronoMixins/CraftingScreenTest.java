/*
 * Checks the crafting screen's previews. With a grid that can feed three recipes in turn, the
 * screen shows what the grid will craft after the current result is taken. After each take, it
 * shows the last result taken at 249, 92. The tests build the recipes and the grid, then click the
 * result slot with different click types and render a frame after each click.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.galvovia.Chronomotion_GUIs.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CraftingScreenTest {
    private static final Item LOG = new Item("minecraft:oak_log", 300);
    private static final Item STICK = new Item("minecraft:stick", 100);
    private static final Item COAL = new Item("minecraft:coal", 1600);
    private Minecraft minecraft;
    private CraftingMenu menu;

    /**
     * Adds a shapeless recipe under the minecraft namespace to the level's recipe manager, so
     * where the ingredients sit in the grid does not matter.
     */
    private void recipe(String name, ItemStack result, Item... ingredients) {
        minecraft.level.getRecipeManager().add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("minecraft", name), new ShapelessRecipe(result, List.of(ingredients))));
    }

    /**
     * A grid of 3 logs, 1 stick and 2 coal crafts a campfire; once that is used up, 2 logs and 1
     * coal craft torches; after that, 1 log crafts planks.
     */
    @BeforeEach
    void openATableWithAGrid() {
        minecraft = Game.enter(Level.OVERWORLD, 1000);
        recipe("campfire", new ItemStack(new Item("minecraft:campfire", 0), 1), LOG, STICK, COAL);
        recipe("torch", new ItemStack(new Item("minecraft:torch", 0), 4), LOG, COAL);
        recipe("oak_planks", new ItemStack(new Item("minecraft:oak_planks", 300), 4), LOG);
        // The menu is kept in a field so the tests can click its slots and read the result slot,
        // slot 0.
        menu = new CraftingMenu(1, minecraft.player.getInventory());
        minecraft.setScreen(new CraftingScreen(menu, minecraft.player.getInventory(), Component.literal("Crafting")));
        // Slots 1, 5 and 9 are grid slots, set after the screen is open; the grid matches the
        // campfire first because it uses the most ingredients.
        menu.getSlot(1).set(new ItemStack(LOG, 3));
        menu.getSlot(5).set(new ItemStack(STICK, 1));
        menu.getSlot(9).set(new ItemStack(COAL, 2));
    }

    @Test
    void thePreviewsShowWhatTheGridCraftsOnceEachCraftIsUsedUp() {
        List<String> frame = Game.frame(1);
        // Before any take, the screen previews what follows the campfire: 4 torches at 249, 52 and
        // 4 planks one row higher at 249, 38.
        Game.assertDrawn(frame, "blitSprite chronomotionguis:crafting_base 125 37 176 78", "drawString Crafting 189 41 -1",
                "renderItem minecraft:torch 4 249 52", "renderItem minecraft:oak_planks 4 249 38");
        // Any one of crafting_tool0 to crafting_tool2 is accepted, so the check does not depend on
        // which one is drawn.
        assertTrue(frame.stream().anyMatch(line -> line.matches("blitSprite chronomotionguis:crafting_tool[0-2] 272 56 28 40")));
        // 249, 92 holds the last result taken, so it is empty until a craft is taken.
        assertTrue(frame.stream().noneMatch(line -> line.startsWith("renderItem") && line.endsWith(" 249 92")));
    }

    @Test
    void takingTheResultRecordsItForTheScreenWhateverTheClick() {
        // Taking the campfire uses 1 log, 1 stick and 1 coal. That leaves 2 logs and 1 coal, the
        // torch recipe, in the result slot.
        menu.clicked(0, 0, ClickType.PICKUP, minecraft.player);
        assertTrue(Game.frame(1).contains("renderItem minecraft:campfire 1 249 92"));
        assertEquals("minecraft:torch", menu.getSlot(0).getItem().getItem().toString());

        // A shift-click takes the torches as well, leaving 1 log and no coal, so planks come next.
        menu.clicked(0, 0, ClickType.QUICK_MOVE, minecraft.player);
        assertTrue(Game.frame(1).contains("renderItem minecraft:torch 4 249 92"));

        // A SWAP click also counts. It uses the last log and empties the result slot, and 249, 92
        // now shows the planks.
        menu.clicked(0, 0, ClickType.SWAP, minecraft.player);
        assertTrue(Game.frame(1).contains("renderItem minecraft:oak_planks 4 249 92"));
        assertTrue(menu.getSlot(0).getItem().isEmpty());
    }
}
