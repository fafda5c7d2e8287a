// Stand-in of Minecraft's DamageSources, with its DamageSource.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource fellOutOfWorld() { return new DamageSource("outOfWorld"); }

    public record DamageSource(String msgId) {
    }
}
