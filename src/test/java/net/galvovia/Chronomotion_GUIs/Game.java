package net.galvovia.Chronomotion_GUIs;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Does the game's part in the tests. Each test class runs in a JVM of its own, so the client
 * starts once per class, with no ChronoConfig.json left from another class.
 */
public final class Game {
    private Game() {
    }

    public static Minecraft start(String playerName) {
        if (Minecraft.getInstance() == null) {
            try {
                Files.deleteIfExists(Path.of("ChronoConfig.json"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            new Minecraft(new User(playerName));
        }
        return Minecraft.getInstance();
    }

    /**
     * Starts the client if needed and puts a player in a new level of that dimension and day time.
     */
    public static Minecraft enter(ResourceKey<Level> dimension, long dayTime) {
        Minecraft minecraft = start("Tester");
        minecraft.level = new ClientLevel(dimension);
        minecraft.level.setDayTime(dayTime);
        minecraft.player = new LocalPlayer(minecraft.level);
        return minecraft;
    }

    /**
     * Places the block entity in the level and points the crosshair at the top of its block.
     */
    public static void aimAt(BlockEntity blockEntity) {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.level.setBlockEntity(blockEntity);
        minecraft.hitResult = new BlockHitResult(Direction.UP, blockEntity.getBlockPos());
    }

    /**
     * Renders one frame of the open screen and returns what it drew.
     */
    public static List<String> frame(float partialTick) {
        GuiGraphics guiGraphics = new GuiGraphics();
        Minecraft.getInstance().screen.render(guiGraphics, 0, 0, partialTick);
        return guiGraphics.drawn;
    }

    public static Button button(String label) {
        return Minecraft.getInstance().screen.children().stream()
                .filter(widget -> widget instanceof Button button && button.getMessage().getString().equals(label))
                .map(Button.class::cast).findFirst().orElseThrow();
    }

    /**
     * Clicks the middle of a button, as the player does.
     */
    public static void click(Button button) {
        Minecraft.getInstance().screen.mouseClicked(button.getX() + button.getWidth() / 2.0, button.getY() + button.getHeight() / 2.0, 0);
    }

    public static void assertDrawn(List<String> frame, String... lines) {
        assertTrue(frame.containsAll(List.of(lines)), () -> String.join("\n", frame));
    }
}
