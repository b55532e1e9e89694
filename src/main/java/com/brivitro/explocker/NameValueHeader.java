/*
 * Represents an immutable header made of a required name and an optional value. getElements parses
 * the whole value with the shared HeaderElementParser through a buffer and a cursor. A null value
 * gives the shared empty array instead. toString renders "name: value" on a single line, except
 * for BufferedHeader instances, which return their own buffer's text.
 */
package com.brivitro.explocker;

import java.io.Serializable;

public class NameValueHeader implements Header2, Cloneable, Serializable {

    private static final long serialVersionUID = -5427236326487562174L;

    /**
     * Zero-length, so sharing one instance among all headers with a null value cannot expose
     * changes.
     */
    public static final NameValuePair[] EMPTY_ELEMENTS = {};

    private final String name;
    private final String value;

    public NameValueHeader(String str, String str2) {
        Durations.notNull(str, "Name");
        this.name = str;
        this.value = str2;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public NameValuePair[] getElements() throws HeaderParseException {
        if (getValue() != null) {
            String value2 = getValue();
            HeaderElementParser parser = HeaderElementParser.instance;
            Durations.notNull(value2, "Value");
            CharArrayBuffer charArrayBuffer = new CharArrayBuffer(value2.length());
            charArrayBuffer.append(value2);
            // The cursor spans from 0 to the value's length, so the parser reads the entire value.
            ParserCursor cursor = new ParserCursor(0, value2.length());
            return HeaderElementParser.instance.parseElements(charArrayBuffer, cursor);
        }
        return EMPTY_ELEMENTS;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        CharArrayBuffer charArrayBuffer;
        Durations.notNull(this, "Header");
        // A BufferedHeader already holds its raw text, so that buffer is reused as is.
        if (this instanceof BufferedHeader) {
            charArrayBuffer = ((BufferedHeader) this).getBuffer();
        } else {
            CharArrayBuffer charArrayBuffer2 = new CharArrayBuffer(64);
            String name2 = getName();
            String value2 = getValue();
            // Reserves the name plus 2 for ": " plus the value length. For example, "Host" with
            // "a.b" gives 4 + 2 + 3 = 9 characters.
            charArrayBuffer2.ensureCapacity((value2 != null ? value2.length() : 0) + name2.length() + 2);
            charArrayBuffer2.append(name2);
            charArrayBuffer2.append(": ");
            if (value2 != null) {
                charArrayBuffer2.ensureCapacity(charArrayBuffer2.length() + value2.length());
                for (int i = 0; i < value2.length(); i++) {
                    char charAt = value2.charAt(i);
                    // Line breaks and form feeds in the value are replaced by spaces
                    if (charAt == 13 || charAt == 10 || charAt == 12 || charAt == 11) {
                        charAt = ' ';
                    }
                    charArrayBuffer2.append(charAt);
                }
            }
            charArrayBuffer = charArrayBuffer2;
        }
        return charArrayBuffer.toString();
    }
}
