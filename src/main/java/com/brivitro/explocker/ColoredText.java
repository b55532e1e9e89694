/*
 * Pairs a text string with an integer color; toString prints both under an IMGText label.
 */
package com.brivitro.explocker;

public class ColoredText {
  public String text;
  public int color = -1;

  public ColoredText(String text, int color) {
    this.text = text;
    this.color = color;
  }

  @Override
  public String toString() {
    return "IMGText{" +
        "text='" + text + '\'' +
        ", color=" + color +
        '}';
  }
}
