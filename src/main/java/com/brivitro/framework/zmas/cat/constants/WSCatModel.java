package com.brivitro.framework.zmas.cat.constants;

/**
 * 一次 web socket 连接的统计，按字段名写入上报数据
 */
public class WSCatModel {
    /** 连接地址 */
    public String url;
    /** 建立连接耗时（毫秒） */
    public long connectTime;
    /** 收到的消息数 */
    public int messageCount;
    /** 断开原因，正常关闭为空 */
    public String closeReason;
}
