/*
 * Extends NameProvider with lookups of localized display text, each taking a Locale and returning
 * a String. The variants differ by width (full, short, narrow) and by standalone form. Some also
 * take a ChronologyId, and others take an alternative flag together with a NameContext.
 */
package com.brivitro.explocker;

import java.util.Locale;

public interface DisplayNames extends NameProvider {

    String getShortName(Locale locale);

    /**
     * This lookup and getChronologyShortName are the only ones that take a ChronologyId to pick
     * calendar-specific naming.
     */
    String getChronologyName(ChronologyId chronology, Locale locale);

    String getEraName(Locale locale);

    String getNarrowName(Locale locale, boolean alternative, NameContext context);

    String getStandaloneName(Locale locale, boolean alternative, NameContext context);

    String getStandaloneShortName(Locale locale, boolean alternative, NameContext context);

    String getStandaloneNarrowName(Locale locale, boolean alternative, NameContext context);

    String getChronologyShortName(ChronologyId chronology, Locale locale);

    String getShortFullName(Locale locale, boolean alternative, NameContext context);

    String getNarrowFullName(Locale locale, boolean alternative, NameContext context);

    String getAmPmName(Locale locale);

    String getFullName(Locale locale, boolean alternative, NameContext context);
}
