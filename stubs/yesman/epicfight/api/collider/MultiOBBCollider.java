// Stand-in of Epic Fight's MultiOBBCollider.
package yesman.epicfight.api.collider;

public class MultiOBBCollider {
    /**
     * Ignores every argument and builds no boxes, unlike Epic Fight, which keeps them.
     */
    public MultiOBBCollider(int arrayLength, double vertexX, double vertexY, double vertexZ, double centerX, double centerY, double centerZ) {
    }
}
