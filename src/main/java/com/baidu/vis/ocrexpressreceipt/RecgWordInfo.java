/*
 * Holds one entry of a Response's chars array: a bounding Rect, a word string and a float prob,
 * with a toString for logging.
 */
package com.baidu.vis.ocrexpressreceipt;

import android.graphics.Rect;

import com.brivitro.explocker.StringUtils;

public class RecgWordInfo {
    public Rect rect;
    public String word;
    public float prob;

    /**
     * A null rect prints as "null" through StringBuilder.append instead of throwing.
     */
    @Override
    public String toString() {
        StringBuilder builder = StringUtils.startBuilder("RecgWordInfo{" )
                .append("rect=" )
                .append(rect)
                .append(", word='" );
        StringUtils.appendStringCharString(builder, word, '\'', ", prob=" );
        return builder
                .append(prob)
                .append('}' )
                .toString();
    }
}
