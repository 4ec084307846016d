/** Stand-in for the unserved library com.pes.androidmaterialcolorpickerdialog (Pes8 material color picker dialog): only the members this app calls. */
package com.pes.androidmaterialcolorpickerdialog;

public interface ColorPickerCallback {
    void onColorChosen(int color);
}
