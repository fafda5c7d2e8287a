// Stand-in of Epic Fight's WeaponCapability.
package yesman.epicfight.world.capabilities.item;

public class WeaponCapability extends CapabilityItem {
    private WeaponCapability(Builder builder) { super(builder); }

    public static Builder builder() { return new Builder(); }

    public static class Builder extends CapabilityItem.Builder<Builder> {
        @Override
        public WeaponCapability build() { return new WeaponCapability(this); }
    }
}
