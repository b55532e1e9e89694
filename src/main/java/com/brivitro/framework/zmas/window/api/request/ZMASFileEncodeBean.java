/*
 * Single-field request naming the local file to encode.
 */
package com.brivitro.framework.zmas.window.api.request;

/**
 * ZMEncode.base64 的参数：本地文件路径
 */
public class ZMASFileEncodeBean {
    public String path;
}
