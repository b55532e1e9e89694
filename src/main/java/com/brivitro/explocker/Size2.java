/*
 * Immutable pair of limits, a maximum line length and a maximum header count.
 */
package com.brivitro.explocker;

public class Size2 implements Cloneable {

    /**
     * 最大的行长度。
     */
    public final int maxLineLength;

    /**
     * header的最大数量。
     */
    public final int maxHeaderCount;

    /**
     * Uses -1 for both limits to mark them as unspecified.
     */
    public static final Size2 UNSPECIFIED = new Size2(-1, -1);

    public Size2(int maxLineLength, int maxHeaderCount) {
        this.maxLineLength = maxLineLength;
        this.maxHeaderCount = maxHeaderCount;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The field copy from Object.clone is enough, since both fields are final ints.
        return super.clone();
    }

    @Override
    public String toString() {
        return StringHelper.appendIntString(
                StringHelper.newBuilder("[maxLineLength=").append(maxLineLength).append(", maxHeaderCount="),
                maxHeaderCount, "]");
    }
}
