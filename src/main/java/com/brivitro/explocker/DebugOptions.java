/*
 * Preset lambda that turns expansion off, sets the filters to the empty-set policy, picks the
 * simple parameter-name sorter and sets the modifier policy to NONE. It also switches on the
 * selectable, auto-refresh, editable, debug and visible settings.
 */
package com.brivitro.explocker;

public final class DebugOptions extends Lambda implements Function1 {

    public static final DebugOptions INSTANCE = new DebugOptions();

    public DebugOptions() {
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
        optionsBuilder.setSorter(ParameterNameRenderer.Simple.INSTANCE);
        optionsBuilder.setSelectable(true);
        optionsBuilder.setRenderer(ModifierPolicy.NONE);
        optionsBuilder.setAutoRefresh(true);
        optionsBuilder.setEditable(true);
        optionsBuilder.setDebug(true);
        optionsBuilder.setVisible(true);
    }
}
