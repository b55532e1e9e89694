/*
 * Declares three typed attribute keys, one holding a CalendarHistory and two holding Boolean
 * flags, all built once in the static initializer after CommonAttributes is touched.
 */
package com.brivitro.explocker;

public final class CalendarSettingKeys {
    public static final AttributeKey<CalendarHistory> calendarHistoryKey;
    public static final AttributeKey<Boolean> commonEraKey;
    public static final AttributeKey<Boolean> latinEraKey;

    static {
        // Accesses CommonAttributes so that it is initialized before these keys
        AttributeKey<String> key = CommonAttributes.TEXT_KEY;
        // Each key pairs a fixed string name with the class of the value it stands for.
        calendarHistoryKey = new SimpleAttributeKey<>("CALENDAR_HISTORY", CalendarHistory.class);
        commonEraKey = new SimpleAttributeKey<>("COMMON_ERA", Boolean.class);
        latinEraKey = new SimpleAttributeKey<>("LATIN_ERA", Boolean.class);
    }
}
