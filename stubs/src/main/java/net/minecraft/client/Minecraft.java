// Stand-in for Minecraft 1.21.1: the client. Creating it loads the mods; the host sets the world
// (level, player, hitResult), opens screens with setScreen and ticks with tick().
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.GuiSpriteManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.phys.HitResult;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    /**
     * The GUI-scaled size of a 1280x720 window at GUI scale 3.
     */
    private static final int GUI_WIDTH = 427;
    private static final int GUI_HEIGHT = 240;
    private static Minecraft instance;

    public final Font font = new Font();
    public ClientLevel level;
    public LocalPlayer player;
    public HitResult hitResult;
    public Screen screen;
    private final User user;
    private final GuiSpriteManager guiSprites = new GuiSpriteManager();
    private final SoundManager soundManager = new SoundManager();

    public Minecraft(User user) {
        instance = this;
        this.user = user;
        ModLoader.loadMods();
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    public GuiSpriteManager getGuiSprites() {
        return guiSprites;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public boolean isPaused() {
        return screen != null && screen.isPauseScreen();
    }

    /**
     * Lets ScreenEvent.Opening listeners replace or cancel the new screen, tells the screen that
     * goes away with ScreenEvent.Closing, then sizes and initialises the new one.
     */
    public void setScreen(Screen guiScreen) {
        if (guiScreen != null) {
            ScreenEvent.Opening opening = NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(guiScreen));
            if (opening.isCanceled()) {
                return;
            }
            guiScreen = opening.getNewScreen();
        }
        if (screen != null && screen != guiScreen) {
            NeoForge.EVENT_BUS.post(new ScreenEvent.Closing(screen));
        }
        screen = guiScreen;
        if (guiScreen != null) {
            guiScreen.init(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }

    /**
     * One client tick; only its end is posted, the one event the mods listen to.
     */
    public void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
}
