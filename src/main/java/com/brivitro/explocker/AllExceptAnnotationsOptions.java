/*
 * Preset lambda that sets an OptionsBuilder's filters to AnnotationPolicy.ALL_EXCEPT_ANNOTATIONS.
 * DescriptionRenderer builds its ALL_EXCEPT_ANNOTATIONS renderer from the shared INSTANCE.
 */
package com.brivitro.explocker;

public final class AllExceptAnnotationsOptions extends Lambda implements Function1 {

    public static final AllExceptAnnotationsOptions INSTANCE = new AllExceptAnnotationsOptions();

    public AllExceptAnnotationsOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped bridge casts to OptionsBuilder, so any other argument throws
        // ClassCastException.
        invoke((OptionsBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OptionsBuilder optionsBuilder) {
        Intrinsics.checkNotNullParameter(optionsBuilder, "$this$withOptions");
        optionsBuilder.setFilters(AnnotationPolicy.ALL_EXCEPT_ANNOTATIONS);
    }
}
