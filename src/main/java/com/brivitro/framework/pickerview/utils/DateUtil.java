/*
 * Supports a date picker. It maps a pattern string to six flags saying whether the year, month,
 * day, hour, minute and second columns are shown, and formats a Date as yyyy-MM-dd HH:mm:ss. The
 * static formatters are used only for their pattern text, which is compared exactly with the
 * input.
 */
package com.brivitro.framework.pickerview.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    private static SimpleDateFormat FORMAT_YM = new SimpleDateFormat("yyyy-MM");
    private static SimpleDateFormat FORMAT_YMD = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat FORMAT_YMD_HMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat FORMAT_YMD_HM = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat FORMAT_YMD_H = new SimpleDateFormat("yyyy-MM-dd HH");
    private static SimpleDateFormat FORMAT_MD_H = new SimpleDateFormat("MM-dd HH");
    private static SimpleDateFormat FORMAT_MD = new SimpleDateFormat("MM-dd");
    private static SimpleDateFormat FORMAT_HM = new SimpleDateFormat("HH:mm");



    /**
     * 根据日期格式返回应该显示的类型
     * @param pattern
     * @return 返回的boolean[]对应年月日时分秒的是否显示
     */
    public static boolean[] getShowType(String pattern){
        // Default for any unrecognised pattern, including null, since equals(null) is false: all
        // six columns shown.
        boolean[] type=new boolean[]{true,true,true,true,true,true};
        // Matching is exact string equality tried in this order: "MM-dd" yields
        // {false,true,true,false,false,false}, while "yyyy/MM/dd" matches nothing and keeps all
        // six true.
        if (isPareFormatSuccess(FORMAT_YM,pattern)){
            type = new boolean[]{true,true,false,false,false,false};
        }else if (isPareFormatSuccess(FORMAT_YMD,pattern)){
            type = new boolean[]{true,true,true,false,false,false};
        }else if (isPareFormatSuccess(FORMAT_YMD_HMS,pattern)){
            // Identical to the default; listed so the full pattern is matched explicitly.
            type = new boolean[]{true,true,true,true,true,true};
        }else if (isPareFormatSuccess(FORMAT_YMD_HM,pattern)){
            type = new boolean[]{true,true,true,true,true,false};
        }else if (isPareFormatSuccess(FORMAT_YMD_H,pattern)){
            type = new boolean[]{true,true,true,true,false,false};
        }else if (isPareFormatSuccess(FORMAT_MD_H,pattern)){
            type = new boolean[]{false,true,true,true,false,false};
        }else if (isPareFormatSuccess(FORMAT_MD,pattern)){
            type = new boolean[]{false,true,true,false,false,false};
        }else if (isPareFormatSuccess(FORMAT_HM,pattern)){
            // Time-only pattern: shows just hour and minute.
            type = new boolean[]{false,false,false,true,true,false};
        }
        return type;

    }

    /**
     * A new formatter per call uses the default locale and time zone; a null date throws at
     * date.getTime().
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        long time = date.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Compares pattern text only; no parsing is attempted, so equivalent patterns written
     * differently do not match.
     */
    private static boolean isPareFormatSuccess(SimpleDateFormat simpleDateFormat,String pattern){
        return simpleDateFormat.toPattern().equals(pattern);
    }
}
