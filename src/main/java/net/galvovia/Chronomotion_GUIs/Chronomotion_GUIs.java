package net.galvovia.Chronomotion_GUIs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the logger the mod's client classes write through.
 */
public class Chronomotion_GUIs {
    public static final Logger LOGGER = LoggerFactory.getLogger("chronomotionguis");
}
