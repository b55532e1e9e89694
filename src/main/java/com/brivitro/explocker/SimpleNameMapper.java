/*
 * Shared function object that maps a class to a DescriptorFilter identifier built from the class's
 * simple name.
 */
package com.brivitro.explocker;

public final class SimpleNameMapper extends Lambda<DescriptorFilter> implements Function1<Class<?>, DescriptorFilter> {
    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper();

    public SimpleNameMapper() {
        super(1);
    }

    @Override
    public final DescriptorFilter invoke(Class<?> cls) {
        DescriptorFilter descriptorFilter;
        String simpleName = cls.getSimpleName();
        // Names that DescriptorFilter.isValidIdentifier rejects produce null instead of a filter,
        // so callers must handle a null result.
        if (!DescriptorFilter.isValidIdentifier(simpleName)) {
            simpleName = null;
        }
        if (simpleName != null) {
            descriptorFilter = DescriptorFilter.identifier(simpleName);
        } else {
            descriptorFilter = null;
        }
        return descriptorFilter;
    }
}
