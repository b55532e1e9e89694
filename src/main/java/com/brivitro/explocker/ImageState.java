/*
 * Mutable holder for an image list, a source file and a rotation, where the rotation is set from a
 * degree value.
 */
package com.brivitro.explocker;

import android.annotation.TargetApi;

import java.io.File;
import java.util.ArrayList;

@TargetApi(16)
public class ImageState {
    /**
     * Stays at no rotation until setOrientation receives a recognised angle.
     */
    public Orientation orientation = Orientation.ROTATE_0;
    public ArrayList<ImageItem> images = new ArrayList<>();
    public File file;

    /**
     * Only exactly 0, 90, 180 or 270 map to a rotation; any other value, such as 45 or -90, leaves
     * the current orientation unchanged.
     */
    public void setOrientation(int o) {
        if (o == 0) {
            orientation = Orientation.ROTATE_0;
        } else if (o == 90) {
            orientation = Orientation.ROTATE_90;
        } else if (o == 180) {
            orientation = Orientation.ROTATE_180;
        } else if (o == 270) {
            orientation = Orientation.ROTATE_270;
        }
    }

    public void setFile(File file) {
        this.file = file;
    }

}
