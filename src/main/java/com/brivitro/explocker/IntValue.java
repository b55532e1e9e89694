/*
 * Integer literal value whose type resolves to the int type from the given module's member scope;
 * the int is boxed on construction.
 */
package com.brivitro.explocker;

public final class IntValue extends LiteralValue<Integer> {
    @Override
    public ResolvedType resolveType(ClassDescriptor4 module) {
        AbstractKotlinType2 intType = module.getMemberScope().getIntType();
        return intType;
    }

    public IntValue(int value) {
        super(Integer.valueOf(value));
    }
}
