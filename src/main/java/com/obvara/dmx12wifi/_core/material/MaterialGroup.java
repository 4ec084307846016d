/*
 * Holds a group's materials. The getter returns the stored list itself, which is null until set.
 */
package com.obvara.dmx12wifi._core.material;

import java.util.List;

public class MaterialGroup {
    private List<Material> materials;

    public List<Material> getMaterials() {
        return materials;
    }

    public void setMaterials(List<Material> materials) {
        this.materials = materials;
    }
}
