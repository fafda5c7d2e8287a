// Stand-in of Epic Fight's CapabilityItem.
package yesman.epicfight.world.capabilities.item;

import java.util.*;
import java.util.function.Function;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.collider.MultiOBBCollider;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class CapabilityItem {
    private final Builder<?> builder;

    protected CapabilityItem(Builder<?> builder) { this.builder = builder; }

    public WeaponCategory getWeaponCategory() { return builder.category; }

    public MultiOBBCollider getWeaponCollider() { return builder.collider; }

    public Styles getStyle(LivingEntityPatch<?> entitypatch) { return this.builder.styleProvider.apply(entitypatch); }

    public List<AnimationAccessor<? extends AttackAnimation>> getAutoAttackMotion(PlayerPatch<?> playerpatch) {
        return this.builder.combos.get(getStyle(playerpatch));
    }

    public Skill getInnateSkill(PlayerPatch<?> playerpatch, ItemStack itemstack) {
        Function<ItemStack, Skill> innateSkill = this.builder.innateSkills.get(getStyle(playerpatch));
        return innateSkill == null ? null : innateSkill.apply(itemstack);
    }

    public Map<LivingMotions, AnimationAccessor<?>> getLivingMotionModifier(LivingEntityPatch<?> entitypatch) {
        Map<LivingMotions, AnimationAccessor<?>> motions = new HashMap<>(this.builder.livingMotions.getOrDefault(Styles.COMMON, Map.of()));
        motions.putAll(this.builder.livingMotions.getOrDefault(getStyle(entitypatch), Map.of()));
        return motions;
    }

    public enum Styles {
        COMMON,
        TWO_HAND,
        OCHS
    }

    /**
     * Only FIST is defined in this stub, while Epic Fight defines many weapon categories.
     */
    public enum WeaponCategories implements WeaponCategory {
        FIST;

        final int id = ENUM_MANAGER.assign(this);

        @Override
        public int universalOrdinal() { return id; }
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        private WeaponCategory category;
        private MultiOBBCollider collider;
        private Function<LivingEntityPatch<?>, Styles> styleProvider = entitypatch -> Styles.COMMON;
        private final Map<Styles, List<AnimationAccessor<? extends AttackAnimation>>> combos = new EnumMap<>(Styles.class);
        private final Map<Styles, Function<ItemStack, Skill>> innateSkills = new EnumMap<>(Styles.class);
        private final Map<Styles, Map<LivingMotions, AnimationAccessor<?>>> livingMotions = new EnumMap<>(Styles.class);

        public B category(WeaponCategory category) {
            this.category = category;
            return (B) this;
        }

        public B collider(MultiOBBCollider collider) {
            this.collider = collider;
            return (B) this;
        }

        /**
         * These three setters ignore their argument, unlike Epic Fight's builder, which keeps the
         * sounds and the offhand flag for the built item.
         */
        public B hitSound(SoundEvent sound) { return (B) this; }

        public B swingSound(SoundEvent sound) { return (B) this; }

        public B canBePlacedOffhand(boolean canBePlacedOffhand) { return (B) this; }

        public B styleProvider(Function<LivingEntityPatch<?>, Styles> styleProvider) {
            this.styleProvider = styleProvider;
            return (B) this;
        }

        @SafeVarargs
        public final B newStyleCombo(Styles style, AnimationAccessor<? extends AttackAnimation>... motions) {
            this.combos.put(style, List.of(motions));
            return (B) this;
        }

        public B innateSkill(Styles style, Function<ItemStack, Skill> innateSkill) {
            this.innateSkills.put(style, innateSkill);
            return (B) this;
        }

        public B livingMotionModifier(Styles style, LivingMotions motion, AnimationAccessor<?> animation) {
            this.livingMotions.computeIfAbsent(style, key -> new EnumMap<>(LivingMotions.class)).put(motion, animation);
            return (B) this;
        }

        public abstract CapabilityItem build();
    }
}
