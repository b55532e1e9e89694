/*
 * Queries offsets and transitions: an initial Offset, a Transition for an instant or for a date
 * with a local date-time, the valid offsets for that date-time, a negative-DST flag and a textual
 * dump.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.util.List;

public interface ZoneRules {
    void dump(Appendable appendable) throws IOException;

    Transition getConflictTransition(DateParts dateParts, LocalDateTimeValue localDateTimeValue);

    Offset getInitialOffset();

    Transition getStartTransition(InstantValue instantValue);

    List<Offset> getValidOffsets(DateParts dateParts, LocalDateTimeValue localDateTimeValue);

    boolean hasNegativeDST();

    boolean isEmpty();
}
