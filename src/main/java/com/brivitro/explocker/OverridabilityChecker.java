/*
 * Override check that gives a verdict only for pairs of properties with the same name. If both are
 * extensions, the pair is overridable. If exactly one is an extension, the pair is incompatible.
 * Any other pair, including non-properties, gets UNKNOWN.
 */
package com.brivitro.explocker;

public final class OverridabilityChecker implements OverridabilityStrategy {
    @Override
    public final OverridabilityStrategy.Kinds getSupportedKinds() {
        return OverridabilityStrategy.Kinds.BOTH;
    }

    @Override
    public final OverridabilityStrategy.Result checkOverridability(FunctionDescriptor functionDescriptor, FunctionDescriptor functionDescriptor2, ClassDescriptor classDescriptor) {
        KotlinIntrinsics.checkNotNull(functionDescriptor, "superDescriptor");
        KotlinIntrinsics.checkNotNull(functionDescriptor2, "subDescriptor");
        // A pair where either descriptor is not a property is left undecided.
        if (!(functionDescriptor2 instanceof PropertyDescriptor) || !(functionDescriptor instanceof PropertyDescriptor)) {
            return OverridabilityStrategy.Result.UNKNOWN;
        }
        if (!KotlinIntrinsics.areEqual(((PropertyDescriptor) functionDescriptor2).getName(), ((PropertyDescriptor) functionDescriptor).getName())) {
            return OverridabilityStrategy.Result.UNKNOWN;
        }
        // Both extensions: the receivers match in kind, so the override is allowed.
        if (KotlinHelpers.isExtension((PropertyDescriptor) functionDescriptor2) && KotlinHelpers.isExtension((PropertyDescriptor) functionDescriptor)) {
            return OverridabilityStrategy.Result.OVERRIDABLE;
        }
        // Reached only when at most one is an extension, so a true condition here means one
        // extension against one member property.
        if (KotlinHelpers.isExtension((PropertyDescriptor) functionDescriptor2) || KotlinHelpers.isExtension((PropertyDescriptor) functionDescriptor)) {
            return OverridabilityStrategy.Result.INCOMPATIBLE;
        }
        return OverridabilityStrategy.Result.UNKNOWN;
    }
}
