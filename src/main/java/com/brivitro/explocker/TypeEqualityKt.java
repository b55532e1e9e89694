/*
 * Structural equality for types queried through TypeSystemAccess. areTypesEqual accepts identical
 * references, then compares the getDefinitelyNotNullType results when both exist, or both bounds
 * of the getTypeArgumentIfFlexible results; otherwise the types are unequal. areClassifiersEqual
 * checks shape, then accepts the same constructor or compares type arguments pairwise by calling
 * back into areTypesEqual, so recursion depth follows argument nesting.
 */
package com.brivitro.explocker;

public final class TypeEqualityKt {
    public static final boolean areTypesEqual(TypeSystemAccess context, TypeModel first, TypeModel second) {
        boolean result = true;
        if (first == second) {
            return true;
        }
        SimpleTypeModel simpleFirst = context.getDefinitelyNotNullType(first);
        SimpleTypeModel simpleSecond = context.getDefinitelyNotNullType(second);
        if (simpleFirst != null && simpleSecond != null) {
            return areClassifiersEqual(context, simpleFirst, simpleSecond);
        }
        FlexibleTypeModel flexibleFirst = context.getTypeArgumentIfFlexible(first);
        FlexibleTypeModel flexibleSecond = context.getTypeArgumentIfFlexible(second);
        if (flexibleFirst != null && flexibleSecond != null) {
            // Upper and lower bounds must both match; a mismatch in either returns false.
            return !areClassifiersEqual(context, context.upperBound(flexibleFirst), context.upperBound(flexibleSecond))
                    || !areClassifiersEqual(context, context.lowerBound(flexibleFirst), context.lowerBound(flexibleSecond))
                    ? false : result;
        }
        return false;
    }

    public static final boolean areClassifiersEqual(TypeSystemAccess context, SimpleTypeModel first, SimpleTypeModel second) {
        // Parameter count, the common-final-class flag, whether supertypes is null, and class kind
        // must all agree before any argument is compared.
        if (context.getParametersCount(first) == context.getParametersCount(second)
                && context.isCommonFinalClassConstructor(first) == context.isCommonFinalClassConstructor(second)
                && (context.supertypes(first) == null ? 1 : 0) == (context.supertypes(second) == null ? 1 : 0)
                && context.isEqualClassKind(context.getClassKind(first), context.getClassKind(second))) {
            if (context.isSameConstructor(first, second)) {
                return true;
            }
            int parametersCount = context.getParametersCount(first);
            int next;
            for (int index = 0; index < parametersCount; index = next) {
                next = index + 1;
                TypeArgumentModel argument = context.getType(first, index);
                TypeArgumentModel otherArgument = context.getType(second, index);
                // A star projection matches only another star, and two stars skip the variance and
                // type checks; arguments out A and in A get past here but fail on variance.
                if (context.isStarProjection(argument) != context.isStarProjection(otherArgument)) {
                    return false;
                }
                if (!context.isStarProjection(argument)) {
                    if (context.getVariance(argument) != context.getVariance(otherArgument)) {
                        return false;
                    }
                    if (!areTypesEqual(context, context.getArgumentType(argument), context.getArgumentType(otherArgument))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
