/*
 * Adds nothing to BaseViewModel; SmsInputFragment uses it for its SMS tasks.
 */
package com.brivitro.iamaccount.login;

import com.brivitro.iamaccount.BaseViewModel;

public class SmsInputViewModel extends BaseViewModel {
}
