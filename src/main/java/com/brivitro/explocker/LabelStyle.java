/*
 * Holds a label's text, color string and x/y Offset. The one-argument Offset constructor sets both
 * axes to the same value, so Offset(2f) gives x = 2 and y = 2.
 */
package com.brivitro.explocker;

public class LabelStyle {
    public String text;
    public String color;
    public Offset offset;

    public static class Offset {
        public Offset(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public Offset(float v) {
            this.x = v;
            this.y = v;
        }

        public float x;
        public float y;
    }
}
