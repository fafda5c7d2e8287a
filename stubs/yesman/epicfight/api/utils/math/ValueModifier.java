// Stand-in of Epic Fight's ValueModifier.
package yesman.epicfight.api.utils.math;

@FunctionalInterface
public interface ValueModifier {
    float apply(float base);

    static ValueModifier multiplier(float multiplier) { return base -> base * multiplier; }

    static ValueModifier setter(float value) { return base -> value; }
}
