/*
 * Value object holding one predefined int; equality and hash code depend on that field alone, so
 * equal descriptors hash alike.
 */
package com.brivitro.explocker;

public class ConfigDescriptor extends BaseConfig {
    public int predefined;

    public ConfigDescriptor(){

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so any subclass instance is never equal to an object here,
        // even with the same predefined value.
        if (o == null || ConfigDescriptor.class != o.getClass()) return false;
        ConfigDescriptor that = (ConfigDescriptor) o;
        return predefined == that.predefined;
    }

    @Override
    public int hashCode() {
        return predefined;
    }

    @Override
    public String toString() {
        return "SLConfigDescriptor{" +
                "predefined=" + predefined +
                '}';
    }
}
