// Stand-in of Epic Fight's Armatures.
package yesman.epicfight.gameasset;

import java.util.function.Supplier;

public class Armatures {
    private static final HumanoidArmature BIPED_ARMATURE = new HumanoidArmature();
    public static final Supplier<HumanoidArmature> BIPED = () -> BIPED_ARMATURE;

    public record Joint(String name) {
    }

    public static class HumanoidArmature {
        public final Joint rootJoint = new Joint("Root");
        public final Joint legL = new Joint("Leg_L");
        public final Joint legR = new Joint("Leg_R");
        public final Joint toolL = new Joint("Tool_L");
    }
}
