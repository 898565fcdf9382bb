/*
 * Loads settings from ChronoConfig.json in the working directory once, in the static initializer
 * that runs on first use of the class, and exposes them as static fields. If the file is absent, a
 * default file is written and read back; each key still missing afterwards is added with a default
 * through writeConfig. The fields are copied from json only during this load, so later writeConfig
 * calls change json and the file but not the fields.
 */
package net.galvovia.Chronomotion_GUIs.event;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ConfigVariables {

    public static Gson gson = new Gson();
    /**
     * Shared in-memory copy of the file; writeConfig always serializes this whole object.
     */
    public static JsonObject json;

    public static Boolean renderGUIs;
    public static String forceweather;
    public static String forcetime;
    public static String forcedimension;
    public static String ultraboring;

    static {
        try (FileReader reader = new FileReader("ChronoConfig.json")) {
            json = gson.fromJson(reader, JsonObject.class);
        } catch (FileNotFoundException e) {
            //create default
            try {
                // The default text has no ultraboring key, so a fresh file always gets that key
                // added below, and the file is rewritten.
                FileWriter writer = new FileWriter("ChronoConfig.json");
                writer.write("{\n    \"renderGUIs\" : \"true\",\n    \"forceweather\": \"dynamic\",\n    \"forcetime\": \"dynamic\",\n    \"forcedimension\": \"dynamic\"\n}\n");
                writer.close();
                FileReader reader = new FileReader("ChronoConfig.json");
                json = gson.fromJson(reader, JsonObject.class);
                reader.close();

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        //fill in missing keys

        if (!json.has("renderGUIs")) {
            // Each call here rewrites the file, so a file missing several keys is saved once per
            // key.
            writeConfig("renderGUIs", "true");
        }

        if (!json.has("forceweather")) {
            writeConfig("forceweather", "dynamic");
        }

        if (!json.has("forcetime")) {
            writeConfig("forcetime", "dynamic");
        }

        if (!json.has("forcedimension")) {
            writeConfig("forcedimension", "dynamic");
        }

        if (!json.has("ultraboring")) {
            writeConfig("ultraboring", "false");
        }

        //load in
        renderGUIs = json.get("renderGUIs").getAsBoolean();
        // renderGUIs, read on the line above, is stored as the string "true"; Gson's getAsBoolean
        // parses a string primitive, so "true" and true both load.
        forceweather = json.get("forceweather").getAsString();
        forcetime = json.get("forcetime").getAsString();
        forcedimension = json.get("forcedimension").getAsString();
        ultraboring = json.get("ultraboring").getAsString();
    }

    /**
     * Sets the key in json, then overwrites the file with the whole object in Gson's compact form.
     * An IOException is only printed, and json keeps the change anyway.
     */
    public static void writeConfig(String key, String value) {
        json.addProperty(key, value);
        try {
            FileWriter writer = new FileWriter("ChronoConfig.json");
            gson.toJson(json, writer);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
