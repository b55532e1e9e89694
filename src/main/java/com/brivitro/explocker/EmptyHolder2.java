package com.brivitro.explocker;

import java.util.List;

/**
 * The document picker's answer to its caller: one Marker (name, path, size) per picked file.
 */
public final class EmptyHolder2 {

    public List<Marker> results;

    public static final class Marker {
        public String name;
        public String path;
        public long size;
    }
}
