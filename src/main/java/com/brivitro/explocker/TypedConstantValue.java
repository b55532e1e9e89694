/*
 * Constant value over a list of constant nodes that keeps its element type; the superclass
 * receives a TypeProvider returning that same type for any module context.
 */
package com.brivitro.explocker;

import java.util.List;

public final class TypedConstantValue extends ConstantValueBase {
    public final AbstractKotlinType elementType;

    public TypedConstantValue(List<? extends ConstantValueNode<?>> list, AbstractKotlinType abstractKotlinType) {
        super(list, new TypeProvider(abstractKotlinType));
        NullChecks.checkParameterIsNotNull(list, "value");
        NullChecks.checkParameterIsNotNull(abstractKotlinType, "type");
        this.elementType = abstractKotlinType;
    }
}
