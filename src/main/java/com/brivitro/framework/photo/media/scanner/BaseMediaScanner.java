/*
 * Runs one ContentResolver query built from the subclass hooks and maps each returned row, in
 * cursor order, to a T through fromCursor.
 */
package com.brivitro.framework.photo.media.scanner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

public abstract class BaseMediaScanner<T> {

    public Context context;

    public BaseMediaScanner(Context ctx) {
        context = ctx;
    }

    public abstract Uri getContentUri();

    public abstract String[] getProjection();

    public abstract String getSelection();

    /**
     * Passed as the query's selection arguments, so the values fill the ? placeholders of
     * getSelection in order and their count must match.
     */
    public abstract String[] getMimeTypes();

    public abstract String getSortOrder();

    public abstract T fromCursor(Cursor cursor);  //取得Cursor中的File信息字段


    public ArrayList<T> scan() {
        ArrayList<T> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(getContentUri(),
                getProjection(),
                getSelection(),
                getMimeTypes(),
                getSortOrder()
        );

        // A null cursor yields an empty list instead of an error.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
            cursor.close();
        }
        return list;
    }


}
