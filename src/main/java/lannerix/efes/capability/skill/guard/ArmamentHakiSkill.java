/*
 * Adds a per-container haki state to Epic Fight's guard skill, stored in the skill data: -1 means
 * off, and 0 to 2 is the index of the next hit sound. startHolding turns haki on at index 0 and
 * plays the activation sound. Each guard call while haki is on plays the indexed hit sound and
 * advances the index modulo three before the usual guard handling. resetHolding sets the state
 * back to -1, and every sound plays in the executor's level at the player's block position.
 */
package lannerix.efes.capability.skill.guard;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.registries.DeferredHolder;

import lannerix.efes.registry.SanjiRegistrySkillDataKeys;
import lannerix.efes.registry.SanjiRegistrySounds;

import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.guard.GuardSkill;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.entity.eventlistener.TakeDamageEvent;

public class ArmamentHakiSkill extends GuardSkill {
    /**
     * The order of this list is the order of the hit-sound cycle, and its size is the modulus at
     * 302, so adding a sound lengthens the cycle without other changes.
     */
    private static final List<DeferredHolder<SoundEvent, SoundEvent>> HIT_SOUNDS = List.of(
            SanjiRegistrySounds.HAKI_ARMORER_HIT_1,
            SanjiRegistrySounds.HAKI_ARMORER_HIT_2,
            SanjiRegistrySounds.HAKI_ARMORER_HIT_3
    );

    public ArmamentHakiSkill(SkillBuilder<?> builder) {
        super(builder);
    }

    /**
    ***********************************************************************************
     * Method: Turn haki on when the guard is raised.
     **********************************************************************************
     * @param container
     **********************************************************************************
     */
    @Override
    public void startHolding(SkillContainer container) {
        super.startHolding(container);
        // Each raise restarts the cycle at the first hit sound, whatever index the last raise
        // ended on.
        container.getDataManager().setDataSync(SanjiRegistrySkillDataKeys.ARMAMENT_HAKI_STATE, 0);
        playSound(container, SanjiRegistrySounds.ARMAMENT_HAKI_ON.get());
    }

    /**
    ***********************************************************************************
     * Method: Play the next haki hit sound on a guarded hit while haki is on, then guard.
     **********************************************************************************
     * @param container
     * @param itemCapability
     * @param event
     * @param knockback
     * @param impact
     * @param advanced
     **********************************************************************************
     */
    @Override
    public void guard(SkillContainer container, CapabilityItem itemCapability, TakeDamageEvent.Attack event, float knockback, float impact, boolean advanced) {
        int state = container.getDataManager().getDataValue(SanjiRegistrySkillDataKeys.ARMAMENT_HAKI_STATE);

        // A negative state means haki is off: no hit sound plays, but the guard below still runs.
        if (state >= 0) {
            playSound(container, HIT_SOUNDS.get(state).get());
            // Example: state 2 plays the third sound and stores (2 + 1) % 3 = 0, so the next hit
            // plays the first sound again.
            container.getDataManager().setDataSync(SanjiRegistrySkillDataKeys.ARMAMENT_HAKI_STATE, (state + 1) % HIT_SOUNDS.size());
        }

        // Runs in every case and after the sound, so the haki state changes only which sound
        // plays, not the guard outcome.
        super.guard(container, itemCapability, event, knockback, impact, advanced);
    }

    /**
    ***********************************************************************************
     * Method: Turn haki off when the guard is lowered.
     **********************************************************************************
     * @param container
     **********************************************************************************
     */
    @Override
    public void resetHolding(SkillContainer container) {
        super.resetHolding(container);
        // Set after the parent's reset; any guard call before the next startHolding skips the hit
        // sounds.
        container.getDataManager().setDataSync(SanjiRegistrySkillDataKeys.ARMAMENT_HAKI_STATE, -1);
    }

    private static void playSound(SkillContainer container, SoundEvent soundEvent) {
        Player player = container.getExecutor().getOriginal();
        // A null player means no listener is excluded, so the executor hears the sound too.
        player.level().playSound(null, player.blockPosition(), soundEvent, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
