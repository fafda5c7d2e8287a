// Stand-in of the SL library's IOnPlayerUseInputEFSkillEvent.
package lannerix.sl.epicfight.skills.interfaces.movement;

import net.minecraft.resources.ResourceLocation;

import lannerix.sl.epicfight.events.EFKeyUseInputEvent;

import yesman.epicfight.skill.SkillContainer;

public interface IOnPlayerUseInputEFSkillEvent {
    String putCaller();

    ResourceLocation putSkill();

    void onPlayerServerUseInputEvent(EFKeyUseInputEvent.ServerUseInputEvent serverUseInputEvent, SkillContainer container);
}
