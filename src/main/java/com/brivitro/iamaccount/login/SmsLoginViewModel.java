/*
 * Adds nothing to BaseViewModel; SmsLoginFragment uses it to run the send-code request.
 */
package com.brivitro.iamaccount.login;

import com.brivitro.iamaccount.BaseViewModel;

public class SmsLoginViewModel extends BaseViewModel {
}
