/*
 * Checks that ConfigVariables, when first used, reads ChronoConfig.json, adds any missing keys
 * with defaults and loads the values into its public static fields. Each case deletes the file and
 * defines a fresh copy of the class, so its static loading runs again.
 */
package net.galvovia.Chronomotion_GUIs.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigVariablesTest {
    /**
     * Relative, so it resolves against the working directory of the test run.
     */
    private static final Path FILE = Path.of("ChronoConfig.json");

    @BeforeEach
    void noFile() throws Exception {
        Files.deleteIfExists(FILE);
    }

    /**
     * The settings load once, when the class is first used, so each case loads a fresh copy.
     */
    private static Class<?> firstUse() throws Exception {
        URL classes = ConfigVariables.class.getProtectionDomain().getCodeSource().getLocation();
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, ConfigVariablesTest.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Only ConfigVariables is defined again, through findClass, and every other name
                // goes to the parent, so Gson and the test share their classes with the copy.
                // Parent-first loading would hand back the class that is already initialised.
                return name.equals(ConfigVariables.class.getName()) ? findClass(name) : super.loadClass(name, resolve);
            }
        }) {
            // Passing true runs the static initialiser now, before the loader is closed.
            return Class.forName(ConfigVariables.class.getName(), true, loader);
        }
    }

    private static Object value(Class<?> config, String field) throws Exception {
        return config.getField(field).get(null);
    }

    private static JsonObject file() throws Exception {
        return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
    }

    @Test
    void firstUseWritesTheDefaultsWithUltraboringAdded() throws Exception {
        Class<?> config = firstUse();
        // Gson compares objects by their members, not by key order. The defaults are written as
        // strings, yet renderGUIs loads as the boolean true.
        assertEquals(JsonParser.parseString("{\"renderGUIs\":\"true\",\"forceweather\":\"dynamic\",\"forcetime\":\"dynamic\",\"forcedimension\":\"dynamic\",\"ultraboring\":\"false\"}"), file());
        assertEquals(true, value(config, "renderGUIs"));
        assertEquals("dynamic", value(config, "forceweather"));
        assertEquals("false", value(config, "ultraboring"));
    }

    @Test
    void missingKeysAreAddedAndTheValuesLoaded() throws Exception {
        // Existing values keep their JSON types, so true stays a boolean, and only the three
        // missing keys are added.
        Files.writeString(FILE, "{\"renderGUIs\": true, \"forcetime\": \"night\"}");
        Class<?> config = firstUse();
        assertEquals(JsonParser.parseString("{\"renderGUIs\":true,\"forcetime\":\"night\",\"forceweather\":\"dynamic\",\"forcedimension\":\"dynamic\",\"ultraboring\":\"false\"}"), file());
        assertEquals(true, value(config, "renderGUIs"));
        assertEquals("night", value(config, "forcetime"));
        assertEquals("dynamic", value(config, "forcedimension"));

        // Here "yes" loads renderGUIs as false, while the string settings, even ultraboring
        // "boring", load as written.
        Files.writeString(FILE, "{\"renderGUIs\": \"yes\", \"forceweather\": \"rain\", \"forcetime\": \"day\", \"forcedimension\": \"end\", \"ultraboring\": \"boring\"}");
        config = firstUse();
        assertEquals(false, value(config, "renderGUIs"));
        assertEquals("rain", value(config, "forceweather"));
        assertEquals("end", value(config, "forcedimension"));
        assertEquals("boring", value(config, "ultraboring"));
    }
}
