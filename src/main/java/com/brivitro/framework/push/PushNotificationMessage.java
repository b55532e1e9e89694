/*
 * Holds one push notification's data as a Parcelable so it can be passed between components, and
 * works out which vendor channel delivered it. Callers set the public fields directly.
 * writeToParcel and the Parcel constructor move the same fields in the same fixed order, leaving
 * out context. getPushBrand reads the brand code from the JSON in notificationExtras rather than
 * from a field of its own.
 */
package com.brivitro.framework.push;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class PushNotificationMessage implements Parcelable {

    /**
     * Brand codes are compared as strings against the "legoChannel" value inside the extras JSON.
     * getPushBrand and ReceiptNotification.getLegoChannel switch on them, so changing a value
     * changes which brand name those methods return.
     */
    public static final String BRAND_JPUSH = "1";
    public static final String BRAND_HUAWEI = "2";
    public static final String BRAND_XIAOMI = "3";
    public static final String BRAND_OPPO = "4";
    public static final String BRAND_VIVO = "5";
    public static final String BRAND_MQTT = "6";

    public static final String TYPE_MESSAGE_ARRIVED = "1";
    public static final String TYPE_PASS_THROUGH_MESSAGE = "2";
    public static final String TYPE_MESSAGE_OPENED = "3";

    @Deprecated
    public static final String NOTIFICATION_DEFAULT_CHANNEL_ID = "zpush";
    /**
     * 消息唯一标识
     */
    public String msgId;
    /**
     * 传递的上下文
     */
    public Context context;
    //notification 相关
    /**
     * 会话内容
     */
    public String notificationContent;
    /**
     * 会话通知标题
     */
    public String notificationTitle;
    /**
     * 小图标名称
     */
    public String notificationSmallIcon;

    public String notificationLargeIcon;
    /**
     * 额外参数
     */
    public String notificationExtras;
    /**
     * 选中样式的NotificationBuilder
     */
    public int notificationBuilderId;
    /**
     * 大文本
     */
    public String notificationBigText;
    /**
     * 大图路径
     */
    public String notificationBigPicPath;
    /**
     * 多文本消息,信箱形式
     */
    public String notificationInbox;
    /**
     * 通知优先级
     */
    public int notificationPriority;
    /**
     * 通知分类
     */
    public String notificationCategory;
    /**
     * 通知 id
     */
    public int notificationId;
    /**
     * 通知类型
     */
    public int notificationType;
    /**
     * 通知渠道id
     */
    public String notificationChannelId;
    /**
     * 通知页面地址
     */
    public String webPagePath;
    /**
     * 消息描述
     */
    public String description;
    public String userAccount;
    public String alias;

    /**
     * Parses notificationExtras as JSON and maps its "legoChannel" code to a lowercase brand name.
     * Each of these falls through to "mqtt": null extras, a missing key (optString then defaults
     * to ""), an unmatched code such as BRAND_JPUSH, or JSON that fails to parse. For example,
     * {"legoChannel":"3"} gives "xiaomi", while {"legoChannel":"1"} gives "mqtt".
     */
    public String getPushBrand() {
        if (notificationExtras != null) {
            try {
                JSONObject object = new JSONObject(notificationExtras);
                // optString also turns a numeric value into its string form, so {"legoChannel":4}
                // matches BRAND_OPPO just as "4" does.
                String legoChannel = object.optString("legoChannel", "");
                switch (legoChannel) {
                    case BRAND_HUAWEI:
                        return "huawei";
                    case BRAND_OPPO:
                        return "oppo";
                    case BRAND_VIVO:
                        return "vivo";
                    case BRAND_XIAOMI:
                        return "xiaomi";
                }
            } catch (JSONException e) {
                // A parse failure is only logged, and execution continues to the "mqtt" fallback
                // below.
                e.printStackTrace();
            }
        }
        return "mqtt";
    }

    @NonNull
    @Override
    public String toString() {
        // Includes context, which a Parcel does not carry, so a message rebuilt through CREATOR
        // prints context=null here.
        return "PushNotificationMessage{" +
                "msgId='" + msgId + '\'' +
                ", context=" + context +
                ", notificationContent='" + notificationContent + '\'' +
                ", notificationTitle='" + notificationTitle + '\'' +
                ", notificationSmallIcon='" + notificationSmallIcon + '\'' +
                ", notificationLargeIcon='" + notificationLargeIcon + '\'' +
                ", notificationExtras='" + notificationExtras + '\'' +
                ", notificationBuilderId=" + notificationBuilderId +
                ", notificationBigText='" + notificationBigText + '\'' +
                ", notificationBigPicPath='" + notificationBigPicPath + '\'' +
                ", notificationInbox='" + notificationInbox + '\'' +
                ", notificationPriority=" + notificationPriority +
                ", notificationCategory='" + notificationCategory + '\'' +
                ", notificationId=" + notificationId +
                ", notificationType=" + notificationType +
                ", notificationChannelId='" + notificationChannelId + '\'' +
                ", webPagePath='" + webPagePath + '\'' +
                ", description='" + description + '\'' +
                ", userAccount='" + userAccount + '\'' +
                ", alias='" + alias + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. The Parcel constructor must read exactly these
        // types in exactly this order, or every later field is read from the wrong position.
        // context is not written.
        dest.writeString(this.msgId);
        dest.writeString(this.notificationContent);
        dest.writeString(this.notificationTitle);
        dest.writeString(this.notificationSmallIcon);
        dest.writeString(this.notificationLargeIcon);
        dest.writeString(this.notificationExtras);
        dest.writeInt(this.notificationBuilderId);
        dest.writeString(this.notificationBigText);
        dest.writeString(this.notificationBigPicPath);
        dest.writeString(this.notificationInbox);
        dest.writeInt(this.notificationPriority);
        dest.writeString(this.notificationCategory);
        dest.writeInt(this.notificationId);
        dest.writeInt(this.notificationType);
        dest.writeString(this.notificationChannelId);
        dest.writeString(this.webPagePath);
        dest.writeString(this.description);
        dest.writeString(this.userAccount);
        dest.writeString(this.alias);
    }

    public PushNotificationMessage() {
    }

    /**
     * Rebuilds a message by reading the fields in the order writeToParcel wrote them; context
     * stays null because it was never written.
     */
    public PushNotificationMessage(Parcel in) {
        this.msgId = in.readString();
        this.notificationContent = in.readString();
        this.notificationTitle = in.readString();
        this.notificationSmallIcon = in.readString();
        this.notificationLargeIcon = in.readString();
        this.notificationExtras = in.readString();
        this.notificationBuilderId = in.readInt();
        this.notificationBigText = in.readString();
        this.notificationBigPicPath = in.readString();
        this.notificationInbox = in.readString();
        this.notificationPriority = in.readInt();
        this.notificationCategory = in.readString();
        this.notificationId = in.readInt();
        this.notificationType = in.readInt();
        this.notificationChannelId = in.readString();
        this.webPagePath = in.readString();
        this.description = in.readString();
        this.userAccount = in.readString();
        this.alias = in.readString();
    }

    /**
     * The Parcelable contract requires this so the platform can recreate messages from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel source) {
            return new PushNotificationMessage(source);
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };
}
