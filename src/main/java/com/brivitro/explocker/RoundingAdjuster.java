/*
 * Normalizes a Duration to one TimeUnitKind in one of three modes: convert, truncate or round half
 * up. The static maps hold one unmodifiable adjuster per unit for each mode, built once when the
 * class loads. normalize dispatches on the mode.
 */
package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class RoundingAdjuster implements Normalizer<TimeUnitKind> {
    // mode 0: convert the whole duration into the single unit
    public static final Map<TimeUnitKind, RoundingAdjuster> CONVERTING = buildAdjusters(0);
    // mode 1: drop all amounts of smaller units
    public static final Map<TimeUnitKind, RoundingAdjuster> TRUNCATING = buildAdjusters(1);
    // mode 2: round half up to the unit
    public static final Map<TimeUnitKind, RoundingAdjuster> ROUNDING = buildAdjusters(2);
    public final TimeUnitKind unit;
    public final int mode;


    public RoundingAdjuster(final TimeUnitKind size, final int mode) {
        this.unit = size;
        this.mode = mode;
    }

    public static Map<TimeUnitKind, RoundingAdjuster> buildAdjusters(final int mode) {
        // An EnumMap keeps one entry per unit in enum order.
        final Map<TimeUnitKind, RoundingAdjuster> adjusters = new EnumMap<TimeUnitKind, RoundingAdjuster>(TimeUnitKind.class);
        for (final TimeUnitKind unit : TimeUnitKind.values()) {
            adjusters.put(unit, new RoundingAdjuster(unit, mode));
        }
        return Collections.unmodifiableMap(adjusters);
    }

    @Override
    public Temporal normalize(final Temporal temporal) {
        final Duration truncatedDura;
        switch (this.mode) {
            case 2: {
                final Duration dura = (Duration) temporal;
                boolean negative = dura.isNegative();
                Duration newDura = Duration.ofZero().plus(dura);
                boolean shouldCarry = false;
                // Rounding works on the magnitude and the sign is restored at the end, so halves
                // round away from zero on both sides.
                if (negative) {
                    newDura = newDura.abs();
                }
                truncatedDura = newDura.with(Duration.STD_CLOCK_PERIOD);
                long threshold = 0;
                // The carry threshold depends on the unit's ordinal. Ordinals 0 and 1 carry when
                // the next unit's amount is at least 30, and ordinals 2 to 4 carry at 500 or more;
                // for ordinal 2, an amount of 500 carries and 499 does not. Any other unit is
                // returned truncated, without a carry.
                switch (this.unit.ordinal()) {
                    case 0:
                    case 1: {
                        threshold = 30;
                        break;
                    }
                    case 2:
                    case 3:
                    case 4: {
                        threshold = 500;
                        break;
                    }
                    default: {
                        return truncatedDura;
                    }
                }
                // The carry decision reads only the unit at the next ordinal.
                long currentCompo = truncatedDura.getPartialAmount(TimeUnitKind.values()[this.unit.ordinal() + 1]);
                if (currentCompo >= threshold) {
                    shouldCarry = true;
                }
                if (shouldCarry) {
                    // The result is normalized again after adding one unit, because the carry can
                    // overflow into a larger unit.
                    newDura = truncatedDura.plus(1L, this.unit).with(Duration.STD_CLOCK_PERIOD);
                } else {
                    newDura = truncatedDura;
                }

                // Drops every part smaller than the target unit once the carry is settled.
                newDura = newDura.with(this.unit.truncated());
                if (negative) {
                    newDura = newDura.inverse();
                }
                return newDura;
            }
            case 1: {
                final Duration dura = (Duration) temporal;
                List<Temporal.Amount<TimeUnitKind>> amounts = dura.getTotalLength();
                final List<Temporal.Amount<TimeUnitKind>> result =
                        new ArrayList<Temporal.Amount<TimeUnitKind>>();

                for (Temporal.Amount<TimeUnitKind> amount : amounts) {
                    TimeUnitKind tU = amount.getUnit();

                    // Enum comparison follows ordinal order, so only amounts whose unit has an
                    // ordinal at or before the target unit are kept.
                    if (tU.compareTo(this.unit) <= 0) {
                        result.add(Temporal.Amount.of(amount.getAmount(), tU));
                    }
                }

                // When nothing is kept the result is a zero duration rather than an empty one.
                if (result.isEmpty()) {
                    return Duration.ofZero();
                } else {
                    // The truncated duration keeps the original sign.
                    return new Duration<TimeUnitKind>(result, dura.isNegative());
                }
            }
            case 0: {
                return Duration.of(unit.convert(temporal), unit);
            }
            default: {
                // Any mode other than 0, 1 or 2 is rejected.
                throw new UnsupportedOperationException(ExplockerUtils.newBuilder("Unknown mode: ").append(this.mode).toString());
            }
        }
    }
}
