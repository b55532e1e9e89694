package com.brivitro.explocker;

/**
 * Aliases of arrays. Each field holds the value of the R field of the same name.
 */
public final class ArrayIds {

    public static final int iamaccount_country_code_list_ch = R.array.iamaccount_country_code_list_ch;

}
