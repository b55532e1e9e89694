/*
 * Empty interface that extends RouteBase and adds no members of its own.
 */
package com.brivitro.explocker;

public interface ExtendedMarker3 extends RouteBase {
}
