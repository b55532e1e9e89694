/*
 * Plain mutable holder for request fields: a header map plus six string fields, all public and
 * null until set.
 */
package com.brivitro.explocker;

import java.util.Map;

public class RequestParams {
    public Map<String,String> headers;
    public String url;
    public String code;
    public String payload;
    public String type;
    public String extra;
    public String message;

}
