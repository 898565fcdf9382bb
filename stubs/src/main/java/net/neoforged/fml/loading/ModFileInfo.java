// Stand-in for NeoForge 21.1: what one META-INF/neoforge.mods.toml on the class path declares.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModFileInfo {
    private static final String TOML = "META-INF/neoforge.mods.toml";

    private final List<String> modIds = new ArrayList<>();
    private final List<String> mixinConfigs = new ArrayList<>();
    private final Path root;

    private ModFileInfo(Path root) {
        this.root = root;
    }

    public List<String> getModIds() {
        return modIds;
    }

    public List<String> getMixinConfigs() {
        return mixinConfigs;
    }

    // The class-path root holding the toml: a directory or a jar file.
    public Path getRoot() {
        return root;
    }

    public static List<ModFileInfo> findAll() {
        List<ModFileInfo> files = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(TOML))) {
                files.add(read(url));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return files;
    }

    private static ModFileInfo read(URL url) throws IOException {
        ModFileInfo info = new ModFileInfo(rootOf(url));
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            String table = "";
            String line;
            // Only one-line keys are read here, modId under [[mods]] and config under [[mixins]],
            // each with a double-quoted value, unlike NeoForge, which parses the whole file as
            // TOML.
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("[")) {
                    int comment = line.indexOf('#');
                    table = comment < 0 ? line : line.substring(0, comment).trim();
                    continue;
                }
                int eq = line.indexOf('=');
                if (line.startsWith("#") || eq < 0) {
                    continue;
                }
                String key = line.substring(0, eq).trim();
                String value = quoted(line.substring(eq + 1).trim());
                if (table.equals("[[mods]]") && key.equals("modId") && value != null) {
                    info.modIds.add(value);
                } else if (table.equals("[[mixins]]") && key.equals("config") && value != null) {
                    info.mixinConfigs.add(value);
                }
            }
        }
        return info;
    }

    private static String quoted(String text) {
        int end = text.indexOf('"', 1);
        // Escapes are not handled here: the value stops at the second double quote, unlike a TOML
        // string.
        return text.startsWith("\"") && end > 0 ? text.substring(1, end) : null;
    }

    private static Path rootOf(URL url) throws IOException {
        try {
            if (url.getProtocol().equals("jar")) {
                return Path.of(((JarURLConnection) url.openConnection()).getJarFileURL().toURI());
            }
            return Path.of(url.toURI()).getParent().getParent();
        } catch (URISyntaxException e) {
            throw new IOException("Bad class-path URL " + url, e);
        }
    }
}
