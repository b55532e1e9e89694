/*
 * Preset lambda that turns expansion off and sets the filters to the empty-set policy.
 * NoAnnotationsWithKeywordsOptions applies the same two settings and adds debug.
 */
package com.brivitro.explocker;

public final class NoAnnotationsOptions extends Lambda implements Function1 {

    public static final NoAnnotationsOptions INSTANCE = new NoAnnotationsOptions();

    public NoAnnotationsOptions() {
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
    }
}
