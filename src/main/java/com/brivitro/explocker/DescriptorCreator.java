/*
 * A no-argument function that builds one abstract interface descriptor for the factory's module.
 * The descriptor's only supertype is the module's root type, and it has no source.
 */
package com.brivitro.explocker;

public final class DescriptorCreator extends Lambda<PlainClassDescriptor> implements Function0<PlainClassDescriptor> {
    public final BuiltInInterfaceFactory outer;
    public final StorageManager storageManager;

    public DescriptorCreator(BuiltInInterfaceFactory outer, StorageManager storageManager) {
        super(0);
        this.outer = outer;
        this.storageManager = storageManager;
    }

    @Override
    public final PlainClassDescriptor invoke() {
        PlainClassDescriptor descriptor = new PlainClassDescriptor(outer.containerFactory.invoke(outer.module), BuiltInInterfaceFactory.INTERFACE_NAME,
                Modality.ABSTRACT,
                ClassKind.INTERFACE,
                CollectionUtils.listOf(outer.module.getStandardTypes().getRootType()),
                DataSourceProvider.NO_SOURCE,
                false,
                storageManager
        );
        StorageManager manager = storageManager;
        // Initialization comes after construction because the member scope needs the descriptor
        // itself, so the two cannot be created in one call.
        descriptor.initialize(new InterfaceMemberScope(manager, descriptor), EmptySetPolicy.INSTANCE, null);
        return descriptor;
    }
}
