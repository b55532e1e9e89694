/*
 * Holds one shared NamedValue labelled NO_DECISION that works as a marker distinct from null and
 * from any other value.
 */
package com.brivitro.explocker;

public final class DecisionSentinel {
    public static final Object NO_DECISION_VALUE = new NamedValue("NO_DECISION");
}
