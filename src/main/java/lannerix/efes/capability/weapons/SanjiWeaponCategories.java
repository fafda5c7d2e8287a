/*
 * Defines one Epic Fight weapon category whose universal ordinal is assigned by the shared enum
 * manager.
 */
package lannerix.efes.capability.weapons;

import yesman.epicfight.world.capabilities.item.WeaponCategory;

public enum SanjiWeaponCategories implements WeaponCategory {
    EFU_SANJI;

    final int id = ENUM_MANAGER.assign(this);

    @Override
    public int universalOrdinal() {
        return this.id;
    }
}
