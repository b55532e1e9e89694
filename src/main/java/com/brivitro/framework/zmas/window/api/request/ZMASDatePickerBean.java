/*
 * Date picker parameters: a format string plus bounds and initial selection as timestamps; an
 * unset long reads as 0.
 */
package com.brivitro.framework.zmas.window.api.request;

/**
 * ZMDatePicker.show 的参数，时间戳单位为毫秒
 */
public class ZMASDatePickerBean {
    public String format;
    public long mintimestamp;
    public long maxtimestamp;
    public long selecttimestamp;
}
