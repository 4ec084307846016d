/** Stand-in for the unserved library top.defaults.colorpicker (duanhong169 ColorPicker): only the members this app calls. */
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
