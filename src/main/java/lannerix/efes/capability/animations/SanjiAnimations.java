/*
 * Registers a set of attack and movement animations with an Epic Fight animation builder and
 * publishes each result through a static accessor field. buildSanji does all the work: each
 * builder.nextAccessor call takes an asset path and a factory lambda that constructs the
 * animation, builds its phases and chains its properties. Attack animations are split into
 * time-windowed phases, each naming the joints that hit, and per-phase properties then set damage,
 * stun, impact, particles and strike caps. A few animations attach play-speed callbacks or timed
 * events, which call SanjiAnimationsEvents for client particles and EntityHelper for server-side
 * area damage.
 */
package lannerix.efes.capability.animations;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import lannerix.efes.capability.events.SanjiAnimationsEvents;
import lannerix.sl.library.util.helper.entity.EntityHelper;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.AnimationManager.AnimationBuilder;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.animation.types.AirSlashAnimation;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.ComboAttackAnimation;
import yesman.epicfight.api.animation.types.DashAttackAnimation;
import yesman.epicfight.api.animation.types.MovementAnimation;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.collider.MultiOBBCollider;
import yesman.epicfight.api.utils.math.ValueModifier;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.registry.entries.EpicFightParticles;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.damagesource.StunType;

public class SanjiAnimations {
    /**
     * Each accessor field is assigned once, in buildSanji, and holds null before that call, so
     * code that plays these animations must run only after registration.
     */
    public static AnimationAccessor<AttackAnimation> SANJI_CONQUEROR_HAKI;
    public static AnimationAccessor<AttackAnimation> SANJI_DIABLE;
    /**
     * Four-step basic chain, AUTO_1 through AUTO_4, each built as a ComboAttackAnimation.
     */
    public static AnimationAccessor<ComboAttackAnimation> SANJI_AUTO_1;
    public static AnimationAccessor<ComboAttackAnimation> SANJI_AUTO_2;
    public static AnimationAccessor<ComboAttackAnimation> SANJI_AUTO_3;
    public static AnimationAccessor<ComboAttackAnimation> SANJI_AUTO_4;
    public static AnimationAccessor<AirSlashAnimation> SANJI_CONCASSER;
    public static AnimationAccessor<DashAttackAnimation> SANJI_ANTIMANER;
    /**
     * DIABLE-prefixed counterparts of the chain plus a dash attack, built from biped/skill asset
     * paths rather than biped/combat.
     */
    public static AnimationAccessor<ComboAttackAnimation> SANJI_DIABLE_AUTO_1;
    public static AnimationAccessor<ComboAttackAnimation> SANJI_DIABLE_AUTO_2;
    public static AnimationAccessor<ComboAttackAnimation> SANJI_DIABLE_AUTO_3;
    public static AnimationAccessor<ComboAttackAnimation> SANJI_DIABLE_AUTO_4;
    public static AnimationAccessor<DashAttackAnimation> SANJI_DIABLE_ANTIMANER;
    /**
     * Idle, walk and run animations; they carry no attack phases.
     */
    public static AnimationAccessor<StaticAnimation> SANJI_DIABLE_IDLE;
    public static AnimationAccessor<MovementAnimation> SANJI_DIABLE_WALK;
    public static AnimationAccessor<StaticAnimation> SANJI_IDLE;
    public static AnimationAccessor<MovementAnimation> SANJI_WALK;
    public static AnimationAccessor<MovementAnimation> SANJI_RUN;

