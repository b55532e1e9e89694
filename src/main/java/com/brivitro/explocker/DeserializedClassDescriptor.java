/*
 * Describes a constructor read from serialized metadata. Besides the base descriptor data, it
 * keeps the constructor proto, the name resolver and type table needed to read it, the version
 * requirements and an optional container source. createCopy builds a new descriptor that shares
 * these same objects, so copies made for a new owner, name or kind still resolve against the same
 * metadata.
 */
package com.brivitro.explocker;

public final class DeserializedClassDescriptor extends ConstructorDescriptorBase implements DeserializedMemberDescriptor {
    public final ConstructorProto proto;
    public final ProtoNameResolver nameResolver;
    public final ProtoTypeTable typeTable;
    public final RequirementSet versionRequirementTable;
    public final DescriptorContainerSource container;

    public DeserializedClassDescriptor(DeclarationDescriptor2 containingDeclaration, ConstructorDescriptor2 original, Annotations annotations, DescriptorFilter name, CallableMemberDescriptor.Kind kind, ConstructorProto proto, ProtoNameResolver nameResolver, ProtoTypeTable typeTable, RequirementSet versionRequirementTable, DescriptorContainerSource container, DataSourceProvider source) {
        // A null source is replaced with DataSourceProvider.NO_SOURCE before reaching the base
        // class; container and original are not null-checked.
        super(containingDeclaration, original, annotations, name, kind, source == null ? DataSourceProvider.NO_SOURCE : source);
        NullChecks.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        NullChecks.checkNotNullParameter(annotations, "annotations");
        NullChecks.checkNotNullParameter(name, "name");
        NullChecks.checkNotNullParameter(kind, "kind");
        NullChecks.checkNotNullParameter(proto, "proto");
        NullChecks.checkNotNullParameter(nameResolver, "nameResolver");
        NullChecks.checkNotNullParameter(typeTable, "typeTable");
        NullChecks.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.container = container;
    }

    @Override
    public ProtoNameResolver getNameResolver() {
        return nameResolver;
    }

    @Override
    public DescriptorContainerSource getContainerSource() {
        return container;
    }

    @Override
    public ProtoMessage getProto() {
        return proto;
    }

    @Override
    public ProtoTypeTable getTypeTable() {
        return typeTable;
    }

    @Override
    public FunctionDescriptorBase createCopy(DeclarationDescriptor2 newOwner, PropertyDescriptor2 original, CallableMemberDescriptor.Kind kind, DescriptorFilter newName, Annotations annotations, DataSourceProvider source) {
        NullChecks.checkNotNullParameter(newOwner, "newOwner");
        NullChecks.checkNotNullParameter(kind, "kind");
        NullChecks.checkNotNullParameter(annotations, "annotations");
        NullChecks.checkNotNullParameter(source, "source");
        // original must be a ConstructorDescriptor2, otherwise this cast throws
        // ClassCastException.
        ConstructorDescriptor2 descriptor = (ConstructorDescriptor2) original;
        // A null newName keeps this descriptor's current name, for example when a copy only
        // changes owner or kind.
        if (newName == null) {
            newName = this.getName();
            NullChecks.checkNotNullValue(newName, "name");
        }

        FunctionDescriptorBase result = new DeserializedClassDescriptor(newOwner, descriptor, annotations, newName, kind, this.proto, this.nameResolver, this.typeTable, this.versionRequirementTable, this.container, source);
        // compatibilityMode is not a constructor argument, so it is copied by hand to keep the
        // copy's mode the same as this one's.
        result.compatibilityMode = this.compatibilityMode;
        return result;
    }
}
