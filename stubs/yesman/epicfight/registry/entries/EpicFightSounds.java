// Stand-in of Epic Fight's EpicFightSounds.
package yesman.epicfight.registry.entries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.*;

public class EpicFightSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "epicfight");
    public static final DeferredHolder<SoundEvent, SoundEvent> BLADE_HIT = REGISTRY.register("entity.hit.blade", SoundEvent::createVariableRangeEvent);
    public static final DeferredHolder<SoundEvent, SoundEvent> WHOOSH_ROD = REGISTRY.register("entity.weapon.whoosh_rod", SoundEvent::createVariableRangeEvent);
}
