/*
 * Preset lambda that sets the filters to the empty-set policy, the simple parameter-name sorter
 * and the ONLY_NON_SYNTHESIZED modifier policy. The untyped bridge below casts its argument to
 * OptionsBuilder and returns Unit.
 */
package com.brivitro.explocker;

public final class OnlyNonSynthesizedOptions extends Lambda implements Function1 {

    public static final OnlyNonSynthesizedOptions INSTANCE = new OnlyNonSynthesizedOptions();

    public OnlyNonSynthesizedOptions() {
        super(1);
    }

    public final void invoke(OptionsBuilder optionsBuilder) {
        Intrinsics.checkNotNullParameter(optionsBuilder, "$this$withOptions");
        optionsBuilder.setFilters(EmptySetPolicy.INSTANCE);
        optionsBuilder.setSorter(ParameterNameRenderer.Simple.INSTANCE);
        optionsBuilder.setRenderer(ModifierPolicy.ONLY_NON_SYNTHESIZED);
    }

    @Override
    public Object invoke(Object o) {
        invoke((OptionsBuilder) o);
        return Unit.INSTANCE;
    }
}
