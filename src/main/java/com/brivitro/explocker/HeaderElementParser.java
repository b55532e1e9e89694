/*
 * Parses header-style text from a HeaderBuffer, starting at a HeaderCursor's position, into
 * elements that each have a name, an optional value and optional parameters. parseElements loops
 * until the cursor reaches its limit. For each element it calls parseNameValuePair, then
 * parseParameters for the pairs that follow. The cursor is the shared state that every step
 * advances, and the character just before it shows which delimiter ended the last pair. Commas
 * separate elements, semicolons separate parameters and '=' splits a name from its value.
 * Whitespace runs collapse to one space, and quoted values lose their quotes and have their
 * escapes resolved.
 */
package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class HeaderElementParser {

    public static final HeaderElementParser INSTANCE = new HeaderElementParser();
    /**
     * Characters that end a name: '=', ';' and ','.
     */
    public static final BitSet NAME_DELIMITERS;
    /**
     * Characters that end a value: ';' and ','; '=' is left out, so it can appear inside a value.
     */
    public static final BitSet VALUE_DELIMITERS;

    /**
     * Reads a name up to '=', ';' or ','. Only when '=' follows does it read a value up to ';' or
     * ','. The cursor ends just past the delimiter it consumed, so callers can check position - 1.
     */
    @SuppressWarnings("AlibabaAvoidInstantiatingObjectsInLoops")
    public NameValue parseNameValuePair(final HeaderBuffer buffer, final HeaderCursor cursor) {
        ArgChecks.checkNotNull(buffer, "Char array buffer");
        ArgChecks.checkNotNull(cursor, "Parser cursor");
        // Despite its local name, this set holds the name delimiters, including '='.
        final BitSet valueDelims = NAME_DELIMITERS;
        final StringBuilder sb = new StringBuilder();
        // Records that whitespace was skipped, so one space is inserted only between two words: "
        // a   b=" yields the name "a b", with no leading or trailing space.
        boolean space = false;
        while (!cursor.atEnd()) {
            final char ch = buffer.charAt(cursor.position);
            if (valueDelims != null && valueDelims.get(ch)) {
                break;
            }
            if (CharClassifier.isWhitespace(ch)) {
                int pos = cursor.position;
                int indexFrom = pos;
                while (pos < cursor.limit && CharClassifier.isWhitespace(buffer.charAt(pos))) {
                    indexFrom++;
                    pos++;
                }
                cursor.setPosition(indexFrom);
                space = true;
            } else {
                if (space && sb.length() > 0) {
                    sb.append(' ');
                }
                int pos = cursor.position;
                int indexFrom = pos;
                while (pos < cursor.limit) {
                    final char currentChar = buffer.charAt(pos);
                    if ((valueDelims != null && valueDelims.get(currentChar)) || CharClassifier.isWhitespace(currentChar)) {
                        break;
                    }
                    indexFrom++;
                    sb.append(currentChar);
                    pos++;
                }
                cursor.setPosition(indexFrom);
                space = false;
            }
        }

        final String name = sb.toString();
        // Input ended before any delimiter: the pair has a name and a null value.
        if (cursor.atEnd()) {
            return new SimpleNameValue(name, null);
        }
        // The delimiter is consumed whatever it is; ';' or ',' ends the pair with a null value, so
        // "foo;" gives name foo and value null.
        final int valueDelim = buffer.charAt(cursor.position);
        cursor.setPosition(cursor.position + 1);
        if (valueDelim != '=') {
            return new SimpleNameValue(name, null);
        }

        final BitSet canonicalDelims = VALUE_DELIMITERS;
        sb.setLength(0);
        space = false;
        while (!cursor.atEnd()) {
            final char i = buffer.charAt(cursor.position);
            if (canonicalDelims != null && canonicalDelims.get(i)) {
                break;
            }
            if (CharClassifier.isWhitespace(i)) {
                int pos = cursor.position;
                int indexFrom = pos;
                while (pos < cursor.limit && CharClassifier.isWhitespace(buffer.charAt(pos))) {
                    indexFrom++;
                    pos++;
                }
                cursor.setPosition(indexFrom);
                space = true;
            } else if (i == '\"') {
                if (space && sb.length() > 0) {
                    sb.append(' ');
                }
                if (cursor.atEnd()) {
                    break;
                }
                int pos = cursor.position;
                int indexFrom = pos;
                final int indexTo = cursor.limit;
                if (buffer.charAt(pos) != '\"') {
                    break;
                }
                pos++;
                indexFrom++;
                boolean escaped = false;
                while (pos < indexTo) {
                    final char currentChar = buffer.charAt(pos);
                    // After a backslash, an escaped quote or backslash is kept alone, and any
                    // other character keeps its backslash: quoted a\"b\c yields a"b\c.
                    if (escaped) {
                        if (currentChar != '\"' && currentChar != '\\') {
                            sb.append('\\');
                        }
                        sb.append(currentChar);
                        escaped = false;
                        pos++;
                        indexFrom++;
                        continue;
                    }
                    // The closing quote is consumed and ends the quoted run; without one, the run
                    // extends to the cursor limit.
                    if (currentChar == '\"') {
                        indexFrom++;
                        break;
                    } else if (currentChar == '\\') {
                        escaped = true;
                    } else if (currentChar != '\r' && currentChar != '\n') {
                        sb.append(currentChar);
                    }
                    pos++;
                    indexFrom++;
                }
                cursor.setPosition(indexFrom);
                space = false;
            } else {
                if (space && sb.length() > 0) {
                    sb.append(' ');
                }
                int pos = cursor.position;
                int indexFrom = pos;
                while (pos < cursor.limit) {
                    final char currentChar = buffer.charAt(pos);
                    // An unquoted run also stops at a quote, so a quoted part can follow it
                    // directly: ab"c d" yields abc d.
                    if ((canonicalDelims != null && canonicalDelims.get(currentChar)) || CharClassifier.isWhitespace(currentChar) || currentChar == '\"') {
                        break;
                    }
                    indexFrom++;
                    sb.append(currentChar);
                    pos++;
                }
                cursor.setPosition(indexFrom);
                space = false;
            }
        }
        final String value = sb.toString();
        // Steps past the ';' or ',' that ended the value, so position - 1 is that delimiter for
        // the caller.
        if (!cursor.atEnd()) {
            cursor.setPosition(cursor.position + 1);
        }
        return new SimpleNameValue(name, value);

    }

    static {
        // Both sets are filled once during class initialization and only read afterwards.
        final int[] nameDelims = {'=', ';', ','};
        final BitSet nameSet = new BitSet();
        for (final int c : nameDelims) {
            nameSet.set(c);
        }
        NAME_DELIMITERS = nameSet;
        final int[] valueDelims = {';', ','};
        final BitSet valueSet = new BitSet();
        for (final int c : valueDelims) {
            valueSet.set(c);
        }
        VALUE_DELIMITERS = valueSet;
    }

    /**
     * Returns the elements in input order; empty input yields an empty array.
     */
    @SuppressWarnings("AlibabaAvoidInstantiatingObjectsInLoops")
    public HeaderItem[] parseElements(final HeaderBuffer buffer, final HeaderCursor cursor) {
        ArgChecks.checkNotNull(buffer, "Char array buffer");
        ArgChecks.checkNotNull(cursor, "Parser cursor");

        final List<HeaderItem> headerElements = new ArrayList<>();
        while (!cursor.atEnd()) {
            final NameValue nvp = parseNameValuePair(buffer, cursor);
            NameValue[] params = null;
            if (!cursor.atEnd()) {
                // This is the delimiter that parseNameValuePair consumed; a ';' means parameters
                // follow, and a ',' means the element has none.
                final char ch = buffer.charAt(cursor.position - 1);
                if (ch != ',') {
                    params = parseParameters(buffer, cursor);
                }
            }
            // An element with an empty name and no value, such as the gap in "a,,b", is dropped
            // below, while "=x" is kept with an empty name.
            final SimpleHeaderItem element = new SimpleHeaderItem(nvp.getName(), nvp.getValue(), params);
            // skip empty elements
            if (element.name.length() == 0 && element.value == null) {
                continue;
            }
            headerElements.add(element);
        }
        return headerElements.toArray(new HeaderItem[headerElements.size()]);
    }

    /**
     * Collects pairs until one ends on ',' or the input ends, leaving the comma consumed so the
     * next element starts after it: "a=1; q=2; r, b" gives element a with parameters q=2 and r,
     * then element b.
     */
    @SuppressWarnings("AlibabaAvoidInstantiatingObjectsInLoops")
    private NameValue[] parseParameters(final HeaderBuffer buffer, final HeaderCursor cursor) {
        int pos = cursor.position;
        int indexFrom = pos;
        while (pos < cursor.limit && CharClassifier.isWhitespace(buffer.charAt(pos))) {
            indexFrom++;
            pos++;
        }
        cursor.setPosition(indexFrom);
        final List<NameValue> params = new ArrayList<>();
        while (!cursor.atEnd()) {
            final NameValue param = parseNameValuePair(buffer, cursor);
            params.add(param);
            final char ch = buffer.charAt(cursor.position - 1);
            if (ch == ',') {
                break;
            }
        }
        return params.toArray(new NameValue[params.size()]);
    }

}
