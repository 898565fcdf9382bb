/*
 * Checks three client event effects. Each tick feeds a static fire countdown. A lightning bolt
 * added to a thundering level flickers on screen in a column that other new entities move. An
 * enderman stare sound shows eyes on screen while the enderman stays angry and in the level. The
 * tests read the static fields of ModClientEvents or the lines of rendered frames.
 */
package net.galvovia.Chronomotion_GUIs.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.galvovia.Chronomotion_GUIs.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class ClientEventsTest {
    private static final ResourceLocation STARE = ResourceLocation.fromNamespaceAndPath("minecraft", "entity.enderman.stare");

    /**
     * Builds a one-item stack carrying the given enchantment levels in its ENCHANTMENTS component.
     */
    private static ItemStack armour(String id, Map<Holder<Enchantment>, Integer> enchantments) {
        ItemStack stack = new ItemStack(new Item(id, 0), 1);
        stack.set(DataComponents.ENCHANTMENTS, new ItemEnchantments(enchantments));
        return stack;
    }

    @Test
    void eachTickFeedsTheFireTicksLavaSummedFireProtectionAndBurningToTheCountdown() {
        Minecraft minecraft = Game.enter(Level.NETHER, 1000);
        // Armour slots 0, 2 and 3 hold boots, chestplate and helmet, with fire protection summing
        // to 2 + 2 = 4; the helmet adds none.
        Holder<Enchantment> fireProtection = minecraft.level.registryAccess().register(Enchantments.FIRE_PROTECTION);
        minecraft.player.getInventory().armor.set(0, armour("minecraft:iron_boots", Map.of(fireProtection, 2)));
        minecraft.player.getInventory().armor.set(2, armour("minecraft:iron_chestplate", Map.of(fireProtection, 2)));
        minecraft.player.getInventory().armor.set(3, new ItemStack(new Item("minecraft:iron_helmet", 0), 1));

        minecraft.player.setRemainingFireTicks(1);
        minecraft.tick();
        // One remaining fire tick gives a countdown of 64.
        assertEquals(64, ModClientEvents.finalFireTicks);
        minecraft.player.setRemainingFireTicks(300);
        minecraft.player.setInLava(true);
        minecraft.tick();
        // 300 fire ticks while in lava give 120.
        assertEquals(120, ModClientEvents.finalFireTicks);

        minecraft.setScreen(new PauseScreen(true));
        minecraft.tick();
        // With a pause screen open, a tick leaves the countdown at 120.
        assertEquals(120, ModClientEvents.finalFireTicks);
        minecraft.setScreen(null);

        minecraft.player.setInLava(false);
        minecraft.player.setRemainingFireTicks(-20);
        minecraft.player.setSharedFlagOnFire(true);
        minecraft.tick();
        // With negative fire ticks but the on-fire flag set, the countdown falls by one to 119.
        assertEquals(119, ModClientEvents.finalFireTicks);
        minecraft.player.setSharedFlagOnFire(false);
        minecraft.tick();
        // Once the flag is cleared, the countdown drops to 0.
        assertEquals(0, ModClientEvents.finalFireTicks);
    }

    @Test
    void aBoltJoiningTheLevelFlickersInTheThunderSceneWhereOtherEntitiesMovedIt() {
        Minecraft minecraft = Game.enter(Level.OVERWORLD, 1000);
        minecraft.level.setThundering(true);
        minecraft.setScreen(new InventoryScreen(minecraft.player));
        Set<Integer> columns = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            minecraft.level.addEntity(new EnderMan(minecraft.level));
            // Each enderman that joins the level may move the thunder column. More than one
            // distinct value over 20 joins shows that it moves.
            columns.add(ModClientEvents.thunderX);
        }
        assertTrue(columns.size() > 1);
        // No bolt has joined yet, so the lightning flag stays down.
        assertFalse(ModClientEvents.lightning);

        minecraft.level.addEntity(new LightningBolt(minecraft.level));
        // The bolt is drawn at x 125 plus the last column chosen, y 37, in a 40 by 200 box, as one
        // of thunder1 to thunder3.
        String bolt = "blitSprite chronomotionguis:thunder[1-3] " + (125 + ModClientEvents.thunderX) + " 37 40 200";
        List<Boolean> flashes = new ArrayList<>();
        for (int frame = 1; frame <= 10; frame++) {
            flashes.add(Game.frame(1).stream().anyMatch(line -> line.matches(bolt)));
        }
        // Over 10 frames the bolt shows 4 times, misses once, shows 4 times and misses once.
        assertEquals(List.of(true, true, true, true, false, true, true, true, true, false), flashes);
    }

    @Test
    void anAngryEndermansStareShowsItsEyesInTheEndUntilItCalmsOrGoes() {
        Minecraft minecraft = Game.enter(Level.END, 1000);
        EnderMan watcher = new EnderMan(minecraft.level);
        watcher.setPos(10, 64, 5);
        watcher.setCreepy(true);
        EnderMan calm = new EnderMan(minecraft.level);
        calm.setPos(20, 64, 5);
        minecraft.level.addEntity(watcher);
        minecraft.level.addEntity(calm);
        minecraft.setScreen(new InventoryScreen(minecraft.player));
        List<String> eyes = List.of("blitSprite chronomotionguis:ender_eyes_sprite 135 107 60 40", "blitSprite chronomotionguis:ender_eyes_spritem 231 107 60 40");

        minecraft.getSoundManager().play(new SimpleSoundInstance(STARE, 20, 66.55, 5));
        // The stare is at x 20, by the calm enderman, and the scream at x 10 is a different sound,
        // so no eyes appear.
        minecraft.getSoundManager().play(new SimpleSoundInstance(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.enderman.scream"), 10, 66.55, 5));
        assertFalse(Game.frame(1).contains(eyes.get(0)));
        minecraft.getSoundManager().play(new SimpleSoundInstance(STARE, 10, 66.55, 5));
        // A stare at x 10, by the angry watcher, brings up both eye sprites.
        assertTrue(Game.frame(1).containsAll(eyes));
        watcher.setCreepy(false);
        // Calming the watcher hides the eyes at the next frame, without any new sound.
        assertFalse(Game.frame(1).contains(eyes.get(0)));

        watcher.setCreepy(true);
        minecraft.getSoundManager().play(new SimpleSoundInstance(STARE, 10, 66.55, 5));
        assertTrue(Game.frame(1).containsAll(eyes));
        minecraft.level.removeEntity(watcher.getId());
        // Removing the watcher from the level also hides the eyes.
        assertFalse(Game.frame(1).contains(eyes.get(0)));
    }
}
