/*
 * Maps enum constants to display names by ordinal and parses those names back from text at a
 * ParsePosition. Three entry points choose the case, short-identifier and special-space options:
 * from a parse mode, from configuration options, or from fixed lenient defaults. Each delegates to
 * parseEnum, which tries constants in declaration order and uses a constant's name() wherever the
 * name list is too short. On a match the position moves past the matched text; on failure only its
 * error index is set, to the start.
 */
package com.brivitro.explocker;

import java.text.ParsePosition;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final public class EnumParser {
    /**
     * Indexed by ordinal. The list is an unmodifiable view over an Arrays.asList wrapper, so later
     * writes to the caller's array still show through.
     */
    final public List<String> names;

    public EnumParser(String[] names) {
        this.names = Collections.unmodifiableList(Arrays.asList(names));
    }

    public String nameOf(Enum<?> value) {
        final int ordinal = value.ordinal();
        // For example, with two names and ordinal 3, the constant's own name() is returned.
        if (this.names.size() <= ordinal) {
            return value.name();
        }
        return this.names.get(ordinal);
    }

    @Override
    public String toString() {
        final int size = this.names.size();
        // Capacity is a guess of 16 characters per name plus the two braces.
        final StringBuilder sb = new StringBuilder(2 + size * 16);
        sb.append('{');

        boolean first = true;
        for (int i = 0; i < size; i++) {
            if (first) {
                first = false;
            } else {
                sb.append(',');
            }
            sb.append(this.names.get(i));
        }

        sb.append('}');
        return sb.toString();
    }

    public <V extends Enum<V>> V parseEnumWithMode(CharSequence input, ParsePosition index, Class<V> className, ParseMode parseMode) {
        boolean ignoreCase;
        boolean allowShortIdentifiers;
        boolean ignoreSpecialSpaces;

        // STRICT turns all three options off. Every other mode folds case and special spaces, and
        // only LAX also accepts short identifiers.
        if (parseMode == ParseMode.STRICT) {
            ignoreCase = false;
            allowShortIdentifiers = false;
            ignoreSpecialSpaces = false;
        } else {
            ignoreCase = true;
            allowShortIdentifiers = parseMode == ParseMode.LAX;
            ignoreSpecialSpaces = true;
        }

        return parseEnum(input, index, className, ignoreCase, allowShortIdentifiers, ignoreSpecialSpaces);
    }

    public <V extends Enum<V>> V parseEnumWithOptions(CharSequence input, ParsePosition index, Class<V> className, ConfigurationContext ctx) {
        // The defaults here match those of parseEnumLenient.
        final boolean ignoreCase = ctx.getOption(ParseAttributes.IGNORE_CASE, true);
        final boolean allowShortIdentifiers = ctx.getOption(ParseAttributes.ALLOW_SHORT_IDENTIFIERS, false);
        final boolean ignoreSpecialSpaces = ctx.getOption(ParseAttributes.IGNORE_SPECIAL_SPACES, true);

        return parseEnum(input, index, className, ignoreCase, allowShortIdentifiers, ignoreSpecialSpaces);
    }

    public <V extends Enum<V>> V parseEnumLenient(CharSequence input, ParsePosition index, Class<V> className) {
        return parseEnum(input, index, className, true, false, true);
    }

    public final <V extends Enum<V>> V parseEnum(CharSequence input, ParsePosition index, Class<V> className, boolean ignoreCase, boolean allowShortIdentifiers, boolean ignoreSpecialSpaces) {
        final int startIndex = index.getIndex();
        final V[] enumValues = className.getEnumConstants();
        final int numEnums = this.names.size();
        final int textLength = input.length();

        V foundEnum = null; // the result value
        int foundIndex = 0; // length of the longest match so far
        // Empty means "load the next constant's name"; it is non-empty at the loop top only on the
        // abbreviation retry.
        String enumName = "";

        for (int j = 0; j < enumValues.length; j++) {
            final boolean freshName = enumName.isEmpty();
            if (freshName) {
                enumName = j < numEnums ? this.names.get(j) : enumValues[j].name();
            }

            final int enumNameLength = enumName.length();
            boolean candidate = true;

            int i = 0;
            int currentIndex = startIndex;

            while (candidate && i < enumNameLength) {
                // Input that ends before the name does means this constant cannot match.
                if (currentIndex >= textLength) {
                    candidate = false;
                    break;
                }

                char ic = input.charAt(currentIndex);
                char ec = enumName.charAt(i);

                if (ignoreSpecialSpaces) {
                    // Non-breaking spaces on either side are compared as ordinary spaces.
                    if (ic == 0x00A0) ic = 0x0020;
                    if (ec == 0x00A0) ec = 0x0020;
                }

                if (ignoreCase) {
                    if (ic != ec) {
                        // fold ASCII letters to lower case
                        if (ic >= 'a' && ic <= 'z') {
                            if (ec >= 'A' && ec <= 'Z') {
                                ec = (char) (ec + ('a' - 'A'));
                            }
                            candidate = ic == ec;
                        } else if (ic >= 'A' && ic <= 'Z') {
                            ic = (char) (ic + ('a' - 'A'));
                            if (ec >= 'A' && ec <= 'Z') {
                                ec = (char) (ec + ('a' - 'A'));
                            }
                            candidate = ic == ec;
                        } else {
                            // Non-ASCII characters match if they agree in either upper or lower
                            // case, because a single case mapping does not equate every pair.
                            candidate = Character.toUpperCase(ic) == Character.toUpperCase(ec) || Character.toLowerCase(ic) == Character.toLowerCase(ec);
                        }
                    }
                } else {
                    candidate = ic == ec;
                }

                // On a mismatch candidate becomes false and the loop ends. currentIndex then stays
                // at the first differing character, which gives the matched length used below.
                if (candidate) {
                    currentIndex++;
                    i++;
                }
            }

            // a five-character name ending in '.' whose fourth character failed against a '.' in the input:
            // retry the same constant with its first three characters followed by '.'
            if (ignoreSpecialSpaces && freshName && enumNameLength == 5 && enumName.charAt(4) == '.' && currentIndex == startIndex + 3 && currentIndex < textLength && input.charAt(currentIndex) == '.') {
                // For example, name "Sept." against input "Sep." matches three characters and then
                // meets '.'. The retry compares "Sep." for the same constant, and freshName being
                // false on that pass stops a second retry.
                enumName = enumName.subSequence(0, 3) + ".";
                j--;
                continue;
            }

            // In this mode a partial prefix counts, and a one-character name always takes this
            // path; the longest prefix wins instead of the first full match.
            if (allowShortIdentifiers || enumNameLength == 1) {
                int matchedLength = currentIndex - startIndex;
                // A zero-length match ties with the initial 0 and only clears a result that is
                // already null. Two constants that each match 3 characters leave null, unless a
                // later constant matches more.
                if (matchedLength > foundIndex) {
                    // the best candidate is the one with longest match
                    foundEnum = enumValues[j];
                    foundIndex = matchedLength;
                } else if (matchedLength == foundIndex) {
                    // there are 2 candidates with the same length, can't decide which one to choose
                    foundEnum = null;
                }

                // Cleared so the next constant loads its own name.
                enumName = "";
                continue;
            }

            // Outside short-identifier mode, the first constant in declaration order that matches
            // in full wins, even if a later, longer name would also match.
            if (candidate) {
                index.setIndex(currentIndex);
                return enumValues[j];
            }

            enumName = "";
        }

        if (foundEnum == null) {
            // On failure the parse index is left unchanged; only the error index records where
            // parsing began.
            index.setErrorIndex(startIndex);
        } else {
            index.setIndex(startIndex + foundIndex);
        }

        return foundEnum;
    }
}
