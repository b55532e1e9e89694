/*
 * Holds the H5 download location, size and hash parsed from a version's ext; preload receives the
 * URL and hash.
 */
package com.brivitro.framework.zmas.zpackage.net.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * H5 ext 附加信息实体
 */
@Keep
public class WebExtBean implements Serializable {

    public String h5fileUrl;
    public int h5fileSize;
    public String hash;
}
