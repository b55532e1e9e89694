/*
 * Returns the nodes reachable in one step from a given node, for walking a graph.
 */
package com.brivitro.explocker;

public interface SuccessorFunction<N> {

    Iterable<? extends N> successorsOf(N node);
}
