/*
 * Push notification payload that can be filled from JSON by Gson and passed between Android
 * components as a Parcelable. @SerializedName maps the JSON keys ZPUSH_MSG_ID, title, content and
 * BRAND_TRACE_ID onto differently named fields; every other field is matched by its own name. The
 * Parcel constructor and writeToParcel must keep the same order: one string, two ints, then six
 * strings. CREATOR lets the platform rebuild instances on the receiving side.
 */
package com.brivitro.framework.push.base.bean.mqtt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class NotificationMessage implements Parcelable {

    @SerializedName("ZPUSH_MSG_ID")
    private String msgId;
    private int legoChannel;
    private int legoType;
    @SerializedName("title")
    private String notificationTitle;
    @SerializedName("content")
    private String notificationContent;
    private String data;
    private String sound;
    private String channelId;
    @SerializedName("BRAND_TRACE_ID")
    private String brandTraceId;

    /**
     * Reads values in exactly the order writeToParcel wrote them. A field added, removed or
     * reordered in one method but not the other shifts every later read onto the wrong value.
     */
    public NotificationMessage(Parcel in) {
        msgId = in.readString();
        legoChannel = in.readInt();
        legoType = in.readInt();
        notificationTitle = in.readString();
        notificationContent = in.readString();
        data = in.readString();
        sound = in.readString();
        channelId = in.readString();
        brandTraceId = in.readString();
    }

    public String getBrandTraceId() {
        return brandTraceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getData() {
        return data;
    }

    public int getLegoChannel() {
        return legoChannel;
    }

    public int getLegoType() {
        return legoType;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getSound() {
        return sound;
    }

    public void setBrandTraceId(String brandTraceId) {
        this.brandTraceId = brandTraceId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setLegoChannel(int legoChannel) {
        this.legoChannel = legoChannel;
    }

    public void setLegoType(int legoType) {
        this.legoType = legoType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    /**
     * Returns 0 because the parcel carries only strings and ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract with the Parcel constructor. A null string is written as null
     * and read back as null, so no field needs a null check.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeInt(legoChannel);
        dest.writeInt(legoType);
        dest.writeString(notificationTitle);
        dest.writeString(notificationContent);
        dest.writeString(data);
        dest.writeString(sound);
        dest.writeString(channelId);
        dest.writeString(brandTraceId);
    }

    /**
     * Android finds this creator through reflection, so it must stay public, static, final and
     * named CREATOR.
     */
    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override
        public NotificationMessage createFromParcel(Parcel source) {
            return new NotificationMessage(source);
        }

        // The array comes back filled with nulls; the platform fills the slots afterwards.
        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };

}
