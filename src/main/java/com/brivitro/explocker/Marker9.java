package com.brivitro.explocker;

/**
 * Empty interface, so implementing it adds no methods at all.
 */
public interface Marker9 {}
