// Stand-in of the SL library's PlayerHelper.
package lannerix.sl.library.util.helper.player;

import net.minecraft.world.entity.player.Player;

public class PlayerHelper {
    public static boolean isValidPlayer(Player player) { return player.isAlive() && !player.isSpectator(); }
}
