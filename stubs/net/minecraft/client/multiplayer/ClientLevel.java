// Stand-in of Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(long seed) { super(true, seed); }

    public Iterable<Entity> entitiesForRendering() { return getAllEntities(); }
}
