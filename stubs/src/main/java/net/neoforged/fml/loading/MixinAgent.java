// Stand-in for NeoForge 21.1: java agent that starts Mixin and applies the mods' mixins to net.minecraft classes.
package net.neoforged.fml.loading;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent {
    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        // The side is always CLIENT here, where NeoForge sets it from the dist the game runs as.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (ModFileInfo file : ModFileInfo.findAll()) {
            for (String config : file.getMixinConfigs()) {
                Mixins.addConfiguration(config);
            }
        }
        MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
        IMixinTransformer transformer = service.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                    ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ go to Mixin here, while NeoForge also applies
                // mixins that target other classes.
                if (className == null || !className.startsWith("net/minecraft/")) {
                    return null;
                }
                String name = className.replace('/', '.');
                try {
                    return transformer.transformClassBytes(name, name, bytes);
                } catch (Throwable t) {
                    // The JVM would swallow this and load the class unchanged: stop the run instead.
                    System.err.println("Mixin failed to transform " + name + ", stopping.");
                    t.printStackTrace();
                    System.err.flush();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}
