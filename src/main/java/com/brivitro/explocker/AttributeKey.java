/*
 * Identifies a typed attribute by a non-null name and a non-null Class. Two keys are equal only
 * when both name and class match, and the string form shows the class, then "@", then the name.
 */
package com.brivitro.explocker;

import java.util.Objects;

public final class AttributeKey<A> implements AttributeDefinition<A> {
    public final String key;
    public final Class<A> type;

    /**
     * Both arguments are checked up front, so equals, hashCode and toString can dereference the
     * fields without null checks.
     */
    public AttributeKey(String str, Class<A> cls) {
        Objects.requireNonNull(str, "Missing name of attribute key.");
        Objects.requireNonNull(cls, "Missing type of attribute.");
        this.key = str;
        this.type = cls;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttributeKey)) {
            return false;
        }
        AttributeKey attributeKey = (AttributeKey) obj;
        if (!this.key.equals(attributeKey.key) || !this.type.equals(attributeKey.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing only the name stays consistent with equals, because equal keys always share a
        // name. Keys with the same name but different types share a hash yet compare unequal.
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringUtils.appendClassNameAndSuffix(this.type, sb, "@");
        sb.append(this.key);
        return sb.toString();
    }
}
