/*
 * Orders camera sizes by pixel area, smallest first.
 */
package com.brivitro.explocker;

import android.hardware.Camera;

import java.util.Comparator;

public class SizeAreaComparator implements Comparator<Camera.Size> {
        public SizeAreaComparator(CameraController controller) {}

        public int compare(Camera.Size lhs, Camera.Size rhs) {
          // E.g. 640x480 gives 307200 against 1280x720's 921600, so compare returns -1; 800x600
          // and 600x800 tie at 0.
          int left = lhs.width * lhs.height;
          int right = rhs.width * rhs.height;
          if (left > right) {
            return 1;
          }
          return left == right ? 0 : -1;
        }
}
