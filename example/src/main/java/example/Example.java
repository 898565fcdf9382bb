package example;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.Level;

/**
 * The host's part: starts the stand-in client, which loads the mod, puts a player in a world at
 * noon, then plays as a player would and prints what each screen drew.
 */
public class Example {
    public static void main(String[] args) {
        Minecraft minecraft = new Minecraft(new User("Alex"));
        minecraft.level = new ClientLevel(Level.OVERWORLD);
        minecraft.level.setDayTime(6000);
        minecraft.player = new LocalPlayer(minecraft.level);
        Inventory inventory = minecraft.player.getInventory();

        minecraft.setScreen(new PauseScreen(true));
        show(minecraft);
        // The ChronoConfig button, then the weather setting of the config screen.
        minecraft.screen.mouseClicked(minecraft.screen.width / 20 + 40, minecraft.screen.height / 20 + 10, 0);
        minecraft.screen.mouseClicked(minecraft.screen.width / 2 - 60, 80, 0);
        show(minecraft);
        // Closing the config screen saves it.
        minecraft.setScreen(null);

        minecraft.setScreen(new InventoryScreen(minecraft.player));
        show(minecraft);
        minecraft.setScreen(new ContainerScreen(new ChestMenu(1, inventory, new SimpleContainer(27), 3), inventory, Component.literal("Chest")));
        show(minecraft);
    }

    private static void show(Minecraft minecraft) {
        GuiGraphics guiGraphics = new GuiGraphics();
        minecraft.screen.render(guiGraphics, 0, 0, 1.0F);
        System.out.println("== " + minecraft.screen.getClass().getSimpleName() + " \"" + minecraft.screen.getTitle().getString() + "\"");
        guiGraphics.drawn.forEach(line -> System.out.println("   " + line));
    }
}
