// Stand-in of Epic Fight's WeaponCategory.
package yesman.epicfight.world.capabilities.item;

import java.util.*;

public interface WeaponCategory {
    ExtensibleEnumManager<WeaponCategory> ENUM_MANAGER = new ExtensibleEnumManager<>();

    int universalOrdinal();

    class ExtensibleEnumManager<E> {
        private final List<E> values = new ArrayList<>();

        public int assign(E value) {
            this.values.add(value);
            return this.values.size() - 1;
        }

        public E getOrThrow(int id) { return this.values.get(id); }

        public void registerEnumCls(String modid, Class<? extends E> enumClass) {
            enumClass.getEnumConstants();
        }
    }
}
