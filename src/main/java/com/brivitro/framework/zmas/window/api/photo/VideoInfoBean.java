/*
 * Photo bean extended with the video file's path and its duration in whole seconds.
 */
package com.brivitro.framework.zmas.window.api.photo;

public class VideoInfoBean extends PhotoInfoBean {
    public String videoPath;
    public int duration;
}
