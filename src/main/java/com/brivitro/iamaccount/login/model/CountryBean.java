/*
 * Holds one country entry: a sort key, display name, dialling code and index letter, all set by
 * the constructor and publicly mutable.
 */
package com.brivitro.iamaccount.login.model;

import androidx.annotation.Keep;

/**
 * bean类：封装国家名字，区号和国家名拼音首字母
 * 不可删除此类
 */
@Keep
public class CountryBean {

    public String countrySortKey;
    public String countryName;
    public String countryNumber;
    public String sortLetter;

    public CountryBean(String countrySortKey, String countryName, String countryNumber,
                       String sortLetter) {
        this.countrySortKey = countrySortKey;
        this.countryName = countryName;
        this.countryNumber = countryNumber;
        this.sortLetter = sortLetter;
    }
}
