/*
 * Registers six sound events in a deferred register under the giveme_a_sanji namespace. Each
 * holder's registry name matches the path of the location given to its sound event, so the
 * resource pack's sound definitions must use those same ids.
 */
package lannerix.efes.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SanjiRegistrySounds {

    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "giveme_a_sanji");

    /**
     * A variable range event has a hearing distance that grows with playback volume instead of a
     * fixed range.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> HAKI_ARMORER_HIT_1 = REGISTRY.register("haki_armorer_hit_1",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("giveme_a_sanji", "haki_armorer_hit_1")));
    public static final DeferredHolder<SoundEvent, SoundEvent> HAKI_ARMORER_HIT_2 = REGISTRY.register("haki_armorer_hit_2",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("giveme_a_sanji", "haki_armorer_hit_2")));
    public static final DeferredHolder<SoundEvent, SoundEvent> HAKI_ARMORER_HIT_3 = REGISTRY.register("haki_armorer_hit_3",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("giveme_a_sanji", "haki_armorer_hit_3")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ARMAMENT_HAKI_ON = REGISTRY.register("armament_haki_on",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("giveme_a_sanji", "armament_haki_on")));
    /**
     * Each name is written twice, once as the registry name and once as the location path.
     * Renaming only one of them makes the holder's id differ from the sound it points to.
     */
    public static final DeferredHolder<SoundEvent,SoundEvent> DIABLE_JAMBE= REGISTRY.register("diable_jambe",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("giveme_a_sanji", "diable_jambe")));
    public static final DeferredHolder<SoundEvent, SoundEvent> CONQUEROR_HAKI = REGISTRY.register("conqueror_haki",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("giveme_a_sanji", "conqueror_haki")));
}
