/*
 * Read-side contract for class metadata: a class gives its module, location and request, and
 * pushes raw attribute bytes into sink callbacks. Field sinks return a member visitor per field;
 * member visitors take constants, annotations, arrays and enum entries, and element visitors take
 * single values, consts, enums or nested annotations. Each visitor type has a visitEnd callback.
 */
package com.brivitro.explocker;

public interface ClassMetadata {
    ModuleInfo getModule();

    String getLocation();

    ResourceRequest getRequest();

    void visitClassAttribute(AttributeSink sink, byte[] bArr);

    void visitFieldAttribute(FieldSink sink, byte[] bArr);

    interface AttributeSink {
    }

    interface ExtendedFieldSink extends FieldSink {
    }

    interface FieldSink {
        MemberVisitor visitField(ResourceRequest request, DataSourceProvider provider);

        void visitEnd();
    }

    interface MemberVisitor {
        ElementVisitor visitElement(FlexibleType type);

        void visitEnd();

        void visitConstant(FlexibleType type, Object obj);

        void visitAnnotation(FlexibleType type, LiteralValue value);

        MemberVisitor visitArray(FlexibleType type, ResourceRequest request);

        void visitEnumEntry(FlexibleType type, ResourceRequest request, FlexibleType entry);
    }

    interface ElementVisitor {
        void visitEnd();

        void visitValue(LiteralValue value);

        void visitEnum(ResourceRequest request, FlexibleType type);

        void visitConst(Object obj);

        MemberVisitor visitAnnotation(ResourceRequest request);
    }
}
