/*
 * A client-side task that, on each run, draws small flame particles on the right leg of each
 * nearby player whose Epic Fight weapon-innate slot holds an activated Diable Jambe skill. run
 * walks the level's rendered entities and filters players by distance, validity, held items,
 * capability and skill state. Only players that pass every check reach legParticles.
 */
package lannerix.efes.task;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import lannerix.efes.registry.SanjiRegistrySkills;
import lannerix.sl.epicfight.model.JointModelParticleEngine;
import lannerix.sl.library.client.particle.emitters.SimpleParticleEmitter;
import lannerix.sl.library.execution.task.CoroutineTask;
import lannerix.sl.library.network.particle.IParticleEmitterPacket;
import lannerix.sl.library.util.helper.player.PlayerHelper;

import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class DiableJambeCoroutine extends CoroutineTask  {
	   /**
	    * One static emitter instance is shared by every legParticles call.
	    */
	   private static final IParticleEmitterPacket SMALL_FLAME_EMITTER = new SimpleParticleEmitter(ParticleTypes.SMALL_FLAME);
	   private final Minecraft mc = Minecraft.getInstance();

	   @Override
	protected boolean run() {
		   ClientLevel level = mc.level;
		   LocalPlayer player = mc.player;
		   // When no level or local player exists, the scan is skipped and the result is the same
		   // true as a finished scan.
		   if(player == null || level == null) {
			   return true;
		   }
		    // The local player is also in this list, at distance 0, so it gets leg flames too.
		    for (Entity entity : level.entitiesForRendering()) {
				if(entity instanceof Player viewerPlayer) {
					// 9025 = 95 blocks squared
					if((viewerPlayer.distanceToSqr(player) > 9025.0 || !PlayerHelper.isValidPlayer(viewerPlayer))) {
						continue;
					}
		
					// A player holding nothing in either hand is skipped even if the skill is
					// active.
					if(viewerPlayer.getMainHandItem().isEmpty() && viewerPlayer.getOffhandItem().isEmpty()) {
						continue;
					}
					PlayerPatch<?> playerPatch = EpicFightCapabilities.getPlayerPatch(viewerPlayer);
					// Entities without a player patch cannot hold the skill.
					if(playerPatch == null) {
						continue;
					}
					SkillContainer skill = playerPatch.getSkill(SkillSlots.WEAPON_INNATE);
					if(!skill.hasSkill(SanjiRegistrySkills.DIABLEJAMBE.get())) {
						continue;
					}
					// Having the skill is not enough; it must also be activated right now.
					if(!skill.getSkill().isActivated(skill)) {
						continue;
					}
					legParticles(viewerPlayer);
				}
			}
	   return true;
	}
	  
	  private static void legParticles(Player player) {
			// The list holds a single offset, so particles are generated around one point on the
			// leg joint.
			List<Vec3> offsets = new ArrayList<>();
			double step = 7D;
			offsets.add(new Vec3(-0.2D, 0.17D, -0.2D));
			JointModelParticleEngine.generateParticles(player, "Leg_R", offsets, step, new Vec3(0.4D, 0.25D, 0.42D),
					Vec3.ZERO, SMALL_FLAME_EMITTER, 5F);
		}
}
