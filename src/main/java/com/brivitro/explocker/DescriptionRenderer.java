/*
 * Text renderer for declarations, types, annotations and parameter names, built from option
 * presets. Factory.create makes a fresh RenderOptions, runs a preset lambda on it, marks it locked
 * and wraps it in a Renderer. The static initializer runs this for ten presets and stores the
 * ALL_EXCEPT_ANNOTATIONS and ALL results in static fields. DefaultParameterRenderer writes
 * parentheses and comma separators for a parameter list into a caller's StringBuilder.
 */
package com.brivitro.explocker;

public abstract class DescriptionRenderer {
    public static final DescriptionRenderer ALL_EXCEPT_ANNOTATIONS;
    public static final DescriptionRenderer ALL;

    static {
        // Every preset is built in this order; only two of them are kept.
        Factory.create(NoModifiersOptions.INSTANCE);
        Factory.create(NoAnnotationsOptions.INSTANCE);
        Factory.create(NoAnnotationsWithKeywordsOptions.INSTANCE);
        Factory.create(OnlyNonSynthesizedOptions.INSTANCE);
        Factory.create(DebugOptions.INSTANCE);
        // This renderer is made by the same Factory path as the discarded presets, so it owns its
        // own locked RenderOptions.
        ALL_EXCEPT_ANNOTATIONS = Factory.create(AllExceptAnnotationsOptions.INSTANCE);
        Factory.create(AllModifiersOptions.INSTANCE);
        Factory.create(NonSynthesizedOptions.INSTANCE);
        ALL = Factory.create(AllOptions.INSTANCE);
        Factory.create(HtmlOptions.INSTANCE);
    }

    public abstract String renderAnnotation(NodeConfig annotation);

    public abstract String renderClass(ClassDescriptor2 classDescriptor, TypeArgumentList typeArguments);

    public abstract String renderClassifier(DeclarationDescriptor2 declaration);

    public abstract String renderFlexibleType(FlexibleType flexibleType, boolean z);

    public abstract String renderParameterName(String str, String str2, MemberScope memberScope);

    public abstract String renderType(AbstractKotlinType type);

    public abstract String renderTypeProjection(TypeProjection projection);

    public static String renderDefault$default(DescriptionRenderer descriptionRenderer, ClassDescriptor2 classDescriptor, TypeArgumentList typeArguments, int i, Object obj) {
        int defaultMask = i & 2;
        return descriptionRenderer.renderClass(classDescriptor, null);
    }

    public static final class Factory {
        public static final DescriptionRenderer create(Function1<? super OptionsBuilder, Unit> changeOptions) {
            Intrinsics.checkNotNullParameter(changeOptions, "changeOptions");
            RenderOptions options = new RenderOptions();
            // A null preset is rejected just above, and the lambda's Unit result is ignored.
            changeOptions.invoke(options);
            // Locking comes only after the preset has run, so the preset's setters act on an
            // unlocked options object.
            options.locked = true;
            return new Renderer(options);
        }
    }

    /**
     * Callbacks for writing a parameter list into a shared StringBuilder, given each parameter's
     * index and the total count.
     */
    public interface ParameterRenderer {
        void appendClose(int i, StringBuilder sb);

        void appendOpen(int i, StringBuilder sb);

        void appendParameter(TypeDescriptor parameter, int i, int i2, StringBuilder sb);

        void appendSeparator(TypeDescriptor parameter, int i, int i2, StringBuilder sb);

        public static final class DefaultParameterRenderer implements ParameterRenderer {
            public static final DefaultParameterRenderer INSTANCE = new DefaultParameterRenderer();

            @Override
            public void appendClose(int numParams, StringBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");
                builder.append(')');
            }

            @Override
            public void appendSeparator(TypeDescriptor parameter, int numParams, int totalParameters, StringBuilder builder) {
                Intrinsics.checkNotNullParameter(parameter, "parameter");
                Intrinsics.checkNotNullParameter(builder, "builder");
                // numParams is the zero-based index of the current parameter. With 3 parameters,
                // the separator follows indices 0 and 1 but not 2.
                if (numParams != totalParameters - 1) {
                    builder.append(", ");
                }
            }

            @Override
            public void appendOpen(int numParams, StringBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");
                builder.append('(');
            }

            @Override
            public void appendParameter(TypeDescriptor parameter, int numParams, int totalParameters, StringBuilder builder) {
                Intrinsics.checkNotNullParameter(parameter, "parameter");
                Intrinsics.checkNotNullParameter(builder, "builder");
            }
        }
    }
}
