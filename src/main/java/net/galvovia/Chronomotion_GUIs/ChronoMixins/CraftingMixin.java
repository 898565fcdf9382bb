/*
 * Redraws the crafting table screen after vanilla's background: it passes rectangles to
 * ModClientEvents.renderFinal, paints a panel behind an open recipe book, and draws the mod's base
 * and tool sprites and a centred title. When the output slot holds an item, the grid is reduced
 * twice by its smallest stack count, and the recipe manager is asked what each reduced grid
 * crafts; those results are drawn above the output. ModClientEvents.craftedResult is drawn below
 * them, and tinted strips are laid over both result columns last.
 */
package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

import net.galvovia.Chronomotion_GUIs.event.ConfigVariables;
import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CraftingScreen.class)
public class CraftingMixin{
    @Inject(method = "renderBg", at = @At("TAIL"), cancellable = true)
    private void chronomotion$drawBackground(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY, CallbackInfo ci) {
        ResourceLocation base = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "crafting_base");
        CraftingScreen screen = (CraftingScreen) (Object) this;
        CraftingMenu menu = screen.getMenu();
        int leftPos = screen.getGuiLeft();
        int topPos = screen.getGuiTop();
        // Grid slots keyed 1 to 9, matching the menu's slot indices; reducedItems collects each
        // pass's new slots and then becomes allItems for the next pass.
        Dictionary<Integer,Slot> allItems = new Hashtable<>();
        Dictionary<Integer,Slot> reducedItems = new Hashtable<>();
        if (!ConfigVariables.renderGUIs) return;
        // Two four-int rectangles handed to renderFinal; y 84 and y 142 are where the vanilla
        // player inventory and hotbar rows begin in container screens.
        List<List<Integer>> dark_spots = List.of(
                List.of(8, 142, 169, 158),
                List.of(8, 84, 168, 136)
        );
        ModClientEvents.baseInventoryOnly = true;
        ModClientEvents.renderFinal(pGuiGraphics, pPartialTick,screen.getGuiLeft(), screen.getGuiTop(), 0,0,dark_spots);
        if (screen.getRecipeBookComponent().isVisible()) {
            // The two green fills overlap, one a pixel taller and the other a pixel wider, giving
            // a panel with notched corners behind the recipe book, which sits left of leftPos.
            pGuiGraphics.fill(screen.getGuiLeft() - 147, screen.getGuiTop()+1, screen.getGuiLeft() - 4, screen.getGuiTop() + 165, 0xFF27AF49);
            pGuiGraphics.fill(screen.getGuiLeft() - 148, screen.getGuiTop()+2, screen.getGuiLeft() - 3, screen.getGuiTop() + 164, 0xFF27AF49);
            // The scissor clips the 183-by-170 background sprite and the translucent gray wash to
            // the inner area, leftPos-141 to leftPos-10 across and topPos+8 to topPos+158 down.
            pGuiGraphics.enableScissor(screen.getGuiLeft() - 141, screen.getGuiTop() + 8, screen.getGuiLeft() - 10, screen.getGuiTop() + 158);
            pGuiGraphics.blitSprite(ModClientEvents.background, screen.getGuiLeft()-142-25, screen.getGuiTop(), 183, 170);
            pGuiGraphics.fill(screen.getGuiLeft()-142,screen.getGuiTop()+8, screen.getGuiLeft(), screen.getGuiTop()+158, 0x40999999);
            pGuiGraphics.disableScissor();
            TextureAtlasSprite sprite = Minecraft.getInstance().getGuiSprites().getSprite(ResourceLocation.fromNamespaceAndPath("chronomotionguis", "recipe_overworld"));
            // Colour factors 1,1,1 with alpha 0.5 draw the recipe sprite at half opacity; the
            // outline after it is drawn at full opacity.
            pGuiGraphics.blit(screen.getGuiLeft()-149, screen.getGuiTop(), 0,147,166, sprite, 1,1,1,0.5f);
            pGuiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("chronomotionguis", "recipe_outline"), screen.getGuiLeft()-149, screen.getGuiTop(), 147, 166);
        }
        pGuiGraphics.blitSprite(base, leftPos, topPos, 176, 78);
        // The sprite name is "crafting_tool" followed by ModClientEvents.craftingtool, so that
        // value picks the image in the 28-by-40 area.
        pGuiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("chronomotionguis", "crafting_tool"+ModClientEvents.craftingtool),leftPos+147,topPos+19,28,40);
        // Centres the title in the 176-pixel width: a title 40 pixels wide starts at leftPos +
        // (176 - 40) / 2 = leftPos + 68; colour -1 is opaque white.
        pGuiGraphics.drawString(Minecraft.getInstance().font, screen.getTitle(), screen.getGuiLeft()+(176-Minecraft.getInstance().font.width(screen.getTitle()))/2, screen.getGuiTop()+4, -1);
        // Slot 0 of the crafting menu is the output slot; the previews are only worked out when it
        // shows an item.
        if (!menu.getSlot(0).getItem().isEmpty()) {
            List<List<ItemStack>> display = new ArrayList<>();
            int firstMin = 1;
            int secondMin = 1;
            for (int i = 1; i < 10;i++) {
                allItems.put(i, menu.getSlot(i));
            }
            // Two passes, each subtracting the smallest non-empty count from every grid stack.
            // With counts 3, 5 and 2, pass one uses 2 and leaves 1, 3 and empty; pass two uses 1
            // and leaves empty, 2 and empty. Empty slots count as 0, never above the minimum, so
            // they stay empty.
            for (int i = 0; i < 2; i++) {
                List<Slot> existing_items = new ArrayList<>();
                for (int j = 1; j < 10; j++) {
                    if (!allItems.get(j).getItem().isEmpty()) {
                        existing_items.add(allItems.get(j));
                    }
                }
                SimpleContainer reducedContainer = new SimpleContainer(10);
                if (i == 0) {
                    // orElse(0) covers a grid with nothing left: every count is then at most 0, so
                    // each reduced slot is left unset in the fresh container and holds an empty
                    // stack.
                    firstMin = existing_items.stream().mapToInt(s -> s.getItem().getCount()).min().orElse(0);
                    for (int j = 1; j < 10; j++) {
                        if (allItems.get(j).getItem().getCount() <= firstMin) {
                            reducedItems.put(j, new Slot(reducedContainer, j, 0, 0));
                        } else {
                            int count = allItems.get(j).getItem().getCount() - firstMin;
                            reducedContainer.setItem(j, allItems.get(j).getItem().copyWithCount(count));
                            reducedItems.put(j, new Slot(reducedContainer, j, 0, 0));
                        }
                    }
                } else {
                    secondMin = existing_items.stream().mapToInt(s -> s.getItem().getCount()).min().orElse(0);
                    for (int j = 1; j < 10; j++) {
                        if (allItems.get(j).getItem().getCount() <= secondMin) {
                            reducedItems.put(j, new Slot(reducedContainer, j, 0, 0));
                        } else {
                            int count = allItems.get(j).getItem().getCount() - secondMin;
                            reducedContainer.setItem(j, allItems.get(j).getItem().copyWithCount(count));
                            reducedItems.put(j, new Slot(reducedContainer, j, 0, 0));
                        }
                    }
                }
                // After the second pass allItems and reducedItems are the same table, which works
                // because each key is read before it is replaced in the loop above.
                allItems = reducedItems;
                List<ItemStack> lastlist = new ArrayList<>();
                for (int j = 1; j<10;j++) {
                    lastlist.add(allItems.get(j).getItem());
                }
                display.add(lastlist);
            }
            CraftingInput firstInput = CraftingInput.of(3, 3, List.of(
                    // Row 0
                    display.get(0).get(0),
                    display.get(0).get(1),
                    display.get(0).get(2),
                    // Row 1
                    display.get(0).get(3),
                    display.get(0).get(4),
                    display.get(0).get(5),
                    // Row 2
                    display.get(0).get(6),
                    display.get(0).get(7),
                    display.get(0).get(8)
            ));
            // Looks up a crafting recipe on the client level for the grid left after one
            // reduction, laid out row-major; without a match the result is ItemStack.EMPTY.
            ItemStack result = Minecraft.getInstance().level.getRecipeManager()
                    .getRecipeFor(RecipeType.CRAFTING, firstInput,  Minecraft.getInstance().level)
                    .map(recipe -> recipe.value().assemble(firstInput, Minecraft.getInstance().level.registryAccess()))
                    .orElse(ItemStack.EMPTY);
            pGuiGraphics.renderItem(result,leftPos+124,topPos+15);
            pGuiGraphics.renderItemDecorations(Minecraft.getInstance().font, result, leftPos+125, topPos+15);
            // The second preview, for the grid after both reductions, is only looked up and drawn
            // at topPos+1 when the first one found a recipe.
            if (!result.isEmpty()) {
                CraftingInput secondInput = CraftingInput.of(3, 3, List.of(
                        // Row 0
                        display.get(1).get(0),
                        display.get(1).get(1),
                        display.get(1).get(2),
                        // Row 1
                        display.get(1).get(3),
                        display.get(1).get(4),
                        display.get(1).get(5),
                        // Row 2
                        display.get(1).get(6),
                        display.get(1).get(7),
                        display.get(1).get(8)
                ));
                ItemStack secondResult = Minecraft.getInstance().level.getRecipeManager()
                        .getRecipeFor(RecipeType.CRAFTING, secondInput,  Minecraft.getInstance().level)
                        .map(recipe -> recipe.value().assemble(secondInput, Minecraft.getInstance().level.registryAccess()))
                        .orElse(ItemStack.EMPTY);
                pGuiGraphics.renderItem(secondResult,leftPos+124,topPos+1);
                pGuiGraphics.renderItemDecorations(Minecraft.getInstance().font, secondResult, leftPos+125, topPos+1);
            }
        }
        pGuiGraphics.renderItem(ModClientEvents.craftedResult,leftPos+124,topPos+55);
        pGuiGraphics.renderItemDecorations(Minecraft.getInstance().font, ModClientEvents.craftedResult, leftPos+125, topPos+55);
        pGuiGraphics.pose().pushPose();
        // Moving 300 along z puts the tinted strips in front of the item icons drawn earlier; the
        // x shifts of 0.5 add up, so the three pairs of fills sit 0.5, 1 and 1.5 pixels right.
        pGuiGraphics.pose().translate(0.5, 0, 300);
        pGuiGraphics.fill(leftPos + 124, topPos + 3, leftPos + 139, topPos + 32, 0x77B15B23);
        pGuiGraphics.fill(leftPos + 124, topPos + 54, leftPos + 139, topPos + 75, 0x77B15B23);
        pGuiGraphics.pose().translate(0.5,0, 0);
        pGuiGraphics.fill(leftPos + 139, topPos + 3, leftPos + 140, topPos + 32, 0x77653014);
        pGuiGraphics.fill(leftPos + 139, topPos + 54, leftPos + 140, topPos + 75, 0x77653014);
        // The scissor spans only the column from leftPos+139 to leftPos+140, limiting where the
        // last pair of fills can show.
        pGuiGraphics.enableScissor(leftPos + 139, topPos + 3, leftPos + 140, topPos + 75);
        pGuiGraphics.pose().translate(0.5, 0, 0);
        pGuiGraphics.fill(leftPos + 138, topPos + 3, leftPos + 139, topPos + 32, 0, 0x77C57548);
        pGuiGraphics.fill(leftPos + 138, topPos + 54, leftPos + 139, topPos + 75, 0, 0x77C57548);
        pGuiGraphics.disableScissor();
        pGuiGraphics.pose().popPose();
    }
}
