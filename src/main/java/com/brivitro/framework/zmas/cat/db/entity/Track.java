/*
 * Holds one tracking record as a mutable bean of ten fields, each with a plain getter and setter.
 * Nothing validates or copies values. The String fields stay null and the two long fields stay 0
 * until a setter runs.
 */
package com.brivitro.framework.zmas.cat.db.entity;

/**
 * 一条待上报的打点记录
 */
public class Track {

    private long id;
    private String messageId;
    private String moduleId;
    private String type;
    private String metricKey;
    /**
     * Stored as a bare long, like id. This class fixes no unit; whoever fills the record decides
     * it.
     */
    private long reportTime;
    /**
     * No length limit is applied here, so a caller that needs short text has to cut it before
     * calling the setter.
     */
    private String content;
    /**
     * The three user fields are independent, so setting one never fills or clears the others.
     */
    private String userName;
    private String userId;
    private String userCode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMetricKey() {
        return metricKey;
    }

    public void setMetricKey(String metricKey) {
        this.metricKey = metricKey;
    }

    public long getReportTime() {
        return reportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
