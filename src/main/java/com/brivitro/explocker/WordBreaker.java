/*
 * Contract for locale-aware text segmentation: isLocaleSupported reports whether a locale is
 * handled, and the other methods split text into words, sentences or break segments returned as
 * string arrays, with a ParseContext, ExportMode settings and, in the extended form, a flag for
 * keeping delimiters.
 */
package com.brivitro.explocker;

import java.util.Locale;

public interface WordBreaker {
    public boolean isLocaleSupported(Locale locale);

    public String[] segmentWords(String text, Locale locale, ParseContext context);

    public String[] findBreaks(String text, Locale locale, ParseContext context, ExportMode settings);

    public String[] findBreaksExtended(String text, Locale locale, ParseContext context,
                                               ExportMode settings, boolean fIncludeDelimiters);
    public String[] findSentenceBreaks(String text, Locale locale, ParseContext context, ExportMode settings);

    public String[] findWordBreaks(String text, Locale locale, ParseContext context, ExportMode settings);

    public boolean isDelimited(String text);
}
