/*
 * Immutable set of nullability and type flags plus optional bound sets, built through a
 * constructor whose change mask puts a default value in place of each chosen argument.
 */
package com.brivitro.explocker;

public final class FlagSet {
    /**
     * Mask 1023 sets bits 0 to 9, so every argument is replaced by its default.
     */
    public static final FlagSet DEFAULT = new FlagSet(false, false, false, false, false, null, false, null, null, false, 1023);
    /**
     * Mask 988 leaves bits 0, 1 and 5 clear, so isNullable and isFlexible stay false and DEFAULT
     * is kept as lowerBound, then copied to upperBound and enhancedBound; isDefinitelyNotNull
     * becomes true.
     */
    public static final FlagSet NOT_NULL = new FlagSet(false, false, false, false, false, DEFAULT, false, null, null, false, 988);
    /**
     * Mask 511 leaves only bit 9 clear, so isRaw keeps the passed true while the rest take
     * defaults.
     */
    public static final FlagSet NULLABLE = new FlagSet(false, false, false, false, false, null, false, null, null, true, 511);
    public final boolean isCovariant;
    public final boolean isDefinitelyNotNull;
    public final boolean isFlexible;
    public final boolean isNotNull;
    public final boolean isNullable;
    public final boolean isRaw;
    public final boolean isSkipped;
    public final FlagSet lowerBound;
    public final FlagSet upperBound;
    public final FlagSet enhancedBound;

    public FlagSet(boolean isNullable, boolean isFlexible, boolean isNotNull, boolean isSkipped, boolean isCovariant,
                   FlagSet lowerBound, boolean isDefinitelyNotNull, FlagSet upperBound,
                   FlagSet enhancedBound, boolean isRaw, int changeMask) {
        // each set bit in changeMask replaces the matching argument with its default value
        isNullable = (changeMask & 1) != 0 ? true : isNullable;
        isFlexible = (changeMask & 2) != 0 ? true : isFlexible;
        isNotNull = (changeMask & 4) != 0 ? false : isNotNull;
        isSkipped = (changeMask & 8) != 0 ? false : isSkipped;
        isCovariant = (changeMask & 16) != 0 ? false : isCovariant;
        lowerBound = (changeMask & 32) != 0 ? null : lowerBound;
        isDefinitelyNotNull = (changeMask & 64) != 0 ? true : isDefinitelyNotNull;
        // Runs after lowerBound is settled, so bits 128 and 256 copy the final lowerBound; with
        // bit 32 also set, both bounds become null.
        upperBound = (changeMask & 128) != 0 ? lowerBound : upperBound;
        enhancedBound = (changeMask & 256) != 0 ? lowerBound : enhancedBound;

        isRaw = ((changeMask & 512) != 0) ? false : isRaw;

        this.isNullable = isNullable;
        this.isFlexible = isFlexible;
        this.isNotNull = isNotNull;
        this.isSkipped = isSkipped;
        this.isCovariant = isCovariant;
        this.lowerBound = lowerBound;
        this.isDefinitelyNotNull = isDefinitelyNotNull;
        this.upperBound = upperBound;
        this.enhancedBound = enhancedBound;
        this.isRaw = isRaw;
    }
}
