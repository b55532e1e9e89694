/*
 * Holds the one shared AppDefaults instance, created when the class initializes; it adds nothing
 * to DefaultsBase.
 */
package com.brivitro.explocker;

public final class AppDefaults extends DefaultsBase
{
    public static final AppDefaults INSTANCE = new AppDefaults();
}
