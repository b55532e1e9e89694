/*
 * Resolves plural categories for counts, per locale and number type. getInstance looks in the
 * cardinal or ordinal map by language_country, then by language. On a miss it asks the provider
 * held by PluralRulesHolder. That provider is created on first use from the first PluralProvider
 * the ResourceLoader lookup yields, or is a DefaultPluralRulesProvider if there is none. The
 * default provider hands out one of four shared PluralRulesImpl instances, picking the fuller
 * rules for English and the simple ones for every other language.
 */
package com.brivitro.explocker;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.time4j.base.ResourceLoader;

public abstract class PluralRules {
    public static final Map<String, PluralRules> cardinalRules = new ConcurrentHashMap();
    public static final PluralRules CARDINAL = new PluralRulesImpl(NumberType.CARDINALS, true);
    public static final PluralRules CARDINAL_SIMPLE = new PluralRulesImpl(NumberType.CARDINALS, false);
    public static final Map<String, PluralRules> ordinalRules = new ConcurrentHashMap();
    public static final PluralRules ORDINAL = new PluralRulesImpl(NumberType.ORDINALS, true);
    public static final PluralRules ORDINAL_SIMPLE = new PluralRulesImpl(NumberType.ORDINALS, false);

    public abstract PluralCategory getCategory(long count);

    public static PluralRules getInstance(Locale locale, NumberType numberType) {
        Map<String, PluralRules> map;
        PluralRules pluralRules = null;
        // Branches on the enum position: 0 uses cardinalRules, 1 uses ordinalRules, and any other
        // type throws UnsupportedOperationException.
        int ordinal = numberType.ordinal();
        if (ordinal == 0) {
            map = cardinalRules;
        } else if (ordinal == 1) {
            map = ordinalRules;
        } else {
            throw new UnsupportedOperationException(numberType.name());
        }
        if (!map.isEmpty()) {
            // For Locale en_US the key en_US is tried first and then en. A locale without a
            // country tries only its language.
            if (!locale.getCountry().equals("")) {
                pluralRules = map.get(locale.getLanguage() + "_" + locale.getCountry());
            }
            if (pluralRules == null) {
                pluralRules = map.get(locale.getLanguage());
            }
        }
        // Touching PluralRulesHolder here runs its static initializer, so the provider lookup
        // happens only when the first map miss occurs.
        return pluralRules == null ? PluralRulesHolder.provider.getRules(locale, numberType) : pluralRules;
    }

    public static class PluralRulesHolder {
        public static final PluralProvider provider;

        static {
            PluralProvider loaded;
            Iterator it = ResourceLoader.狗子你变了.படை(PluralProvider.class).iterator();
            if (it.hasNext()) {
                loaded = (PluralProvider) it.next();
            } else {
                loaded = null;
            }
            if (loaded == null) {
                loaded = new DefaultPluralRulesProvider();
            }
            provider = loaded;
        }
    }

    public static class DefaultPluralRulesProvider implements PluralProvider {
        public DefaultPluralRulesProvider() {
        }

        @Override
        public PluralRules getRules(Locale locale, NumberType numberType) {
            // Only the language code counts, so en_GB and en_US both get the fuller instances.
            boolean equals = locale.getLanguage().equals("en");
            int ordinal = numberType.ordinal();
            if (ordinal == 0) {
                return equals ? PluralRules.CARDINAL : PluralRules.CARDINAL_SIMPLE;
            }
            if (ordinal == 1) {
                return equals ? PluralRules.ORDINAL : PluralRules.ORDINAL_SIMPLE;
            }
            throw new UnsupportedOperationException(numberType.name());
        }
    }

    public static class PluralRulesImpl extends PluralRules {
        public final boolean hasFew;
        public final NumberType type;

        public PluralRulesImpl(NumberType numberType, boolean hasFew) {
            super();
            this.type = numberType;
            this.hasFew = hasFew;
        }

        @Override
        public PluralCategory getCategory(long count) {
            int ordinal = this.type.ordinal();
            // Ordinals with hasFew: 1, 21 and 101 give ONE; 2 and 22 give TWO; 3 and 23 give FEW;
            // 11, 12, 13 and 113 fall to OTHER. Negative counts have negative remainders and so
            // always get OTHER.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    if (this.hasFew) {
                        long lastDigit = count % 10;
                        long lastTwoDigits = count % 100;
                        if (lastDigit == 1 && lastTwoDigits != 11) {
                            return PluralCategory.ONE;
                        }
                        if (lastDigit == 2 && lastTwoDigits != 12) {
                            return PluralCategory.TWO;
                        }
                        if (lastDigit == 3 && lastTwoDigits != 13) {
                            return PluralCategory.FEW;
                        }
                    }
                    return PluralCategory.OTHER;
                }
                throw new UnsupportedOperationException(this.type.name());
            } else if (count == 1) {
                return PluralCategory.ONE;
            } else {
                return PluralCategory.OTHER;
            }
        }
    }
}
