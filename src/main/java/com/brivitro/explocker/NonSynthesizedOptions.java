/*
 * Preset lambda that picks the simple parameter-name sorter and the ONLY_NON_SYNTHESIZED modifier
 * policy and leaves the filters unchanged. OnlyNonSynthesizedOptions applies the same two settings
 * plus empty-set filters.
 */
package com.brivitro.explocker;

public final class NonSynthesizedOptions extends Lambda implements Function1 {

    public static final NonSynthesizedOptions INSTANCE = new NonSynthesizedOptions();

    public NonSynthesizedOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((OptionsBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OptionsBuilder optionsBuilder) {
        Intrinsics.checkNotNullParameter(optionsBuilder, "$this$withOptions");
        optionsBuilder.setSorter(ParameterNameRenderer.Simple.INSTANCE);
        optionsBuilder.setRenderer(ModifierPolicy.ONLY_NON_SYNTHESIZED);
    }
}
