/*
 * Preset lambda that turns on compact output, picks the detailed parameter-name sorter and sets
 * the filters to AnnotationPolicy.ALL. DescriptionRenderer.ALL is built from it.
 */
package com.brivitro.explocker;

public final class AllOptions extends Lambda implements Function1 {

    public static final AllOptions INSTANCE = new AllOptions();

    public AllOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Returning Unit.INSTANCE lets the typed setup fit Function1's Object-returning invoke.
        invoke((OptionsBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OptionsBuilder optionsBuilder) {
        Intrinsics.checkNotNullParameter(optionsBuilder, "$this$withOptions");
        optionsBuilder.setCompact(true);
        optionsBuilder.setSorter(ParameterNameRenderer.Detailed.INSTANCE);
        optionsBuilder.setFilters(AnnotationPolicy.ALL);
    }
}
