/*
 * Holds one mutable list of strings, initially empty, whose reference never changes.
 */
package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.List;

public class StringListHolder {

    public final List<String> items = new ArrayList<>();
}
