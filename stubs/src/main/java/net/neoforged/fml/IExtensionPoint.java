// Stand-in for NeoForge 21.1: marks what a mod can register on its container.
package net.neoforged.fml;

public interface IExtensionPoint {
}
