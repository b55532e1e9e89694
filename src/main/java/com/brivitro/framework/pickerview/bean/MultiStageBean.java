/*
 * One picker option; toString gives name, so anything showing the object shows that name, null
 * included.
 */
package com.brivitro.framework.pickerview.bean;

import java.util.List;

/**
 * 选择器的一项，联动时带下一级
 */
public class MultiStageBean {
    public String id;
    public String name;
    public List<MultiStageBean> children;

    @Override
    public String toString() {
        return name;
    }
}
