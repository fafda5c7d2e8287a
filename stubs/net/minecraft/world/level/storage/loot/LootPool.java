// Stand-in of Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public record LootPool(ConstantValue rolls, List<LootPoolEntryContainer> entries) {
    public static Builder lootPool() { return new Builder(); }

    public static class Builder {
        private ConstantValue rolls;
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();

        public Builder setRolls(ConstantValue rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder<?> entry) {
            this.entries.add(entry.build());
            return this;
        }

        /**
         * Builds with null rolls when unset; Minecraft's builder throws instead.
         */
        public LootPool build() { return new LootPool(this.rolls, List.copyOf(this.entries)); }
    }
}
