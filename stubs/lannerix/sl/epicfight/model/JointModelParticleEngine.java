// Stand-in of the SL library's JointModelParticleEngine.
package lannerix.sl.epicfight.model;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import lannerix.sl.library.network.particle.IParticleEmitterPacket;

public class JointModelParticleEngine {
    public static void generateParticles(Player player, String joint, List<Vec3> offsets, double step, Vec3 spread, Vec3 velocity, IParticleEmitterPacket emitter, float scale) {
        for (Vec3 offset : offsets) {
            emitter.emit(player.level(), player.position().add(offset.x, offset.y, offset.z), velocity);
        }
    }
}
