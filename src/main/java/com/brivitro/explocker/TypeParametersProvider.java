/*
 * Zero-argument callback that fetches the captured class symbol's type parameters through
 * KotlinHelpers on every invoke. super(0) records that the arity is zero.
 */
package com.brivitro.explocker;

import java.util.List;

public final class TypeParametersProvider extends Lambda<List<? extends TypeParameter>> implements Callback2<List<? extends TypeParameter>> {
    public final ClassSymbol $classSymbol;

    public TypeParametersProvider(ClassSymbol classSymbol) {
        super(0);
        this.$classSymbol = classSymbol;
    }

    @Override
    public final List<TypeParameter> invoke() {
        return KotlinHelpers.getTypeParameters(this.$classSymbol);
    }
}
