/*
 * Contract for an object that loads its content into an ImageView.
 */
package com.brivitro.explocker;

import android.widget.ImageView;

public interface ImageTarget {

    void loadInto(ImageView imageView);
}
