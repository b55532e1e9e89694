package com.brivitro.explocker;

import java.util.Locale;

/**
 * A provider of texts localized for a given locale.
 */
public interface LocalizedTextProvider {
    /**
     * Returns the text stored under the given key, localized for the locale.
     */
    public String getLocalizedText(final TextKey code, final Locale locale);
    
    public String getLocalizedName(final TextKey key, final Locale locale);
    
    public String format(final TextKey code, final TextKey pattern,
            final Locale locale);
    
}
