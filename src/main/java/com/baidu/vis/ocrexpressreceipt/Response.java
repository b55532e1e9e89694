/*
 * Holds one item returned by nativePredict: a four-point box, a score, a type, the recognized
 * text, probability statistics, optional per-character RecgWordInfo entries and waybill fields.
 * Predictor sends items with type 1 to the code list and all others to the text list. It reads the
 * corners x1 to y4 when computing a bounding rectangle.
 */
package com.baidu.vis.ocrexpressreceipt;

import com.brivitro.explocker.StringUtils;

import java.util.Arrays;

public class Response {
    public float x1;
    public float y1;
    public float x2;
    public float y2;
    /**
     * Corners 3 and 4 default to 0, written as long literals and widened to float. Points 1 and 4
     * give the left edge of the box and points 2 and 3 the right edge.
     */
    public float x3 = 0l;
    public float y3 = 0l;
    public float x4 = 0l;
    public float y4 = 0l;
    public float score;
    /**
     * 1 marks a code response in Predictor's split; every other value is treated as text.
     */
    public int type;
    public String result = "";
    public float total_score = 0;
    public int high_clear_num = 0;

    public float avgProb = 0;
    public float minProb = 0;
    public float probVar = 0;
    public String name;
    /**
     * May stay null, in which case Arrays.toString prints "null" in toString.
     */
    public RecgWordInfo[] chars;
    public boolean isSecreWayBill = false;
    public String endOfMobileNumber = "";
    public String virtualNumber = "";
    public int checkStatus = 0;


    /**
     * Prints every field except name, and labels checkStatus as check_status.
     */
    @Override
    public String toString() {
        StringBuilder builder = StringUtils.startBuilder("Response{" )
                .append("x1=" )
                .append(x1)
                .append(", y1=" )
                .append(y1)
                .append(", x2=" )
                .append(x2)
                .append(", y2=" )
                .append(y2)
                .append(", x3=" )
                .append(x3)
                .append(", y3=" )
                .append(y3)
                .append(", x4=" )
                .append(x4)
                .append(", y4=" )
                .append(y4)
                .append(", score=" )
                .append(score)
                .append(", type=" )
                .append(type)
                .append(", result='" );
        StringUtils.appendStringCharString(builder, result, '\'', ", total_score=" );
        return StringUtils.appendIntChar(builder
                .append(total_score)
                .append(", high_clear_num=" )
                .append(high_clear_num)
                .append(", avgProb=" )
                .append(avgProb)
                .append(", minProb=" )
                .append(minProb)
                .append(", probVar=" )
                .append(probVar)
                .append(", chars=" )
                .append(Arrays.toString(chars) )
                .append(", isSecreWayBill=" )
                .append(isSecreWayBill)
                .append(", endOfMobileNumber=" )
                .append(endOfMobileNumber)
                .append(", virtualNumber=" )
                .append(virtualNumber)
                .append(", check_status=" ), checkStatus, '}');
    }
}
