// Stand-in of Epic Fight's ColliderPreset.
package yesman.epicfight.gameasset;

import yesman.epicfight.api.collider.MultiOBBCollider;

public class ColliderPreset {
    public static final MultiOBBCollider FIST = new MultiOBBCollider(1, 0.4D, 0.4D, 0.4D, 0.0D, 1.0D, -0.5D);
}
