/*
 * ResultCallback3 that collects nodes in a hash set, so duplicates collapse.
 */
package com.brivitro.explocker;

import java.util.HashSet;
import java.util.Set;

public class NodeSet<N> implements ResultCallback3<N> {
    public final Set<N> nodes = new HashSet<>();

}
