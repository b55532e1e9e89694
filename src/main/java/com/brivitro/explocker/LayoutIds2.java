/*
 * Holds nine iamaccount layout ids as static int constants copied from R.layout; the class has no
 * methods and no other state.
 */
package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class LayoutIds2 {

    public static final int iamaccount_areaselect = R.layout.iamaccount_areaselect;
    public static final int iamaccount_areaselect_item = R.layout.iamaccount_areaselect_item;
    public static final int iamaccount_generic = R.layout.iamaccount_generic;
    public static final int iamaccount_login = R.layout.iamaccount_login;
    public static final int iamaccount_login_idp_list_item = R.layout.iamaccount_login_idp_list_item;
    public static final int iamaccount_smsinput = R.layout.iamaccount_smsinput;
    /**
     * Data binding names this layout's binding class IamaccountSmsloginBinding, the binding the
     * SMS login setup works on.
     */
    public static final int iamaccount_smslogin = R.layout.iamaccount_smslogin;
    public static final int iamaccount_toolbar = R.layout.iamaccount_toolbar;
    public static final int iamaccount_webview = R.layout.iamaccount_webview;

}
