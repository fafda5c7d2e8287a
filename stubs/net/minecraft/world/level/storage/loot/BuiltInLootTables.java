// Stand-in of Minecraft's BuiltInLootTables.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.*;

public class BuiltInLootTables {
    public static final ResourceKey<LootTable> SHIPWRECK_TREASURE = chest("shipwreck_treasure");
    public static final ResourceKey<LootTable> UNDERWATER_RUIN_BIG = chest("underwater_ruin_big");
    public static final ResourceKey<LootTable> UNDERWATER_RUIN_SMALL = chest("underwater_ruin_small");
    public static final ResourceKey<LootTable> SIMPLE_DUNGEON = chest("simple_dungeon");

    private static ResourceKey<LootTable> chest(String name) {
        return new ResourceKey<>(ResourceLocation.withDefaultNamespace("loot_table"), ResourceLocation.withDefaultNamespace("chests/" + name));
    }
}
