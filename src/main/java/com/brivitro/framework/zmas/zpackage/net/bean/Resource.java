/*
 * Two public strings, name and file, for one resource entry.
 */
package com.brivitro.framework.zmas.zpackage.net.bean;

/**
 * 资源类应用（类型 "6"）内容中的一项：资源名与文件地址
 */
public class Resource {
    public String name;
    public String file;
}
