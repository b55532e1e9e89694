package com.brivitro.explocker;

/**
 * Has no methods; implementing it only tags a type.
 */
public interface Marker {}
