// Stand-in of Minecraft's LootItemFunction.
package net.minecraft.world.level.storage.loot.functions;

/**
 * Declares no methods, unlike Minecraft's, which turns one item stack into another.
 */
public interface LootItemFunction {
}
