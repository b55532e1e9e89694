/*
 * Reads a three-character zone code at the parse position and looks it up in the given map.
 */
package com.brivitro.explocker;

import java.util.Map;

public final class TimeZoneParser implements ParseCallback {
    public final Map zones;

    public TimeZoneParser(Map map) {
        this.zones = map;
    }

    @Override
    public Object parse(CharSequence charSequence, ParsePosition2 parsePosition, ParseContext2 parseContext) {
        int index = parsePosition.getIndex();
        // Needs three characters from the index. With index 5 and length 7, 8 > 7, so null is
        // returned without setting an error index.
        if (index + 3 > charSequence.length()) {
            return null;
        }
        String zoneId = charSequence.subSequence(index, index + 3).toString();
        ZoneInfo zoneInfo = (ZoneInfo) this.zones.get(zoneId);
        if (zoneInfo != null) {
            // The position moves past the code only on a match.
            parsePosition.setIndex(index + 3);
            return zoneInfo;
        }
        // An unknown code leaves the index unchanged and records the error at it.
        parsePosition.setErrorIndex(index, "No time zone information found.");
        return null;
    }
}
