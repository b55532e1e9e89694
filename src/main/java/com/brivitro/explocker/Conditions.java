/*
 * Holds one shared named marker object that stands for a false condition.
 */
package com.brivitro.explocker;

public final class Conditions {

    public static final Object conditionFalse = new NamedValue("CONDITION_FALSE");
}
