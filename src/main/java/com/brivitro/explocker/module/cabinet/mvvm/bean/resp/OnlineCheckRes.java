/*
 * Response bean holding a description string and two independent boolean flags, hasIntervene and
 * intercept, which stay false until set; implementing Serializable lets an instance be stored as a
 * Serializable Bundle or Intent extra.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean.resp;

import java.io.Serializable;

public class OnlineCheckRes implements Serializable {
    private String desc;
    private boolean hasIntervene;
    private boolean intercept;

    public String getDesc() {
        return desc;
    }

    public boolean isHasIntervene() {
        return hasIntervene;
    }

    public boolean isIntercept() {
        return intercept;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHasIntervene(boolean hasIntervene) {
        this.hasIntervene = hasIntervene;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
