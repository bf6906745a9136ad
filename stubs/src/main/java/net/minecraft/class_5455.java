// Stand-in for Minecraft's DynamicRegistryManager (intermediary class_5455): a type only.
package net.minecraft;

public interface class_5455 {
}
