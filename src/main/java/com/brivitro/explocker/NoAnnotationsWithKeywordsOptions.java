/*
 * Preset lambda that turns expansion off, sets the filters to the empty-set policy and enables
 * debug. Debug is the one setting it adds over NoAnnotationsOptions.
 */
package com.brivitro.explocker;

public final class NoAnnotationsWithKeywordsOptions extends Lambda implements Function1 {

    public static final NoAnnotationsWithKeywordsOptions INSTANCE = new NoAnnotationsWithKeywordsOptions();

    public NoAnnotationsWithKeywordsOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((OptionsBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OptionsBuilder optionsBuilder) {
        Intrinsics.checkNotNullParameter(optionsBuilder, "$this$withOptions");
        optionsBuilder.setExpanded(false);
        optionsBuilder.setFilters(EmptySetPolicy.INSTANCE);
        optionsBuilder.setDebug(true);
    }
}
