// Stand-in of Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public LivingEntity(Level level) { super(level); }

    public float getHealth() { return health; }

    public boolean isAlive() { return health > 0.0F; }

    @Override
    public boolean hurt(DamageSources.DamageSource source, float amount) {
        // Takes the amount straight off health; Minecraft also applies armour and invulnerability
        // time.
        this.health = Math.max(0.0F, this.health - amount);
        return true;
    }

    public boolean addEffect(MobEffectInstance effect) {
        // Always overwrites and returns true; Minecraft may merge or reject effects.
        this.effects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return this.effects.get(effect); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { this.hands.put(hand, stack); }

    public ItemStack getMainHandItem() { return hands.getOrDefault(InteractionHand.MAIN_HAND, ItemStack.EMPTY); }

    public ItemStack getOffhandItem() { return hands.getOrDefault(InteractionHand.OFF_HAND, ItemStack.EMPTY); }
}
