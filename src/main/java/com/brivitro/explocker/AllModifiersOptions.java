/*
 * Preset lambda whose only change to an OptionsBuilder is setting the filters to
 * AnnotationPolicy.ALL.
 */
package com.brivitro.explocker;

public final class AllModifiersOptions extends Lambda implements Function1 {

    public static final AllModifiersOptions INSTANCE = new AllModifiersOptions();

    public AllModifiersOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((OptionsBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OptionsBuilder optionsBuilder) {
        // A null builder throws here before any setting changes.
        Intrinsics.checkNotNullParameter(optionsBuilder, "$this$withOptions");
        optionsBuilder.setFilters(AnnotationPolicy.ALL);
    }
}
