// Stand-in of Minecraft's EmptyLootItem.
package net.minecraft.world.level.storage.loot.entries;

public class EmptyLootItem {
    /**
     * A null item marks the empty entry; Minecraft builds a separate entry that drops nothing.
     */
    public static LootPoolEntryContainer.Builder<?> emptyItem() { return new LootPoolEntryContainer.Builder<>(null); }
}
