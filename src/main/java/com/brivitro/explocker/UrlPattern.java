/*
 * Wraps a non-null string as a fetch context whose equality, hash and text form all come from that
 * string.
 */
package com.brivitro.explocker;

import android.net.Uri;

import java.util.Objects;

public class UrlPattern implements FetchContext {

    public final String value;

    public UrlPattern(String value) {
        // Null is rejected here, so the other methods use the value without null checks.
        this.value = Objects.requireNonNull(value);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof UrlPattern) {
            final UrlPattern that = (UrlPattern) o;
            return this.value.equals(that.value);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }

    @Override
    public boolean matches(Uri uri) {
        // Tests whether the pattern contains the URI's full text, not the reverse. For example, a
        // pattern of a/b/c matches a URI whose text is a/b, but not one whose text is a/b/c/d.
        return value.contains(uri.toString());
    }

    @Override
    public String getValue() {
        return value;
    }
}
