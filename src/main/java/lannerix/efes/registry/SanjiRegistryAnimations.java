/*
 * Registers this mod's animation builder with Epic Fight's animation manager under the epicsanji
 * namespace when the animation registry event fires.
 */
package lannerix.efes.registry;

import net.neoforged.bus.api.SubscribeEvent;

import lannerix.efes.capability.animations.SanjiAnimations;

import yesman.epicfight.api.animation.AnimationManager;

public class SanjiRegistryAnimations {

    @SubscribeEvent
    public static void registerAnimations(AnimationManager.AnimationRegistryEvent event) {
        event.newBuilder("epicsanji", SanjiAnimations::buildSanji);
    }
}
