/*
 * Read-only pair of sky coordinates, right ascension and declination, as doubles.
 */
package com.brivitro.explocker;

public interface CelestialCoordinate {
    double getRightAscension();
    double getDeclination();
}
