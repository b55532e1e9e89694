/*
 * Describes an annotation whose value arguments are computed on first access through a lazy value
 * from the storage manager. The computation looks only at the first argument. An array contributes
 * its elements, and a single value is wrapped in a one-element list. The mapped result becomes the
 * only entry of a map under the targets key, and any other first argument yields an empty map.
 */
package com.brivitro.explocker;

import java.util.Map;

public final class LazyAnnotationDescriptor extends AbstractAnnotationDescriptor {
    /**
     * Property reference passed to getValue so the lazy delegate is read as the allValueArguments
     * property.
     */
    public static final PropertyRef<Object>[] delegatedProperties = {ReflectionSupport.property(new PropertyReferenceImpl(ReflectionSupport.getKotlinClass(LazyAnnotationDescriptor.class), "allValueArguments",
            "getAllValueArguments()Ljava/util/Map;"))};
    public final TypedCallback allValueArguments$delegate;

    public LazyAnnotationDescriptor(AnnotationRef annotation, LazyContext c) {
        super(c, annotation, BuiltinNames.AnnotationNames.target);
        KotlinIntrinsics.checkNotNull(annotation, "annotation");
        KotlinIntrinsics.checkNotNull(c, "c");

        // Maps the first annotation argument (an array or a single value) to the targets entry, or to an empty map
        final class AllValueArgumentsInitializer extends Lambda<Map<FlexibleType, ? extends AnnotationValue<? extends Object>>>
                implements Callback2<Map<FlexibleType, ? extends AnnotationValue<? extends Object>>> {
            @Override
            public final Map<FlexibleType, AnnotationValue<Object>> invoke() {
                AnnotationArgument firstArgument = LazyAnnotationDescriptor.this.firstArgument;
                boolean isArray = firstArgument instanceof ArrayAnnotationArgument;
                Map map = null;
                AnnotationValue value;
                if (isArray) {
                    value = AnnotationArgumentMapper.INSTANCE.mapArguments(((ArrayAnnotationArgument) firstArgument).getElements());
                } else if (firstArgument instanceof ValueAnnotationArgument) {
                    // Wrapping the single value gives the mapper the same list shape it gets from
                    // array elements.
                    value = AnnotationArgumentMapper.INSTANCE.mapArguments(CollectionHelpers.listOf(firstArgument));
                } else {
                    value = null;
                }
                // A null mapping result, which includes a first argument of neither kind, leaves
                // map null, so the empty map is returned instead.
                if (value != null) {
                    WellKnownAnnotationNames names = WellKnownAnnotationNames.INSTANCE;
                    FlexibleType key = WellKnownAnnotationNames.TARGETS_KEY;
                    map = CollectionHelpers.mapOf(new ValuePair<>(key, value));
                }
                return map == null ? EmptyMapObject.INSTANCE : map;
            }

            public AllValueArgumentsInitializer() {
                // Arity zero matches invoke, which takes no arguments.
                super(0);
            }
        }
        this.allValueArguments$delegate = c.components.storageManager.createLazyValue(new AllValueArgumentsInitializer());
    }

    @Override
    public Map<FlexibleType, AnnotationValue<Object>> getAllValueArguments() {
        // The cast to Map restores the generic type lost through the untyped delegate lookup.
        return (Map) KotlinHelpers.getValue(this.allValueArguments$delegate, delegatedProperties[0]);
    }
}
