/*
 * Opens the installed apk's dex and collects every class name that starts with a given package
 * prefix.
 */
package com.brivitro.router.util;

import android.content.Context;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import dalvik.system.DexFile;

/**
 * Lists the classes of a package in the app's dex file.
 */
public class ClassUtil {

    /**
     * The match is a plain startsWith, so the prefix "a.b" also matches "a.bc.X". Any error while
     * opening or reading returns the names collected so far, which may be none.
     */
    public static Set<String> getFileNameByPackageName(Context context, String packageName) {
        Set<String> names = new HashSet<>();
        DexFile dex = null;
        try {
            dex = new DexFile(context.getApplicationInfo().sourceDir);
            Enumeration<String> entries = dex.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement();
                if (name.startsWith(packageName)) {
                    names.add(name);
                }
            }
        } catch (Throwable ignored) {
            // no dex to read (not an installed apk)
        } finally {
            // Closing in finally releases the dex even when reading fails partway through.
            if (dex != null) {
                try {
                    dex.close();
                } catch (Exception ignored) {
                }
            }
        }
        return names;
    }
}
