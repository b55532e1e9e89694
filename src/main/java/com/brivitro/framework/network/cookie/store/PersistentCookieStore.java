/*
 * Backed by one SharedPreferences file keyed by host, and each value is a set of cookie strings.
 * add() merges new cookies into the stored set and get() parses them back for a URL. Both methods
 * are synchronized, so they never interleave on the same store.
 */
package com.brivitro.framework.network.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies per host, kept in the prefs file "znet_cookies" (one set of Set-Cookie lines per host),
 * so they outlive the process; expired ones are dropped when read.
 */
public class PersistentCookieStore {
    public final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("znet_cookies", Context.MODE_PRIVATE);
    }

    /**
     * Rebuilds the host's whole set: old cookies are kept unless they are expired, unparsable or
     * replaced, and then the new unexpired cookies are added.
     */
    public synchronized void add(HttpUrl url, List<Cookie> cookies) {
        Set<String> lines = new HashSet<>();
        for (String line : prefs.getStringSet(url.host(), new HashSet<String>())) {
            Cookie old = Cookie.parse(url, line);
            // Expired or unparsable lines are left out, so every write also prunes the stored set.
            if (old == null || old.expiresAt() <= System.currentTimeMillis()) {
                continue;
            }
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                // A new cookie replaces an old one only when both name and path are equal; for
                // example, a=2 with path / replaces a=1 with path /, but not a=1 with path /x.
                replaced |= cookie.name().equals(old.name()) && cookie.path().equals(old.path());
            }
            if (!replaced) {
                lines.add(old.toString());
            }
        }
        for (Cookie cookie : cookies) {
            // A new cookie that is already expired is dropped, so a response can remove a cookie
            // by sending it with a past expiry.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                lines.add(cookie.toString());
            }
        }
        // apply() writes asynchronously, and a new HashSet is stored rather than the set returned
        // by getStringSet.
        prefs.edit().putStringSet(url.host(), lines).apply();
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : prefs.getStringSet(url.host(), new HashSet<String>())) {
            Cookie cookie = Cookie.parse(url, line);
            // Keeps only unexpired cookies whose domain, path and secure rules match this exact
            // URL, not just its host.
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
