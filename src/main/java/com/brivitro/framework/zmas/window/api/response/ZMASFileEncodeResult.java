package com.brivitro.framework.zmas.window.api.response;

/**
 * 文件的 Base64 编码
 */
public class ZMASFileEncodeResult {
    public String result;
}
