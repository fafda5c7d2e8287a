// Stand-in of Epic Fight's SkillSlots.
package yesman.epicfight.skill;

public enum SkillSlots {
    WEAPON_INNATE,
    GUARD,
    PASSIVE1
}
