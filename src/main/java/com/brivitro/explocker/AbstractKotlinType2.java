/*
 * Abstract simple type that forwards the base builder's withFlag and withConfig calls to the
 * subclass hooks withNullabilityImpl and withArgumentsImpl, and builds a debug string in toString.
 * That string lists each annotation in square brackets, then the type constructor, then the
 * arguments, then a trailing "?" when the type is marked nullable.
 */
package com.brivitro.explocker;

public abstract class AbstractKotlinType2 extends BaseTypeBuilder implements SimpleTypeRef, Marker18 {

    public abstract AbstractKotlinType2 withArgumentsImpl(TypeAnnotations config);

    public abstract AbstractKotlinType2 withNullabilityImpl(boolean z);

    public AbstractKotlinType2() {
        super(null);
    }

    @Override
    public BaseTypeBuilder withFlag(boolean flag) {
        return withNullabilityImpl(flag);
    }

    @Override
    public BaseTypeBuilder withConfig(TypeAnnotations config) {
        return withArgumentsImpl(config);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        for (ClassDescriptor2 annotationDescriptor : getAnnotations()) {
            // Each annotation adds "[", its DEBUG rendering and "] " in that order, so annotations
            // come before the constructor name.
            String[] array = new String[] {"[", DescriptionRenderer.render(DescriptionRenderer.DEBUG, annotationDescriptor, null, 2, null), "] "};
            KotlinIntrinsics.checkNotNullParameter(stringBuilder, "<this>");
            KotlinIntrinsics.checkNotNullParameter(array, "value");
            for (int i = 0; i < 3; ++i) {
                String item = array[i];
                stringBuilder.append(item);
            }
        }

        stringBuilder.append(getTypeConstructor());
        // The arguments are joined with ", " inside "<" and ">". The join is skipped when the list
        // is empty, so a type without arguments never prints "<>".
        if (!getArguments().isEmpty()) {
            CollectionsHelper.joinTo$default(getArguments(), stringBuilder, ", ", "<", ">", 0, null, null, 112);
        }
        if (isMarkedNullable()) {
            stringBuilder.append("?");
        }

        String string = stringBuilder.toString();
        KotlinIntrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }
}
