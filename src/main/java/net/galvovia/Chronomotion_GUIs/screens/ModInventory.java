/*
 * A client-only inventory screen that keeps eight named four-integer areas (armor, hotbar,
 * offhand, crafting, inventory, result, player, recipe book). The static renderBgINV builds the
 * same eight areas itself and clears ModClientEvents.baseInventoryOnly. When expanded, it draws an
 * extra panel left of the screen. In every case it then passes the areas to
 * ModClientEvents.renderFinal.
 */
package net.galvovia.Chronomotion_GUIs.screens;

import java.util.ArrayList;
import java.util.List;

import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModInventory extends InventoryScreen {
    /**
     * Starts empty and gets its eight entries in the constructor.
     */
    List<List<Integer>> dark_spots = new ArrayList<>();

    public ModInventory(Player player) {
        super(player);
        // These values repeat those in renderBgINV, so a change to one copy must be made in the
        // other.
        List<Integer> armor = new ArrayList<>(List.of(8,8,24,78));
        List<Integer> hotbar = new ArrayList<>(List.of(8,142,169,158));
        List<Integer> offhand = new ArrayList<>(List.of(76, 62, 94, 78));
        List<Integer> crafting = new ArrayList<>(List.of(98, 18, 132, 52));
        List<Integer> inventory = new ArrayList<>(List.of(8, 84, 168, 136));
        List<Integer> resultant = new ArrayList<>(List.of(154, 28, 170, 44));
        List<Integer> playerbg = new ArrayList<>(List.of(26, 8, 75, 78));
        List<Integer> recipebook = new ArrayList<>(List.of(106, 62, 122, 78));

        dark_spots.addAll(List.of(armor, hotbar, offhand, crafting, inventory, resultant, playerbg, recipebook));
    }
    public static ResourceLocation Overworld_background = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "recipe_overworld");

    public static void renderBgINV(GuiGraphics gui, float pTick, int mx, int my, int leftPos, int topPos, boolean isexpanded) {
        List<Integer> armor = new ArrayList<>(List.of(8, 8, 24, 78));
        List<Integer> hotbar = new ArrayList<>(List.of(8, 142, 169, 158));
        List<Integer> offhand = new ArrayList<>(List.of(76, 62, 94, 78));
        List<Integer> crafting = new ArrayList<>(List.of(98, 18, 132, 52));
        List<Integer> inventory = new ArrayList<>(List.of(8, 84, 168, 136));
        List<Integer> resultant = new ArrayList<>(List.of(154, 28, 170, 44));
        List<Integer> playerbg = new ArrayList<>(List.of(26, 8, 75, 78));
        List<Integer> recipebook = new ArrayList<>(List.of(106, 62, 122, 78));

        List<List<Integer>> dark_spots = List.of(armor, hotbar, offhand, crafting, inventory, resultant, playerbg, recipebook);

        // This shared flag is set before any drawing, whether or not the panel is expanded.
        ModClientEvents.baseInventoryOnly = false;

        if (isexpanded) {
            // The green backing spans leftPos-147 to leftPos-5 (142 wide) and topPos+1 to
            // topPos+165.
            gui.fill(leftPos-147, topPos+1, leftPos-5, topPos+165, 0xFF27AF49);
            // The scissor clips the 183 by 170 sprite and the grey wash to the window from
            // leftPos-142 to leftPos-10. Disabling it afterwards keeps later drawing unclipped.
            gui.enableScissor(leftPos-142, topPos+8, leftPos-10, topPos+158);
            gui.blitSprite(ModClientEvents.background, leftPos - 142 - 25, topPos, 183, 170);
            gui.fill(leftPos-142, topPos+8, leftPos, topPos+158, 0x40999999);
            gui.disableScissor();
            // This sprite is drawn after the scissor is disabled, so its 147 by 166 size is not
            // clipped.
            gui.blitSprite(Overworld_background, leftPos - 149, topPos, 147, 166);
        }

        ModClientEvents.renderFinal(gui, pTick, leftPos, topPos, 0, 0, dark_spots);
    }

}
