/*
 * Supplies the module's built-in Any type on demand; each invoke reads it from the mapper's module
 * descriptor and fails fast if it is null.
 */
package com.brivitro.explocker;

public final class AnyTypeProvider extends i72<AbstractKotlinType> implements Callback2<AbstractKotlinType> {
    public final ClassDescriptorMapper mapper;

    @Override
    public final AbstractKotlinType invoke() {
        SimpleKotlinType p = this.mapper.moduleDescriptor.getBuiltIns().getAnyType();
        KotlinIntrinsics.checkExpressionValueNotNull(p, "moduleDescriptor.builtIns.anyType");
        return p;
    }

    public AnyTypeProvider(ClassDescriptorMapper mapper) {
        super(0);
        this.mapper = mapper;
    }
}
