/*
 * Preset lambda with a single change, turning expansion off. DescriptionRenderer builds it first
 * in its static initializer.
 */
package com.brivitro.explocker;

public final class NoModifiersOptions extends Lambda implements Function1 {

    public static final NoModifiersOptions INSTANCE = new NoModifiersOptions();

    public NoModifiersOptions() {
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
    }
}
