/*
 * Holds the RN download location, size and digest parsed from a version's ext; preload receives
 * the URL and digest.
 */
package com.brivitro.framework.zmas.zpackage.net.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * RN ext 附加信息实体
 */
@Keep
public class RNExtBean implements Serializable {

    public String androidUrl;
    public int androidSize;
    public String AndroidMd5;
}
