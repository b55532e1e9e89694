/*
 * Holds four tag parts and joins them into one tag string.
 */
package com.brivitro.framework.push.base.bean;

import androidx.annotation.Keep;

@Keep
public class TagBean {
    public String area;
    public String node;
    public String dept;
    public String single;

    public TagBean(String area, String node, String dept, String single) {
        this.area = area;
        this.node = node;
        this.dept = dept;
        this.single = single;
    }

    /**
     * Null parts print as "null". For example, area "a1", node "n1", dept "d1" and single "s1"
     * give "area:a1;node:n1;dept:d1;single:s1;".
     */
    public String getTag() {
        return "area:" + area + ";"
                + "node:" + node + ";"
                + "dept:" + dept + ";"
                + "single:" + single + ";";
    }
}
