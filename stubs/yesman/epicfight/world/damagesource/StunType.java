// Stand-in of Epic Fight's StunType.
package yesman.epicfight.world.damagesource;

public enum StunType {
    LONG,
    HOLD,
    KNOCKDOWN
}
