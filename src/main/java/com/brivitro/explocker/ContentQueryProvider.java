/*
 * Contract for anything that answers a Uri with a Cursor.
 */
package com.brivitro.explocker;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryProvider
{
    Cursor query(Uri uri);
}
