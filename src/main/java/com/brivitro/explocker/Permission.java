/*
 * Holds one permission's name, whether it was granted and whether a rationale should be shown,
 * with value equality over all three fields, and can also merge a list of such results into one.
 */
package com.brivitro.explocker;

import io.reactivex.Observable;

import java.util.List;

/**
 * A value object that wraps up permission results.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (Permission.class != o.getClass())) return false;

        Permission that = (Permission) o;

        // Equality and hashCode need a non-null name, since name.equals and name.hashCode are
        // called without a null check.
        if (!granted == that.granted) return false;
        if (!shouldShowRequestPermissionRationale == that.shouldShowRequestPermissionRationale) return false;
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = StringUtils.newBuilder("Permission{name='");
        StringUtils.appendStringCharString(sb, name, '\'', ", granted=");
        return StringUtils.appendBoolChar(sb.append(granted)
                .append(", shouldShowRequestPermissionRationale="),
                shouldShowRequestPermissionRationale, '}');
    }

    /**
     * Combines several permissions into one.
     */
    public Permission(List<Permission> permissions) {
        // Each Observable chain here runs synchronously through blockingGet; the merged name comes
        // from mapping with FieldExtractFunction and collecting into one StringBuilder with
        // NameJoiner.
        name = Observable.fromIterable(permissions)
                .map(new FieldExtractFunction(this))
                .collectInto(new StringBuilder(), new NameJoiner(this))
                .blockingGet()
                .toString();
        // all returns true for an empty list, so an empty merge counts as granted, while any
        // returns false, so it asks for no rationale.
        granted = Observable.fromIterable(permissions)
                .all(new FlagPredicate(this))
                .blockingGet();
        shouldShowRequestPermissionRationale = Observable.fromIterable(permissions)
                .any(new RationaleChecker(this))
                .blockingGet();
    }
}
