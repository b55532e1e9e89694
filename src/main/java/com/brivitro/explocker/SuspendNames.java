/*
 * Holds the fully qualified name kotlin.suspend, set once when the class loads; the static block
 * also builds a ClassId in the built-ins package.
 */
package com.brivitro.explocker;

public final class SuspendNames
{
    public static final FqName suspendFqName;

    static
    {
        suspendFqName = new FqName("kotlin.suspend");
        FqName builtInsPackage = StandardNames.builtInsPackage;
        Name suspendName = Name.identifier("suspend");
        // The ClassId is built but not kept.
        new ClassId(builtInsPackage, suspendName);
    }
}
