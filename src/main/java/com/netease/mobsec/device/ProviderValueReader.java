/*
 * Reads one string value, but only when a system property matches an expected value. The property
 * is read with a fallback default and compared with a constant; on a match, a content provider is
 * queried and a named column of its first row is returned. Every other outcome, including any
 * exception, gives null. decryptString supplies the property name, default, expected value, URI
 * and column name.
 */
package com.netease.mobsec.device;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public class ProviderValueReader
{
    /**
     * context is touched only on the match path, so a non-matching property returns null without
     * using it.
     */
    public static String readProviderValue(Context context)
    {
        String value;

        value = DeviceIds.getSystemProperty(
                decryptString(new char[]{},
                        ""),
                decryptString(new char[]{}, ""));

        // Calling equals on the constant rather than on value avoids a NullPointerException if the
        // property lookup yields null.
        if (decryptString(new char[]{}, "")
                .equals(value))
        {
            try
            {
                Uri uri = Uri.parse(decryptString(new char[]{}, ""));

                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                // A null cursor and an empty result both end in null; closeQuietly is handed the
                // cursor even when it is null.
                if (cursor == null || !cursor.moveToFirst())
                {
                    DeviceIds.closeQuietly(cursor);
                    return null;
                }
                else
                {
                    // Read the named column of the first row.
                    value = cursor.getString(cursor.getColumnIndexOrThrow(
                            decryptString(new char[]{}, "")));

                    DeviceIds.closeQuietly(cursor);
                    // A null or empty column value falls through to the final return null, the
                    // same as a non-matching property.
                    if (!TextUtils.isEmpty(value))
                    {
                        return value;
                    }
                }
            }
            catch (Exception ex)
            {
                // Covers query failures, including a column missing from the result, which
                // getColumnIndexOrThrow reports by throwing.
                return null;
            }
        }

        return null;
    }

    /**
     * Same in-place transform as HttpRequester.decryptString, but its byte pipeline adds 105 and
     * subtracts 151.
     */
    public static String decryptString(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0, length = chars.length; i < length; ++i) {
            int ch = chars[i];
            if (ch > 0xFF) {
                chars[i] = (char) ((chars[i] ^ (key.charAt(i % keyLength) & 0xFF)) & 0xFFFF);
            } else {
                int val = ((((ch << 7 | ch >> 1) & 255) + i) & 255 ^ i) & 255;
                val = ((val + 105) & 255);
                val = ((((val << 7) & 255) ^ ((val >> 1) & 255)) & 255);
                val = ((val - 151) & 255);
                val = ((((val << 5) & 255) | ((val >> 3) & 255)) & 255);
                chars[i] = (char) ((val ^ key.charAt(i % keyLength)) & 255);
            }
        }
        return new String(chars);
    }
}
