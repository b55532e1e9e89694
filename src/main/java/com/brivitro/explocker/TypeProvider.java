/*
 * One-argument function that passes its ModuleContext argument to NullChecks, otherwise ignores
 * it, and returns the type fixed at construction.
 */
package com.brivitro.explocker;

public final class TypeProvider extends LambdaBase<AbstractKotlinType> implements UnaryFunction<ModuleContext, AbstractKotlinType> {
    public final AbstractKotlinType type;

    public TypeProvider(AbstractKotlinType abstractKotlinType) {
        super(1);
        this.type = abstractKotlinType;
    }

    @Override
    public final AbstractKotlinType invoke(ModuleContext moduleContext) {
        NullChecks.checkParameterIsNotNull(moduleContext, "it");
        return this.type;
    }
}
