/*
 * Read by Gson from notification extras JSON, which fills msgId from the "ZPUSH_MSG_ID" key.
 */
package com.brivitro.framework.push.base.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.brivitro.framework.push.PushNotificationMessage;

@Keep
public class ReceiptNotification {

    /**
     * 消息 ID，消息通知传递时需要
     */
    @SerializedName("ZPUSH_MSG_ID")
    private String msgId;

    /**
     * 消息所属品牌
     * 5、vivo
     * 4、OPPO
     * 3、小米
     * 2、华为
     */
    private String legoChannel;

    /**
     * Maps only BRAND_HUAWEI and BRAND_VIVO to names: "2" gives "huawei", while "4", "3", null or
     * empty give "".
     */
    public String getLegoChannel() {
        if (!TextUtils.isEmpty(legoChannel))
            switch (legoChannel) {
                case PushNotificationMessage.BRAND_HUAWEI:
                    return "huawei";
                case PushNotificationMessage.BRAND_VIVO:
                    return "vivo";
            }
        return "";
    }

    public String getMsgId() {
        return msgId;
    }
}
