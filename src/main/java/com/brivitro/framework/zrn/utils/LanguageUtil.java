package com.brivitro.framework.zrn.utils;

import java.util.Locale;

public class LanguageUtil {

    /**
     * The system language with its region, such as "zh-CN"; just the language when there is no
     * region.
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        return country == null || country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }
}
