// Stand-in of Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    /**
     * Adds without checks, unlike NeoForge, which throws on a frozen table or duplicate pool.
     */
    public void addPool(LootPool pool) { this.pools.add(pool); }

    public List<LootPool> getPools() { return pools; }
}
