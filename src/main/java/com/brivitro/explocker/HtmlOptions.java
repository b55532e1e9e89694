/*
 * Preset lambda that sets the renderer callback to HtmlRenderPolicy.HTML and the filters to
 * AnnotationPolicy.ALL. DescriptionRenderer builds it last in its static initializer.
 */
package com.brivitro.explocker;

public final class HtmlOptions extends Lambda implements Function1 {

    public static final HtmlOptions INSTANCE = new HtmlOptions();

    public HtmlOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((OptionsBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OptionsBuilder optionsBuilder) {
        Intrinsics.checkNotNullParameter(optionsBuilder, "$this$withOptions");
        optionsBuilder.setCallback(HtmlRenderPolicy.HTML);
        optionsBuilder.setFilters(AnnotationPolicy.ALL);
    }
}
