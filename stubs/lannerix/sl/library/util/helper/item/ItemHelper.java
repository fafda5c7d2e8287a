// Stand-in of the SL library's ItemHelper.
package lannerix.sl.library.util.helper.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class ItemHelper {
    public static ItemAttributeModifiers buildItemAttributes(float attackDamage, AttributeModifier.Operation damageOperation, float attackSpeed, AttributeModifier.Operation speedOperation) {
        return new ItemAttributeModifiers(List.of(
                new AttributeModifier(ResourceLocation.withDefaultNamespace("base_attack_damage"), attackDamage, damageOperation),
                new AttributeModifier(ResourceLocation.withDefaultNamespace("base_attack_speed"), attackSpeed, speedOperation)));
    }
}
