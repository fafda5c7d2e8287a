// Stand-in of Minecraft's LootPoolEntryContainer.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public record LootPoolEntryContainer(Item item, int weight, List<LootItemFunction> functions) {
    public static class Builder<T> {
        private final Item item;
        private int weight = 1;
        private final List<LootItemFunction> functions = new ArrayList<>();

        Builder(Item item) { this.item = item; }

        public Builder<T> apply(LootItemFunction function) {
            this.functions.add(function);
            return this;
        }

        public Builder<T> setWeight(int weight) {
            this.weight = weight;
            return this;
        }

        public LootPoolEntryContainer build() { return new LootPoolEntryContainer(this.item, this.weight, List.copyOf(this.functions)); }
    }
}
