// Stand-in of the SL library's EFKeyUseInputEvent.
package lannerix.sl.epicfight.events;

import net.minecraft.world.entity.player.Player;

import lannerix.sl.epicfight.skills.interfaces.movement.IOnPlayerUseInputEFSkillEvent;

import yesman.epicfight.skill.*;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class EFKeyUseInputEvent {
    public static class ServerUseInputEvent {
        private final Player player;

        public ServerUseInputEvent(Player player) { this.player = player; }

        public Player getPlayer() { return player; }

        public void dispatch() {
            PlayerPatch<?> playerPatch = EpicFightCapabilities.getPlayerPatch(this.player);
            for (SkillSlots slot : SkillSlots.values()) {
                SkillContainer container = playerPatch.getSkill(slot);
                if (container.getSkill() instanceof IOnPlayerUseInputEFSkillEvent listener
                        && listener.putSkill().equals(container.getSkill().getRegistryName())) {
                    listener.onPlayerServerUseInputEvent(this, container);
                }
            }
        }
    }
}
