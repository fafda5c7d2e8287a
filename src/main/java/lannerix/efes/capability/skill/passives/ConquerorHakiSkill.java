/*
 * Passive skill that lets a crouching player in Epic Fight battle mode play the conqueror haki
 * animation from a server-side key input, with reuse gated by a synced tick counter. The server
 * handler checks the counter and full stamina, spends half the stamina, sets the counter to 600,
 * and applies short effects and a queued sound. updateContainer counts the same counter down on
 * the server and syncs each step. The client methods read the synced value to draw a pulsing icon
 * with the remaining seconds while it is above zero.
 */
package lannerix.efes.capability.skill.passives;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import lannerix.efes.GMAEpicSanjiMod;
import lannerix.efes.capability.animations.SanjiAnimations;
import lannerix.efes.registry.SanjiRegistrySkillDataKeys;
import lannerix.efes.registry.SanjiRegistrySkills;
import lannerix.sl.epicfight.events.EFKeyUseInputEvent;
import lannerix.sl.epicfight.skills.interfaces.movement.IOnPlayerUseInputEFSkillEvent;
import lannerix.sl.library.SLLCore;
import lannerix.sl.library.util.ui.OverlaysUtilities;

import yesman.epicfight.client.gui.BattleModeGui;
import yesman.epicfight.registry.entries.EpicFightMobEffects;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.passive.PassiveSkill;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class ConquerorHakiSkill extends PassiveSkill implements IOnPlayerUseInputEFSkillEvent {
    public ConquerorHakiSkill(SkillBuilder<?> builder) {
        super(builder);
    }

    /**
     * putCaller and putSkill hand the patch mod id and this skill's registered id to the
     * IOnPlayerUseInputEFSkillEvent interface.
     */
    @Override
    public String putCaller() {
        return GMAEpicSanjiMod.PATCHMODID;
    }

    @Override
    public ResourceLocation putSkill() {
        return SanjiRegistrySkills.CONQUEROR_HAKI.getId();
    }

    /**
    ***********************************************************************************
     * Method: Activate the skill when the key is pressed in server side.
     **********************************************************************************
     * @param serverUseInputEvent
     * @param container
     **********************************************************************************
     */
    @Override
    public void onPlayerServerUseInputEvent(EFKeyUseInputEvent.ServerUseInputEvent serverUseInputEvent, SkillContainer container) {
        PlayerPatch<?> playerPatch = container.getExecutor();
        Player player = serverUseInputEvent.getPlayer();
        int cooldown = container.getDataManager().getDataValue(SanjiRegistrySkillDataKeys.SANJI_COOLDOWN);

        // Check if the player has battle mode in Epic Fight
        if (!playerPatch.isEpicFightMode()) {
            return;
        }

        // Activation needs all three: a counter of 0, stamina exactly equal to maximum (a float
        // equality, so any missing fraction blocks it), and crouching. For example, max 15 with
        // stamina 15 passes and leaves 7.5 after the next line.
        if(cooldown == 0 && container.getExecutor().getStamina() == container.getExecutor().getMaxStamina() && player.isCrouching()) {
            container.getExecutor().setStamina(container.getExecutor().getStamina() / 2);
            // setDataSync sends the new value to the client for its display; at 600 the GUI first
            // shows 600/20+1 = 31.
            container.getDataManager().setDataSync(SanjiRegistrySkillDataKeys.SANJI_COOLDOWN, 600);

            // Trigger the animation
            playerPatch.playAnimationSynchronized(SanjiAnimations.SANJI_CONQUEROR_HAKI, 0.2f);
            // Both effects last 20 ticks at amplifier 1 (level II), with the ambient and particle
            // flags off.
            player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 20, 1, false, false));
            player.addEffect(new MobEffectInstance(EpicFightMobEffects.STUN_IMMUNITY, 20, 1, false, false));

            // The sound is handed to queueServerWork with 5 as its first argument rather than
            // played here, and the lambda captures the player.
            SLLCore.queueServerWork(5, () -> {
                ResourceLocation soundLoc = ResourceLocation.fromNamespaceAndPath(GMAEpicSanjiMod.MAINMODID, "conqueror_haki");
                SoundEvent soundEvent = BuiltInRegistries.SOUND_EVENT.get(soundLoc);

                // get returns null when no sound is registered under this id, so a missing entry
                // only skips the sound.
                if (soundEvent != null) {
                    // A null player argument sends the sound to every nearby listener, the user
                    // included.
                    player.level().playSound(null, player.blockPosition(), soundEvent, SoundSource.PLAYERS, 1.0F, 1.0F);
                }
            });
        }
    }

    /**
    ***********************************************************************************
     * Method: Update the skill container in server side.
     **********************************************************************************
     * @param container
     **********************************************************************************
     */
    @Override
    public void updateContainer(SkillContainer container) {
        // Only a ServerPlayer already in a level counts down, so the client never decrements
        // locally and shows only values synced from here.
        if (!(container.getExecutor().getOriginal() instanceof ServerPlayer player) || !player.isAddedToLevel())
            return;

        int cooldown = container.getDataManager().getDataValue(SanjiRegistrySkillDataKeys.SANJI_COOLDOWN);
        // Estamos en servidor, sincronizamos el cooldown
        if(cooldown > 0) {
            // The counter drops one step per call and stops at 0, so it never goes negative.
            container.getDataManager().setDataSync(SanjiRegistrySkillDataKeys.SANJI_COOLDOWN, cooldown - 1);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean shouldDraw(SkillContainer container) {
        int cooldown = container.getDataManager().getDataValue(SanjiRegistrySkillDataKeys.SANJI_COOLDOWN);
        // Solo dibujamos en el GUI mientras quede tiempo de cooldown
        return cooldown > 0;
    }

    /**
    ***********************************************************************************
     * Method: Render the skill in the GUI.
     **********************************************************************************
     * @param gui
     * @param container
     * @param guiGraphics
     * @param x
     * @param y
     * @param partialTick
     **********************************************************************************
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void drawOnGui(BattleModeGui gui, SkillContainer container, GuiGraphics guiGraphics, float x, float y, float partialTick) {
        PoseStack matStack = guiGraphics.pose();

        // Do transforms
        matStack.pushPose();
        matStack.translate(0f, 0f, 0f);

        // Draw a pulsing background for the skills
        OverlaysUtilities.renderAlphaPulsedTexture(getSkillTexture(), 0.4F, 1.0F,
                0.2F, (texture) -> guiGraphics.blit(texture, (int) x, (int) y, 24, 24, 0F, 0F, 1, 1, 1, 1));
        // Resets the shader colour to opaque white so the countdown text and later GUI draws are
        // not tinted by any colour the pulsed draw left set.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // Draw cooldown
        int cooldown = container.getDataManager().getDataValue(SanjiRegistrySkillDataKeys.SANJI_COOLDOWN);
        if (cooldown > 0) {
            // Integer division rounds down, and the +1 keeps a nonzero number on screen: 600 shows
            // 31, 20 shows 2, and 19 down to 1 show 1.
            int cooldownSeconds = (cooldown / 20) + 1;
            guiGraphics.drawString(gui.getFont(), String.valueOf(cooldownSeconds), x + 7, y + 13, 0xFFFFFF, true);
        }

        matStack.popPose();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public List<Object> getTooltipArgsOfScreen(List<Object> list) {
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    public ResourceLocation getSkillTexture()
    {
        // The namespace follows the skill's registry name, while the texture path is fixed.
        return ResourceLocation.fromNamespaceAndPath(this.getRegistryName().getNamespace(), "textures/gui/skills/conqueror_haki.png");
    }
}
