/*
 * Resolves a string array within a ResolveContext, and may throw AppException.
 */
package com.brivitro.explocker;

public interface Resolver {
    Resolution resolve(ResolveContext p0, String[] p1, boolean p2) throws AppException;
}