    /**
     * Each nextAccessor call pairs an asset path with a factory that receives the accessor it is
     * registered under, so the animation is constructed with a reference to its own accessor.
     * Inside each factory the Phase array is built first, then properties are chained onto the new
     * animation. An addProperty call with a trailing index applies to the Phase at that position
     * in the array, so index 1 is the second Phase.
     */
    public static void buildSanji(AnimationBuilder builder) {
        // The cast applies to the result of the whole addProperty chain, not only to the
        // constructor, because member access binds tighter than a cast in Java. One left-leg phase
        // ends at Float.MAX_VALUE, a bound no elapsed time reaches, and damage is scaled by 0.6.
        SANJI_AUTO_1 = builder.nextAccessor("biped/combat/sanji_auto_1", (accessor) -> (ComboAttackAnimation) new ComboAttackAnimation(0.15F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.0F, 0.3F, 0.6F, 0.6F, Float.MAX_VALUE, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null)})
        }).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.6F)).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.05F));

        // Three phases run back to back, each starting where the previous one ends (0.5, then
        // 0.75). The first two hit with the right leg and the third with toolL. Index 1 gives the
        // second phase 0.8 damage, LONG stun and half impact. The unindexed calls supply the 0.5
        // damage multiplier and the particle.
        SANJI_AUTO_2 = builder.nextAccessor("biped/combat/sanji_auto_2", (accessor) -> (ComboAttackAnimation) new ComboAttackAnimation(0.2F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.0F, 0.3F, 0.5F, 0.5F, 0.5F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)}),
                new AttackAnimation.Phase(0.5F, 0.5F, 0.5F, 0.75F, 0.75F, 0.75F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)}),
                new AttackAnimation.Phase(0.75F, 0.75F, 0.75F, 1.2F, 1.2F, Float.MAX_VALUE, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolL, null)})
        }).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.5F)).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.8F), 1).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT, 1).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.LONG, 1).addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(0.5F), 1).addProperty(AnimationProperty.AttackAnimationProperty.FIXED_MOVE_DISTANCE, true).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.05F));

        // Four contiguous phases run from 0.0 through 2.25 and on to Float.MAX_VALUE, and the last
        // three hit with both legs. Across indices 0 to 3 the damage multiplier steps 0.5, 0.6,
        // 0.7, 0.8 and the strike cap steps 3, 4, 5, 6. The cap uses setter, which replaces the
        // value, while damage uses multiplier, which scales it.
        SANJI_AUTO_3 = builder.nextAccessor("biped/combat/sanji_auto_3", (accessor) -> (ComboAttackAnimation) new ComboAttackAnimation(0.15F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.1F, 0.25F, 0.4F, 0.4F, 0.4F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null)}),
                new AttackAnimation.Phase(0.4F, 0.4F, 0.75F, 1.2F, 1.2F, 1.2F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{
                        AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null), AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)
                }),
                new AttackAnimation.Phase(1.2F, 1.2F, 1.2F, 1.6F, 1.6F, 1.6F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{
                        AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null), AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)
                }),
                new AttackAnimation.Phase(1.6F, 1.6F, 2.0F, 2.25F, 2.25F, Float.MAX_VALUE, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{
                        AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null), AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)
                })
        }).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.5F)).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.6F), 1).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.7F), 2).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.8F), 3).addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(3.0F)).addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(4.0F), 1).addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(5.0F), 2).addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(6.0F), 3)
                .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT)
                .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
                .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT, 1)
                .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT, 2)
                .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT, 3)
                .addProperty(AnimationProperty.AttackAnimationProperty.FIXED_MOVE_DISTANCE, true)
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.05F));

        // Combo finisher: one left-leg phase at 1.1 damage with LONG stun. Its basis attack speed
        // of 1.35 is higher than the 1.05 used by the first three steps.
        SANJI_AUTO_4 = builder.nextAccessor("biped/combat/sanji_auto_4", (accessor) -> (ComboAttackAnimation) new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.1F, 0.45F, 0.8F, 0.8F, Float.MAX_VALUE, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null)})
        }).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(1.1F))
                .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT)
                .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.LONG)
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.35F));

        // Single right-leg phase with 2.2 damage, 8x impact, a strike cap of 10 and MOVE_VERTICAL
        // set. The play-speed callback below picks a playback speed from the elapsed time and from
        // how far the performer is above solid ground.
        SANJI_CONCASSER = builder.nextAccessor("biped/combat/sanji_concasser", (accessor) -> (AirSlashAnimation) new AirSlashAnimation(0.2F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.0F, 1.2F, 1.5F, 1.5F, Float.MAX_VALUE, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)})
        }).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(2.2F)).addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(8.0F)).addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(10.0F)).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.05F).addProperty(AnimationProperty.ActionAnimationProperty.MOVE_VERTICAL, true).addProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER, (self, entitypatch, speed, prevElapsedTime, elapsedTime) -> {
            // entitypatch wraps the performing entity, and that entity's level is read so the
            // blocks beneath it can be probed.
            LivingEntity entity = entitypatch.getOriginal();
            Level level = entity.level();

            // For the first 0.2 of elapsed time the speed is 1.8 and no blocks are probed.
            if (elapsedTime < 0.2F) {
                return 1.8F;
            }

            // Walk down to the first solid block to measure the height above ground
            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(entity.getX(), entity.getY(), entity.getZ());
            BlockState block = level.getBlockState(pos);

            // The walk stops at the first block with a non-empty collision shape, so passable
            // blocks are skipped. The build-height check ends the walk over the void, leaving pos
            // at the minimum build height even when that block is empty.
            while (block.getCollisionShape(level, pos).isEmpty() && pos.getY() > level.getMinBuildHeight()) {
                pos.move(Direction.DOWN);
                block = level.getBlockState(pos);
            }

            // Subtracting 1 measures from the top face of the solid block, and the max clamps the
            // result to 0 when the starting block is already solid. Example: an entity at Y 70.0
            // over a solid block at Y 64 gives 70 - 64 - 1 = 5.
            double distanceToGround = Math.max(entity.getY() - pos.getY() - 1, 0);
            // With more than 3.5 blocks of clearance playback drops to 1.2, so the 5-block example
            // plays at 1.2. At 3.5 or less, for example 1 block, it stays at 1.8.
            if (distanceToGround > 3.5D) {
                return 1.2F;
            } else {
                return 1.8F;
            }
        }));

        // Dash kick with the left leg: 0.8 damage, 3x impact, HOLD stun and 1.35 basis speed.
        // STOP_MOVEMENT is set to false, as it also is for DIABLE_AUTO_4 and DIABLE_ANTIMANER
        // below.
        SANJI_ANTIMANER = builder.nextAccessor("biped/combat/sanji_antimaner", (accessor) -> (DashAttackAnimation) new DashAttackAnimation(0.2F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.0F, 0.3F, 0.6F, 0.6F, Float.MAX_VALUE, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null)})
        }).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.8F)).addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(3.0F)).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.35F).addProperty(AnimationProperty.ActionAnimationProperty.STOP_MOVEMENT, false));
        // Area attack on the root joint, whose MultiOBBCollider uses 24.0 extents matching the
        // 24.0 range passed to the particle and damage helpers in the event below. DAMAGE_MODIFIER
        // uses a setter rather than a multiplier, the strike cap is set to 25 and KNOCKDOWN stun
        // applies. The play-speed callback returns 1.0 whatever the elapsed time.
        SANJI_CONQUEROR_HAKI = builder.nextAccessor("biped/combat/conqueror_haki", (accessor) -> (AttackAnimation) new AttackAnimation(0.15F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.05F, 0.2F, 1.2F, 1.9F, 1.9F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().rootJoint, new MultiOBBCollider(4, 24.0, 4.5, 24.0D, 0.0D, 1.75D, 0.0D))}),
        }).addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(25.0F)).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.setter(0.1F)).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.KNOCKDOWN).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.25F).addProperty(AnimationProperty.ActionAnimationProperty.COORD_SET_BEGIN, null).addProperty(AnimationProperty.ActionAnimationProperty.MOVE_ON_LINK, false).addEvents(new AnimationEvent[]{AnimationEvent.InTimeEvent.create(0.25F, (entitypatch, animation, params) -> {
            // The event fires once, at 0.25 of elapsed time, on both sides, and each side takes a
            // different branch below.
            LivingEntity livingEntity = entitypatch.getOriginal();
            // The client only spawns visuals: three particle cubes of size 24.0 holding 500, 400
            // and 300 particles.
            if (livingEntity.level().isClientSide) {
                SanjiAnimationsEvents.createParticlesCube(livingEntity, 24.0D, 500, ParticleTypes.FLAME);
                SanjiAnimationsEvents.createParticlesCube(livingEntity, 24.0D, 400, ParticleTypes.ENCHANT);
                SanjiAnimationsEvents.createParticlesCube(livingEntity, 24.0D, 300, ParticleTypes.MYCELIUM);
            } else {
                // The server hands the area search to EntityHelper, passing the patch's current
                // target. The lambda runs once for each entity the helper selects.
                EntityHelper.executeFunctionOnEntitiesAABB(livingEntity, livingEntity.level(), 24.0F, 15.0F, EntityHelper.TargetMethod.BOTH, entitypatch.getTarget(), (onEntity) -> {
                    // Damage is dealt only when the performer is a Player, because the damage
                    // source comes from that player's damageSources(); a non-player performer
                    // hurts no one through this event. Each selected entity takes 10 damage from
                    // the fell-out-of-world source.
                    if (livingEntity instanceof Player player) {
                        onEntity.hurt(player.damageSources().fellOutOfWorld(), 10f);
                    }
                });
            }
        }, AnimationEvent.Side.BOTH)}).addProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER, (self, entitypatch, speed, prevElapsedTime, elapsedTime) -> {
            return 1.0F;
        }));


        // First DIABLE step: one right-leg phase at 0.6 damage. Unlike the other attacks here it
        // sets ATTACK_SPEED_FACTOR instead of BASIS_ATTACK_SPEED, and its phase ends at 0.7 rather
        // than Float.MAX_VALUE.
        SANJI_DIABLE_AUTO_1 = builder.nextAccessor("biped/skill/sanji_diable_auto_1", (accessor) -> (ComboAttackAnimation) new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.0F, 0.4F, 0.7F, 0.7F, 0.7F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)})
        }).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.6F)).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackAnimationProperty.ATTACK_SPEED_FACTOR, 1.25F));
        // Six contiguous phases. The first right-leg window runs 0.0 to 0.35, then four more of
        // 0.15 each (0.35, 0.5, 0.65, 0.8 to 0.95), all at 0.3 damage. A final toolL hit from 0.95
        // has 0.7 damage, LONG stun and half impact. Indices 1 to 5 each set the blunt hit
        // particle explicitly.
        SANJI_DIABLE_AUTO_2 = builder.nextAccessor("biped/skill/sanji_diable_auto_2", (accessor) -> (ComboAttackAnimation) new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.0F, 0.25F, 0.3F, 0.35F, 0.35F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)}),
                new AttackAnimation.Phase(0.35F, 0.35F, 0.4F, 0.45F, 0.5F, 0.5F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)}),
                new AttackAnimation.Phase(0.5F, 0.5F, 0.55F, 0.6F, 0.65F, 0.65F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)}),
                new AttackAnimation.Phase(0.65F, 0.65F, 0.7F, 0.75F, 0.8F, 0.8F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)}),
                new AttackAnimation.Phase(0.8F, 0.8F, 0.85F, 0.9F, 0.95F, 0.95F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)}),
                new AttackAnimation.Phase(0.95F, 0.95F, 1.1F, 1.2F, 1.25F, Float.MAX_VALUE, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolL, null)})
        }).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.3F)).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.3F), 1).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.3F), 2).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.3F), 3).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.3F), 4).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.7F), 5).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT, 1).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT, 2).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT, 3).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT, 4).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD, 4).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT, 5).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.LONG, 5).addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(0.5F), 5).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.25F));
        // Two phases, right leg then left leg, meeting at 0.6. The second hit is heavier (0.8
        // against 0.5) and switches stun to LONG, and the unindexed IMPACT_MODIFIER doubles
        // impact.
        SANJI_DIABLE_AUTO_3 = builder.nextAccessor("biped/skill/sanji_diable_auto_3", (accessor) -> (ComboAttackAnimation) new ComboAttackAnimation(0.15F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.1F, 0.4F, 0.6F, 0.6F, 0.6F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)}),
                new AttackAnimation.Phase(0.6F, 0.6F, 1.15F, 1.45F, 1.45F, 1.45F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null)})
        }).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.5F)).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.8F), 1).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT, 1)
                .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
                .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(2.0F))
                .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.LONG, 1)
                .addProperty(AnimationProperty.AttackAnimationProperty.FIXED_MOVE_DISTANCE, true)
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.25F));

        // DIABLE finisher: one right-leg phase at 1.4 damage and 4x impact, with MOVE_VERTICAL set
        // to true and STOP_MOVEMENT set to false.
        SANJI_DIABLE_AUTO_4 = builder.nextAccessor("biped/skill/sanji_diable_auto_4", (accessor) -> (ComboAttackAnimation) new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.1F, 0.35F, 0.75F, 0.75F, 0.75F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)})
        }).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(1.4F))
                .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
                .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(4.0F))
                .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT)
                .addProperty(AnimationProperty.AttackAnimationProperty.FIXED_MOVE_DISTANCE, true)
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.25F)
                .addProperty(AnimationProperty.ActionAnimationProperty.MOVE_VERTICAL, true)
                .addProperty(AnimationProperty.ActionAnimationProperty.STOP_MOVEMENT, false));

        // DIABLE dash: a right-leg hit at 1.0 damage and 3x impact with a 1.45 basis speed, above
        // the 1.35 of SANJI_ANTIMANER.
        SANJI_DIABLE_ANTIMANER = builder.nextAccessor("biped/skill/sanji_diable_antimaner", (accessor) -> (DashAttackAnimation) new DashAttackAnimation(0.2F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.0F, 0.25F, 0.55F, 0.6F, Float.MAX_VALUE, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)})
        }).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(1f))
                .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(3f))
                .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT)
                .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.45F)
                .addProperty(AnimationProperty.ActionAnimationProperty.STOP_MOVEMENT, false));

        // One phase on the root joint with a small collider. Its three events run in time order:
        // fire particles from 0.05 to 1.5, denser ones from 1.5 to 2.0, then a server-side step at
        // 2.0. Playback speed is a constant 2.3.
        SANJI_DIABLE = builder.nextAccessor("biped/skill/sanji_diable", (accessor) -> (AttackAnimation) new AttackAnimation(0.15F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0.0F, 0.0F, 1.95F, 2.15F, 3.0F, 3.0F, InteractionHand.MAIN_HAND, new AttackAnimation.JointColliderPair[]{AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().rootJoint, new MultiOBBCollider(2, 0.8D, 1.2D, 0.8D, 0.0D, 1.0D, 0.0D))})
        }).addEvents(new AnimationEvent[]{
                AnimationEvent.InPeriodEvent.create(0.05F, 1.5F, (entitypatch, animation, params) -> {
                    // Client only: 10 fire particles within 3.0 of the performer each time this
                    // period event fires.
                    LivingEntity livingEntity = entitypatch.getOriginal();
                    SanjiAnimationsEvents.createFireParticlesAround(livingEntity, 3.0D, 10);
                }, AnimationEvent.Side.CLIENT), AnimationEvent.InPeriodEvent.create(1.5F, 2.0F, (entitypatch, animation, params) -> {
            // Same radius with 20 particles, doubling the density for the stretch just before the
            // 2.0 event.
            LivingEntity livingEntity = entitypatch.getOriginal();
            SanjiAnimationsEvents.createFireParticlesAround(livingEntity, 3.0D, 20);
        }, AnimationEvent.Side.CLIENT), AnimationEvent.InTimeEvent.create(2.0F, (entitypatch, animation, params) -> {
            // Server only: player patches re-derive their living motions from the currently held
            // item, and any other patch skips this step.
            if (entitypatch instanceof ServerPlayerPatch serverPlayerPatch) {
                serverPlayerPatch.modifyLivingMotionByCurrentItem();
            }
        }, AnimationEvent.Side.SERVER)}).addProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER, (self, entitypatch, speed, prevElapsedTime, elapsedTime) -> 2.3F));

        // Idle and walk entries are built from just the boolean true, the accessor and the biped
        // armature, with no phases or properties added.
        SANJI_DIABLE_IDLE = builder.nextAccessor("biped/living/sanji_diable_idle", (accessor) -> new StaticAnimation(true, accessor, Armatures.BIPED));

        SANJI_IDLE = builder.nextAccessor("biped/living/sanji_idle", (accessor) -> new StaticAnimation(true, accessor, Armatures.BIPED));
        // SANJI_RUN has no DIABLE counterpart among these fields.
        SANJI_RUN = builder.nextAccessor("biped/living/sanji_run", (accessor) -> new MovementAnimation(true, accessor, Armatures.BIPED));
        SANJI_DIABLE_WALK = builder.nextAccessor("biped/living/sanji_diable_walk", accessor -> new MovementAnimation(true, accessor, Armatures.BIPED));
        SANJI_WALK = builder.nextAccessor("biped/living/sanji_walk", accessor -> new MovementAnimation(true, accessor, Armatures.BIPED));

    }
}
