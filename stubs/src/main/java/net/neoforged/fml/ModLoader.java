// Stand-in for NeoForge 21.1: loads the mods named by each META-INF/neoforge.mods.toml on the class
// path: constructs their @Mod classes, registers their @EventBusSubscriber listeners and posts
// FMLClientSetupEvent.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.ModFileInfo;
import net.neoforged.neoforge.common.NeoForge;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class ModLoader {
    private static boolean loaded = false;

    public static synchronized void loadMods() {
        if (loaded) {
            return;
        }
        loaded = true;
        List<ModContainer> containers = new ArrayList<>();
        for (ModFileInfo file : ModFileInfo.findAll()) {
            List<Class<?>> classes = annotatedClasses(file.getRoot());
            for (String modId : file.getModIds()) {
                ModContainer container = new ModContainer(modId);
                ModList.get().add(container);
                containers.add(container);
                for (Class<?> type : classes) {
                    Mod mod = type.getAnnotation(Mod.class);
                    EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                    // The side is always taken as the client here; NeoForge uses the side it is
                    // running on, so classes meant only for the dedicated server would be
                    // constructed there.
                    if (mod != null && mod.value().equals(modId) && Arrays.asList(mod.dist()).contains(Dist.CLIENT)) {
                        construct(type, container);
                    }
                    if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                        subscribe(type, container);
                    }
                }
            }
        }
        for (ModContainer container : containers) {
            // Only client setup is posted here; NeoForge also posts other lifecycle events before
            // it, such as common setup.
            container.getEventBus().post(new FMLClientSetupEvent());
        }
    }

    private static void construct(Class<?> type, ModContainer container) {
        try {
            // Only a constructor that takes exactly a ModContainer works here; NeoForge also
            // injects the mod's event bus and the Dist, in any order.
            type.getDeclaredConstructor(ModContainer.class).newInstance(container);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot construct mod class " + type.getName(), e);
        }
    }

    /**
     * Each static @SubscribeEvent method listens on the mod's own bus for mod-bus events, on
     * NeoForge.EVENT_BUS for the rest.
     */
    private static void subscribe(Class<?> type, ModContainer container) {
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            if (annotation != null && Modifier.isStatic(method.getModifiers())) {
                Class<? extends Event> eventType = method.getParameterTypes()[0].asSubclass(Event.class);
                IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? container.getEventBus() : NeoForge.EVENT_BUS;
                method.setAccessible(true);
                listen(bus, annotation, eventType, method);
            }
        }
    }

    private static <T extends Event> void listen(IEventBus bus, SubscribeEvent annotation, Class<T> eventType, Method method) {
        bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, event -> {
            try {
                method.invoke(null, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * The classes of a class-path root (a folder or a jar) that carry @Mod or @EventBusSubscriber.
     * Their bytes are read first, so that no other class is loaded: the root also holds mixins.
     */
    private static List<Class<?>> annotatedClasses(Path root) {
        List<Class<?>> classes = new ArrayList<>();
        try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root);
             Stream<Path> walk = Files.walk(jar == null ? root : jar.getPath("/"))) {
            for (Path file : walk.filter(path -> path.toString().endsWith(".class")).toList()) {
                AnnotationScan scan = new AnnotationScan();
                try (InputStream in = Files.newInputStream(file)) {
                    new ClassReader(in).accept(scan, ClassReader.SKIP_CODE);
                }
                if (scan.annotated) {
                    classes.add(Class.forName(scan.name.replace('/', '.')));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return classes;
    }

    private static class AnnotationScan extends ClassVisitor {
        String name;
        boolean annotated = false;

        AnnotationScan() {
            super(Opcodes.ASM9);
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            this.name = name;
        }

        @Override
        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
            annotated |= descriptor.equals("Lnet/neoforged/fml/common/Mod;") || descriptor.equals("Lnet/neoforged/fml/common/EventBusSubscriber;");
            return null;
        }
    }
}
