package net.galvovia.Chronomotion_GUIs.ChronoMixins;

import java.util.List;

import net.galvovia.Chronomotion_GUIs.event.ConfigVariables;
import net.galvovia.Chronomotion_GUIs.event.ModClientEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.client.gui.screens.inventory.BlastFurnaceScreen;
import net.minecraft.client.gui.screens.inventory.SmokerScreen;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injected into the shared furnace screen, so furnace, blast furnace and smoker screens all get
 * it. The fields below live on each screen instance and carry over between frames.
 */
@Mixin(AbstractFurnaceScreen.class)
public class FurnaceMixin {

    /**
     * Reassigned every frame in the branch for the screen type, before any sprite is drawn.
     */
    ResourceLocation furnace_base;
    ResourceLocation furnace_top;
    ResourceLocation furnace_paper = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "furnace_paper");
    /**
     * fuelTime and smeltTime are in ticks (20 per second) and are rebuilt every frame;
     * itemSmeltTime is the cook time of one item, or 0 when no recipe matches.
     */
    int fuelTime = 0;
    int itemSmeltTime = 0;
    int smeltTime = 0;

    @Inject(method = "renderBg", at = @At("TAIL"), cancellable = true)
    private void chronomotion$drawBackground(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY, CallbackInfo ci) {
        if (ConfigVariables.renderGUIs) {
            AbstractFurnaceScreen screen = (AbstractFurnaceScreen) (Object) this;
            // Slot 0 is the input, 1 the fuel and 2 the result. This matches the vanilla furnace
            // menu layout.
            AbstractFurnaceMenu menu = (AbstractFurnaceMenu) screen.getMenu();
            ItemStack fuel = screen.getMenu().getSlot(1).getItem();
            ItemStack smelted = screen.getMenu().getSlot(0).getItem();
            ItemStack resultItem = screen.getMenu().getSlot(2).getItem();
            // The same menu seen through the accessor so its data values can be read: index 1 is
            // the burn time of the fuel item burning, as this furnace counts it.
            FurnaceAccesorMixin menuAccessor = (FurnaceAccesorMixin) (Object) screen.getMenu();
            int leftPos = screen.getGuiLeft();
            int topPos = screen.getGuiTop();
            int fuelBurnTime = 0;
            ItemStack smeltedResult = screen.getMenu().getSlot(2).getItem();
            float burnProgress = menu.getBurnProgress();
            float litProgress = menu.getLitProgress();
            ModClientEvents.baseInventoryOnly = true;
            //Areas of the player slots that get darkened by the shared background render
            List<List<Integer>> dark_spots = List.of(
                    List.of(8, 142, 169, 158)   //Hotbar
                    ,
                    List.of(8, 84, 168, 136)    //Inventory
            );
            // Runs before the furnace layers so they draw on top of the shared background.
            ModClientEvents.renderFinal(guiGraphics, partialTick, screen.getGuiLeft(), screen.getGuiTop(), 0, 0, dark_spots);

            // The recipe book panel sits 147 pixels to the left of the screen. The scissor keeps
            // the background sprite inside the panel's inner area.
            if (screen.getRecipeBookComponent().isVisible()){
                guiGraphics.fill(screen.getGuiLeft() - 147, screen.getGuiTop() + 1, screen.getGuiLeft() - 4, screen.getGuiTop() + 165, 0xFF27AF49 );
                guiGraphics.fill(screen.getGuiLeft() - 148, screen.getGuiTop() + 2, screen.getGuiLeft() - 3, screen.getGuiTop() + 164, 0xFF27AF49 );
                guiGraphics.enableScissor(screen.getGuiLeft() - 141, screen.getGuiTop() + 8, screen.getGuiLeft() - 10, screen.getGuiTop() + 158 );
                guiGraphics.blitSprite(ModClientEvents.background, screen.getGuiLeft() - 142 - 25, (screen.getGuiTop()), 183, 170);
                guiGraphics.fill(screen.getGuiLeft() - 142, screen.getGuiTop() + 8, screen.getGuiLeft() , screen.getGuiTop() + 158, 0x40999999);
                guiGraphics.disableScissor();
                TextureAtlasSprite sprite = Minecraft.getInstance().getGuiSprites().getSprite(ResourceLocation.fromNamespaceAndPath("chronomotionguis", "recipe_overworld"));
                // Draws the panel texture at half alpha over the tinted background.
                guiGraphics.blit(screen.getGuiLeft() - 149, screen.getGuiTop(), 0, 147, 166, sprite, 1, 1, 1, .5f);
                guiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("chronomotionguis", "recipe_outline"), screen.getGuiLeft() - 149, screen.getGuiTop() ,147, 166);
                }

            //Grabs blit sprites based on which furnace is being rendered


            if (screen instanceof BlastFurnaceScreen) {
                furnace_base = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "furnace_blast_back");
                furnace_top  = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "furnace_blast_front");
                //Grabs the amount of time one fuel item burns for in this specific furnace, which burns fuel twice as fast
                fuelBurnTime = fuel.getBurnTime(RecipeType.BLASTING) / 2;
                //This is the total amount of time (in ticks) that the furnace can smelt for
                //It adds up how much fuel there is and adds the progress of the fuel item currently burning to make an accurate result
                fuelTime = Math.round((fuelBurnTime * fuel.getCount()) + (menuAccessor.getData().get(1) * litProgress));
                //This is the amount of time (in ticks) it will take to smelt one item, found with a craftable recipe based on what smeltable item is being smelted
                itemSmeltTime = Minecraft.getInstance().level.getRecipeManager().getRecipeFor(RecipeType.BLASTING, new SingleRecipeInput(smelted), Minecraft.getInstance().level).map(recipe -> recipe.value().getCookingTime()).orElse(0);
                //This is essentially the same thing but it grabs the item object and not just the time. Will be rendered in the GUI
                smeltedResult = Minecraft.getInstance().level.getRecipeManager().getRecipeFor(RecipeType.BLASTING,  new SingleRecipeInput(smelted), Minecraft.getInstance().level).map(holder -> holder.value().assemble(new SingleRecipeInput(smelted), Minecraft.getInstance().level.registryAccess())).orElse(screen.getMenu().getSlot(2).getItem());
                //The total amount of time the smelter will take to smelt all the input items.
                //It takes the total time for one item, multiplies it by the number of items, then subtracts how much progress has been made for the item being smelted currently
                //It adds an additional 20 ticks to account for a bit of misalignment that can occur.
                smeltTime = Math.round(itemSmeltTime * smelted.getCount() - (itemSmeltTime * burnProgress)) + 20;
            } else if (screen instanceof SmokerScreen) {
                    furnace_base = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "furnace_smoker_back");
                    furnace_top  = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "furnace_smoker_front");
                    fuelBurnTime = fuel.getBurnTime(RecipeType.SMOKING) / 2;
                    fuelTime = Math.round((fuelBurnTime * fuel.getCount()) + (menuAccessor.getData().get(1) * litProgress));
                    itemSmeltTime = Minecraft.getInstance().level.getRecipeManager().getRecipeFor(RecipeType.SMOKING, new SingleRecipeInput(smelted), Minecraft.getInstance().level).map(recipe -> recipe.value().getCookingTime()).orElse(0);
                    smeltedResult = Minecraft.getInstance().level.getRecipeManager().getRecipeFor(RecipeType.SMOKING,  new SingleRecipeInput(smelted), Minecraft.getInstance().level).map(holder -> holder.value().assemble(new SingleRecipeInput(smelted), Minecraft.getInstance().level.registryAccess())).orElse(screen.getMenu().getSlot(2).getItem());
                    smeltTime = Math.round(itemSmeltTime * smelted.getCount() - (itemSmeltTime * burnProgress)) + 20;
                } else {
                    //These are the base values, which are for the normal furnace.
                    furnace_base = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "furnace_back");
                    furnace_top  = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "furnace_front");
                    fuelBurnTime = fuel.getBurnTime(RecipeType.SMELTING);
                    //The progress of the burning fuel item is scaled by the furnace's lit duration
                    fuelTime = Math.round((fuel.getBurnTime(RecipeType.SMELTING) * fuel.getCount()) + (menuAccessor.getData().get(1) * litProgress));
                    itemSmeltTime = Minecraft.getInstance().level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(smelted), Minecraft.getInstance().level).map(recipe -> recipe.value().getCookingTime()).orElse(0);
                    smeltedResult = Minecraft.getInstance().level.getRecipeManager().getRecipeFor(RecipeType.SMELTING,  new SingleRecipeInput(smelted), Minecraft.getInstance().level).map(holder -> holder.value().assemble(new SingleRecipeInput(smelted), Minecraft.getInstance().level.registryAccess())).orElse(screen.getMenu().getSlot(2).getItem());
                    smeltTime = Math.round(itemSmeltTime * smelted.getCount() - (itemSmeltTime * burnProgress)) + 20;

            }
            //Sets the time to 0 when the furnace is idle
            if (smelted.isEmpty() && burnProgress == 0) {
                smeltTime = 0;
            }
            //Sets the fuel time to 0 when the furnace is empty
            if (fuel.isEmpty() && litProgress == 0) {
                fuelTime = 0;
            }

            //Renders the base furnace layer.
            guiGraphics.blitSprite(furnace_base, leftPos, topPos, 176, 78);

            //When the cursor hovers over the lower slot, renders two highlight overlays on either side of it.
            if ((mouseX > leftPos + 54) & (mouseX < leftPos + 73) & (mouseY > topPos + 51) & (mouseY < topPos + 70)) {
                guiGraphics.fill(leftPos + 72, topPos + 53, leftPos + 84, topPos + 69, 0x80FFFFFF);
                guiGraphics.fill(leftPos + 56, topPos + 53, leftPos + 43, topPos + 69, 0x80FFFFFF);
            }
            //Same as the rendering above but for the upper slot, 36 pixels higher.
            if ((mouseX > leftPos + 54) & (mouseX < leftPos + 73) & (mouseY > topPos + 51 - 36) & (mouseY < topPos + 70 - 36)) {
                guiGraphics.fill(leftPos + 72, topPos + 53 -36, leftPos + 84, topPos + 69 -36, 0x80FFFFFF);
                guiGraphics.fill(leftPos + 56, topPos + 53 -36, leftPos + 43, topPos + 69 -36, 0x80FFFFFF);
            }


            //Draws the fill for the smelting arrow. Its width is burnProgress * 22 pixels from the left edge
            guiGraphics.fill(leftPos + 80, topPos + 36, leftPos + 80 + (int)(22* (burnProgress)), topPos + 51, 0xFFFFFFFF);
            //Scissor is clamped to the area which the fire will be rendered.
            guiGraphics.enableScissor(leftPos + 54, topPos + 10, leftPos + 54 + 20, topPos + 10 + 41);
            //Moves the fire texture up as more litProgress is gained
            //litProgress essentially tells you how full the fire box is
            guiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("chronomotionguis", "furnace_fire")
                    , leftPos + 54
                    , topPos + 50 - (int) (13 *( litProgress))
                    , 20
                    , 16);
            guiGraphics.disableScissor();

            //Renders the front part of the furnace
            guiGraphics.blitSprite(furnace_top, leftPos, topPos, 176, 78);

            //Renders the paper, which covers the fuel and result output of the furnace. (Background and outline)
            guiGraphics.blitSprite(furnace_paper, leftPos, topPos, 176, 78);

            // smeltedResult is the recipe output, or whatever is in the result slot when no recipe
            // matches.
            boolean renderLeftOvers = !smeltedResult.isEmpty();

            // At most one of renderFuel and renderSmeltable is true. Neither is true when the two
            // times are equal.
            int leftoverTicks = smeltTime - fuelTime;
            boolean renderFuel = leftoverTicks < 0;
            boolean renderSmeltable = leftoverTicks > 0;

            //Number of output items once the furnace has exhausted its fuel supply (the input plus the resultant items, minus the unsmelted ones)
            int itemsLeft = 0;

            //Number of input items still unsmelted when the fuel runs out
            int smeltablesLeft = 0;
            // Guards the division below. A missing recipe makes itemSmeltTime 0.
            if (itemSmeltTime > 0) {

                //If there is less fuel time than there is smelting time
                if (fuelTime < smeltTime) {

                    //The number of ticks left after the fuel is exhausted (without the 20 extra ticks), divided by the time to complete one item. It rounds it up so like 0.25 items = 1 item.
                    smeltablesLeft = (int) Math.ceil((double) (smeltTime - 20 - fuelTime) / itemSmeltTime);
                }
                //Limits the count to the number of items provided
                smeltablesLeft = Math.min(smeltablesLeft, smelted.getCount());

            } else { //No recipe means nothing gets smelted
                smeltablesLeft = smelted.getCount();
            }
            //Consolidates the results into one variable
            itemsLeft = smelted.getCount() + resultItem.getCount() - smeltablesLeft;

            //Input or fuel items that will be left over. Only one of them is ever shown.
            int leftoverInputItems = 0;
            if (smeltTime > fuelTime && itemSmeltTime > 0) {
                // Rounded up like smeltablesLeft, since an item the fuel only half smelts stays in the input.
                leftoverInputItems = (int) Math.ceil((double) (smeltTime - 20 - fuelTime) / itemSmeltTime);
            }
            int leftoverFuelItems = 0;
            // Items that are not fuel have a burn time of 0, which would make the division fail.
            if (fuelTime > smeltTime && fuelBurnTime > 0) {
                // Example: fuelTime 5600, smeltTime 1570, coal at 1600 gives 4030 / 1600 = 2.5,
                // rounded down to 2.
                leftoverFuelItems = (int) Math.floor((double) (fuelTime - smeltTime) / fuelBurnTime);
            }

            //Text is drawn at half scale, so positions are doubled
            guiGraphics.pose().pushPose();
            // Example: an x of 2 * leftPos + 287 lands at leftPos + 143.5 on screen.
            guiGraphics.pose().scale(0.5f, 0.5f, 0.5f);
            guiGraphics.drawString(Minecraft.getInstance().font, "Smelt Time:", 2 * leftPos + 287, 2 * topPos + 12, 0, false);
            //Formats the ticks as hours:minutes:seconds
            String smeltTimeFormatted = String.format("%02d:%02d:%02d",
                    smeltTime / 72000,
                    (smeltTime % 72000) / 1200,
                    (smeltTime % 1200) / 20);
            guiGraphics.drawString(Minecraft.getInstance().font, smeltTimeFormatted, 2 * leftPos + 290, 2 * topPos + 22, 0, false);

            guiGraphics.drawString(Minecraft.getInstance().font, "Fuel Time:", 2 * leftPos + 288, 2 * topPos + 42, 0, false);
            String fuelTimeFormatted = String.format("%02d:%02d:%02d",
                    fuelTime / 72000,
                    (fuelTime % 72000)/1200,
                    (fuelTime % 1200)/20);
            guiGraphics.drawString(Minecraft.getInstance().font, fuelTimeFormatted, 2 * leftPos + 290, 2 * topPos + 52, 0, false);


            guiGraphics.drawString(Minecraft.getInstance().font, "Leftovers:", 2 * leftPos + 285, 2 * topPos + 72, 0, false);
            if (renderLeftOvers) {
                guiGraphics.renderItem(smeltedResult, 2 * leftPos + 288, 2 * topPos + 82);
                guiGraphics.drawString(Minecraft.getInstance().font, itemsLeft + "", 2 * leftPos + 315, 2 * topPos + 86, 0, false);
            }
            if (renderSmeltable && itemsLeft != 0) {
                guiGraphics.renderItem(smelted, 2 * leftPos + 288, 2 * topPos + 102);
                guiGraphics.drawString(Minecraft.getInstance().font, leftoverInputItems + "", 2 * leftPos + 315, 2 * topPos + 107, 0, false);
            }
            if (renderFuel && itemsLeft != 0) {
                guiGraphics.renderItem(fuel, 2 * leftPos + 288, 2 * topPos + 102);
                guiGraphics.drawString(Minecraft.getInstance().font, leftoverFuelItems + "", 2 * leftPos + 315, 2 * topPos + 107, 0, false);
            }

            // Restores full scale before the title is drawn.
            guiGraphics.pose().popPose();

            //Draws the screen title centered in white
            guiGraphics.drawString(Minecraft.getInstance().font,
            screen.getTitle(),
            screen.getGuiLeft() + (176 - Minecraft.getInstance().font.width(screen.getTitle())) / 2,
            screen.getGuiTop() + 6,
            0xFFFFFFFF);

        }
    }
}
