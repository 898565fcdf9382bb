package net.galvovia.Chronomotion_GUIs;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "chronomotionguis", dist = Dist.CLIENT)
// EventBusSubscriber registers all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "chronomotionguis", value = Dist.CLIENT)
public class Chronomotion_GUIs_client {
    public Chronomotion_GUIs_client(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * Runs once during client setup; Minecraft.getInstance() is usable here because this class
     * loads on the client alone.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        Chronomotion_GUIs.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Logs the signed-in user's name at info level on every client start.
        Chronomotion_GUIs.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
