// Stand-in of Epic Fight's TakeDamageEvent.
package yesman.epicfight.world.entity.eventlistener;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class TakeDamageEvent {
    public static class Attack {
        private final PlayerPatch<?> playerPatch;
        private boolean canceled;

        public Attack(PlayerPatch<?> playerPatch) { this.playerPatch = playerPatch; }

        public PlayerPatch<?> getPlayerPatch() { return playerPatch; }

        public boolean isCanceled() { return canceled; }

        public void setCanceled(boolean canceled) { this.canceled = canceled; }
    }
}
