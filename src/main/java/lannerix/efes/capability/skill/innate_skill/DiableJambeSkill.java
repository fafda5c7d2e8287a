/*
 * Runs the Diable Jambe weapon innate skill on the server. When used while not active, it
 * activates the container for a 400-tick duration, plays the diable animation synchronised with
 * clients and plays the Diable Jambe sound. When cancelled, it deactivates the container and, for
 * a server player, rebuilds living motions from the held item.
 */
package lannerix.efes.capability.skill.innate_skill;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

import lannerix.efes.capability.animations.SanjiAnimations;
import lannerix.efes.registry.SanjiRegistrySounds;

import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.weaponinnate.WeaponInnateSkill;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

public class DiableJambeSkill extends WeaponInnateSkill {
    // 20 seconds
    private static final int DURATION = 400;

    public DiableJambeSkill(SkillBuilder<?> builder) {
        super(builder);
    }

    /**
    ***********************************************************************************
     * Method: Activate Diable Jambe when the innate skill is used in server side.
     **********************************************************************************
     * @param container
     * @param args
     **********************************************************************************
     */
    @Override
    public void executeOnServer(SkillContainer container, CompoundTag args) {
        // Using the skill while it is already active changes nothing: the duration is not
        // restarted, and the animation and sound are not replayed.
        if (container.isActivated()) {
            return;
        }

        PlayerPatch<?> playerPatch = container.getExecutor();
        Player player = playerPatch.getOriginal();

        container.activate();
        // Set right after activation, so each use starts a full 400-tick window.
        container.setDuration(DURATION);

        // Trigger the animation
        playerPatch.playAnimationSynchronized(SanjiAnimations.SANJI_DIABLE, 0.2f);
        // A null excluded player lets everyone nearby, the user included, hear the sound at the
        // player's block position.
        player.level().playSound(null, player.blockPosition(), SanjiRegistrySounds.DIABLE_JAMBE.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    /**
    ***********************************************************************************
     * Method: Deactivate the skill when its duration runs out, back to the base style motions.
     **********************************************************************************
     * @param container
     * @param args
     **********************************************************************************
     */
    @Override
    public void cancelOnServer(SkillContainer container, CompoundTag args) {
        container.deactivate();

        // Executors that are not server players are only deactivated, and their living motions are
        // left as they were.
        if (container.getExecutor() instanceof ServerPlayerPatch serverPlayerPatch) {
            serverPlayerPatch.modifyLivingMotionByCurrentItem();
        }
    }
}
