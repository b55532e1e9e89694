package com.brivitro.explocker;

/**
 * A sample table list is a list of samples.
 *
 * @see SizedBox
 */
public class SampleTableBox extends SizedBox {

    public SampleTableBox() {
        // stbl is the four-character box type passed to SizedBox.
        super("stbl");
    }

}
