// Stand-in of the SL library's EntityHelper.
package lannerix.sl.library.util.helper.entity;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class EntityHelper {
    public enum TargetMethod {
        BOTH
    }

    public static void executeFunctionOnEntitiesAABB(LivingEntity performer, Level level, float horizontal, float vertical, TargetMethod method, LivingEntity target, Consumer<Entity> function) {
        Set<Entity> entities = new LinkedHashSet<>();
        for (Entity entity : level.getAllEntities()) {
            if (entity != performer
                    && Math.abs(entity.getX() - performer.getX()) <= horizontal
                    && Math.abs(entity.getZ() - performer.getZ()) <= horizontal
                    && Math.abs(entity.getY() - performer.getY()) <= vertical) {
                entities.add(entity);
            }
        }
        if (method == TargetMethod.BOTH && target != null) {
            entities.add(target);
        }
        entities.forEach(function);
    }
}
