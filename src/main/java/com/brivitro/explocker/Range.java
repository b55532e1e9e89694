/*
 * A mutable pair of int bounds whose equality and hash depend on both start and end.
 */
package com.brivitro.explocker;

public class Range {
    public int end;
    public int start;

    public Range() {
        this(0, 0);
    }

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Builds a new Range directly, so it never actually throws the declared exception.
        return new Range(this.start, this.end);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Range)) {
            return false;
        }
        Range range = (Range) obj;
        return this.start == range.start && this.end == range.end;
    }

    @Override
    public int hashCode() {
        // Each bound is widened to double and its 64-bit pattern is folded to 32 bits. Equal
        // bounds therefore give equal hashes, as equals requires: two Range(1, 2) instances hash
        // alike.
        long startBits = Double.doubleToLongBits(this.start);
        long endBits = Double.doubleToLongBits(this.end);
        return ((((int) (startBits ^ (startBits >>> 32))) + 31) * 31) + ((int) ((endBits >>> 32) ^ endBits));
    }

    @Override
    public String toString() {
        return StringUtils.appendAndBuild(StringUtils.newBuilder("[").append(this.start).append(", "), this.end, ")");
    }
}
