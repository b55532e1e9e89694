/*
 * Represents one header element as a required name, an optional value and an array of parameters.
 * It has position-sensitive equals and hashCode, and toString renders it as name=value followed by
 * "; param" for each parameter.
 */
package com.brivitro.explocker;

public class ParsedHeaderPart implements HeaderPart, Cloneable {
    public final String name;
    public final HeaderParameter[] parameters;
    public final String value;

    /**
     * The name goes through ObjectUtils.checkNotNull. A null parameter array is replaced by an
     * empty one, so parameters is non-null after construction.
     */
    public ParsedHeaderPart(String str, String str2, HeaderParameter[] parameterArray) {
        ObjectUtils.checkNotNull(str, "Name");
        this.name = str;
        this.value = str2;
        if (parameterArray != null) {
            this.parameters = parameterArray;
        } else {
            this.parameters = new HeaderParameter[0];
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone gives a shallow copy, so the clone shares this instance's parameters array.
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedHeaderPart)) {
            return false;
        }
        ParsedHeaderPart headerPart = (ParsedHeaderPart) obj;
        if (!this.name.equals(headerPart.name) || !ObjectUtils.areEqual(this.value, headerPart.value)) {
            return false;
        }
        // Parameters match when both are null or equal element by element
        HeaderParameter[] otherParameters = headerPart.parameters;
        if (this.parameters == null) {
            return otherParameters == null;
        }
        if (otherParameters == null || this.parameters.length != otherParameters.length) {
            return false;
        }
        for (int i = 0; i < this.parameters.length; i++) {
            if (!ObjectUtils.areEqual(this.parameters[i], otherParameters[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public HeaderParameter[] getParameters() {
        // Returns a copy of the array, so callers can't replace this part's elements, though the
        // HeaderParameter objects themselves are shared.
        return (HeaderParameter[]) this.parameters.clone();
    }

    @Override
    public int hashCode() {
        // Starts from 17 and folds in name, then value, then each parameter in order. This matches
        // equals, which also compares parameters by position.
        int hash = ObjectUtils.hashCombine(ObjectUtils.hashCombine(17, this.name), this.value);
        for (HeaderParameter parameter : this.parameters) {
            hash = ObjectUtils.hashCombine(hash, parameter);
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        // A null value drops the "=" entirely. For example, name "charset" with no value and one
        // parameter p renders as "charset; " followed by p's text.
        if (this.value != null) {
            sb.append("=");
            sb.append(this.value);
        }
        for (HeaderParameter parameter : this.parameters) {
            sb.append("; ");
            sb.append(parameter);
        }
        return sb.toString();
    }
}
