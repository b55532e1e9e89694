/*
 * Carries the settings for one notification channel. The nested Builder collects the id, name,
 * description, a raw id and a vibration pattern, and create passes them to the private
 * constructor, which is the only way to get an instance.
 */
package com.brivitro.framework.push.base.bean;

/**
 * 通知渠道对象
 * Android 8.0 以上系统支持
 */
public class NotifyChannel {

    /**
     * 渠道 ID
     */
    public String channelId;
    /**
     * 渠道名称: show when the user views the list of notification channels.
     */
    public String channelName;
    /**
     * 渠道描述：displayed to the user when viewing or editing the channel
     */
    public String channelDescription;
    /**
     * 震动模式
     * 注意：发开者需要自行保证设备有电机
     */
    public long[] vibrationPattern;
    public int rawId;

    private NotifyChannel(String channelId, String channelName, String channelDescription, int rawId, long[] vibrationPattern) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelDescription = channelDescription;
        this.rawId = rawId;
        this.vibrationPattern = vibrationPattern;
    }

    public static class Builder {
        private String channelId;
        private String channelName;
        private String channelDescription;
        private int rawId;
        /**
         * This default is used whenever setVibrationPattern is not called; passing null replaces
         * it with null.
         */
        private long[] vibrationPattern = new long[]{
                300, 1200, 300, 1500, 200, 800, 300, 1800
        };

        /**
         * Each call makes a new object from the Builder's current values, and fields never set
         * stay null (rawId stays 0). The vibration array is passed by reference, so channels
         * created from one Builder share the same array and see any later change to it.
         */
        public NotifyChannel create() {
            return new NotifyChannel(
                    this.channelId,
                    this.channelName,
                    this.channelDescription,
                    this.rawId,
                    this.vibrationPattern
            );
        }

        /**
         * Every setter returns this same Builder, so calls can be chained before create.
         */
        public Builder setChannelDescription(String channelDescription) {
            this.channelDescription = channelDescription;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setRawId(int rawId) {
            this.rawId = rawId;
            return this;
        }

        public Builder setVibrationPattern(long[] vibrationPattern) {
            this.vibrationPattern = vibrationPattern;
            return this;
        }
    }

}
