// Stand-in of Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;

public class Item {
    private final ItemAttributeModifiers attributeModifiers;

    public Item(Properties properties) { this.attributeModifiers = properties.attributes; }

    public ItemAttributeModifiers getDefaultAttributeModifiers() { return attributeModifiers; }

    public static class Properties {
        private ItemAttributeModifiers attributes;

        public Properties attributes(ItemAttributeModifiers attributes) {
            this.attributes = attributes;
            return this;
        }
    }
}
