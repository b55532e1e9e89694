/*
 * Shows the SMS login screen: a country code picker, a mobile number field capped at 16
 * characters, a terms checkbox and a send-code button. The picked country comes back through
 * onActivityResult into setCountry, which keeps the display text and the raw code as a tag on
 * countryText. Each edit or checkbox change calls refreshSubmitState to enable or disable the
 * button. Sending runs SendSmsRunnable through the view model behind a progress dialog and, on
 * success, opens SmsInputFragment with the country code, number and any IdP access token, then
 * finishes the hosting activity. The binding exists from onCreateView until onDestroyView.
 */
package com.brivitro.iamaccount.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.brivitro.explocker.AppContextHolder;
import com.brivitro.explocker.InitRunnable;
import com.brivitro.explocker.LayoutIds2;
import com.brivitro.explocker.SceneBinder;
import com.brivitro.explocker.SendSmsRunnable;
import com.brivitro.explocker.StringIds;
import com.brivitro.explocker.UserManager;
import com.brivitro.explocker.WeChatAuthContext;
import com.brivitro.iamaccount.BaseFragment;
import com.brivitro.iamaccount.GenericActivity;
import com.brivitro.iamaccount.config.model.AvailableLoginMethod;
import com.brivitro.iamaccount.config.model.ConfigInfo;
import com.brivitro.iamaccount.databinding.IamaccountSmsloginBinding;
import com.brivitro.iamaccount.login.model.LoginRecord;
import com.brivitro.iamaccount.login.model.SendSmsRequest;

import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.StateObserver;
import evvirel.commons.ui.ToastManager;
import evvirel.commons.ui.dialog.DialogManager;
import evvirel.commons.util.LogManager;

public class SmsLoginFragment extends BaseFragment<SmsLoginViewModel> {

    /**
     * 选择国家请求码
     */
    public static final int REQUEST_CODE_COUNTRY = 0;
    /**
     * Public so the static refreshSubmitState can reach the views; it is null before onCreateView
     * and after onDestroyView, which is why setCountry checks it.
     */
    public IamaccountSmsloginBinding binding;

    /**
     * Opens this fragment in a GenericActivity; the token goes into the arguments only when
     * non-null, so onCreateView reads null and keeps the IdP tip hidden when none was given.
     */
    public static void start(Context context, String idpAccessToken) {
        Bundle args = new Bundle();
        if (idpAccessToken != null) {
            args.putString("KEY_IDP_ACCESS_TOKEN", idpAccessToken);
        }
        GenericActivity.start(context, SmsLoginFragment.class, args);
    }

    /**
     * The label shows the name with the code in full-width parentheses, e.g. name X and code +1
     * gives "X（+1）", while the tag keeps only "+1", which the send-code button reads as the
     * country code. Does nothing once the view is destroyed.
     */
    public final void setCountry(String countryName, String countryNumber) {
        if (binding != null) {
            binding.countryText.setText(countryName + "（" + countryNumber + "）");
            binding.countryText.setTag(countryNumber);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker started with REQUEST_CODE_COUNTRY updates the country;
        // a cancelled pick keeps the current one.
        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == Activity.RESULT_OK) {
            String countryName = data.getStringExtra("KEY_COUNTRY_NAME");
            String countryNumber = data.getStringExtra("KEY_COUNTRY_CODE");
            setCountry(countryName, countryNumber);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Toolbar setup applies only when hosted by GenericActivity; the navigation icon is
        // removed and the subtitle is made to act as the back control.
        if (getActivity() instanceof GenericActivity) {
            Toolbar toolbar = ((GenericActivity) getActivity()).toolbar;
            toolbar.setTitle(StringIds.iamaccount_smslogin_title);
            toolbar.setNavigationIcon(null);
            String subtitle = getString(StringIds.iamaccount_smslogin_subtitle);
            toolbar.setSubtitle(subtitle);
            // 点击副标题返回
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                // The subtitle view is found by scanning the toolbar's children for a TextView
                // whose text equals the subtitle string; only the first match gets the listener.
                View child = toolbar.getChildAt(i);
                if (child instanceof TextView && subtitle.equals(((TextView) child).getText())) {
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().onBackPressed();
                        }
                    });
                    break;
                }
            }
        }
        // 键盘弹出时不遮挡输入框和按钮
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Records SMS as the current login mode; the same value is compared with the saved login
        // record below to decide whether to prefill.
        AvailableLoginMethod.LoginMode mode = AvailableLoginMethod.LoginMode.SMS;
        UserManager.setLoginMode(mode);
        binding = DataBindingUtil.inflate(inflater, LayoutIds2.iamaccount_smslogin, container, false);
        // A token absent from the arguments reads as null, which keeps the IdP tip hidden and
        // leaves it out of the next screen's arguments.
        final String idpAccessToken = getArguments().getString("KEY_IDP_ACCESS_TOKEN");
        if (idpAccessToken != null) {
            binding.idpLoginTipLayout.setVisibility(View.VISIBLE);
        }
        // 1. 选择国家代码
        binding.selectCountryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 国家区号
                Intent intent = new Intent(getActivity(), GenericActivity.class);
                // The picker is launched as GenericActivity with AreaSelectFragment's class name;
                // its result returns to onActivityResult under REQUEST_CODE_COUNTRY.
                intent.putExtra("KEY_CLAZZ_NAME", AreaSelectFragment.class.getName());
                startActivityForResult(intent, REQUEST_CODE_COUNTRY);
            }
        });
        // 2. 手机号码
        binding.mobileEdit.addTextChangedListener(new TextWatcher() {
            // Kept across calls so a new over-length warning cancels the previous toast instead of
            // stacking.
            Toast toast;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                int len = s.length();
                int threshold = 16;
                // Text longer than 16 characters has the overflowing tail of the just-inserted
                // text cut out. Example: 14 characters present and 3 pasted at start 14 gives len
                // 17, off 1, pos 14 + (3 - 1) = 16, so one character at index 16 is dropped and
                // the caret sits at 16. If the old text was already 16 long, pos equals start and
                // the whole insertion is removed.
                if (len > threshold) {
                    int off = len - threshold;
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = ToastManager.showShort(getActivity(), StringIds.iamaccount_smslogin_input_mobile_invalid);
                    String str = s.toString();
                    int pos = start + (count - off);
                    str = str.substring(0, pos) + str.substring(pos + off);
                    // setText re-enters this callback with exactly 16 characters, which passes the
                    // check, so the trim does not recurse further.
                    binding.mobileEdit.setText(str);
                    binding.mobileEdit.setSelection(pos);
                }
                binding.clearMobileIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Runs on every change, including the trimmed re-entry and the empty text set by
                // the clear icon, so the icon and button state follow the field.
                refreshSubmitState(SmsLoginFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 3. 手机号码后面的删除按键
        binding.clearMobileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the TextWatcher, which hides this icon and disables the
                // send button because 0 is under the 4-character minimum.
                binding.mobileEdit.setText("");
            }
        });

        // 4. 服务协议选择框
        binding.protocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // The checkbox gates the button only while it is visible; see refreshSubmitState.
                refreshSubmitState(SmsLoginFragment.this);
            }
        });
        // Makes links inside the checkbox text clickable.
        binding.protocolCheckBox.setMovementMethod(LinkMovementMethod.getInstance());

        // 5. 发送验证码按钮
        binding.sendSmsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 国家代码
                final String countryNumber = (String) binding.countryText.getTag();
                // 手机号码
                final String mobile = binding.mobileEdit.getText().toString();

                // 发送验证码
                final Dialog progressDialog = DialogManager.showProgressDialog(getActivity(), -1, StringIds.iamaccount_dialog_process_msg, null, null, true, false);
                SmsLoginViewModel viewModel = SmsLoginFragment.this.viewModel;
                // The request carries the LOGIN action, which serializes as "login".
                SendSmsRequest request = new SendSmsRequest(countryNumber, mobile, SendSmsRequest.Action.LOGIN);
                // The runnable is wrapped by the view model and observed with this fragment; both
                // callbacks dismiss the progress dialog first.
                final ActionHandler handler = viewModel.packResult(new SendSmsRunnable(viewModel, request))
                        .onceObserve(SmsLoginFragment.this, new StateObserver() {
                    @Override
                    public void onError(Throwable error) {
                        progressDialog.dismiss();
                        // The error's own message is shown to the user as is.
                        LogManager.logE(SmsLoginFragment.class, "send sms failed.", error);
                        ToastManager.showShort(getActivity(), error.getMessage());
                    }

                    @Override
                    public void onSuccess(Object object) {
                        progressDialog.dismiss();
                        FragmentActivity activity = getActivity();
                        // The next screen gets the same country code and number that were sent,
                        // plus the IdP token when present.
                        Bundle args = new Bundle();
                        args.putString("KEY_COUNTRY_CODE", countryNumber);
                        args.putString("KEY_MOBILE", mobile);
                        if (idpAccessToken != null) {
                            args.putString("KEY_IDP_ACCESS_TOKEN", idpAccessToken);
                        }
                        GenericActivity.start(activity, SmsInputFragment.class, args);
                        // Finishing removes this screen, so backing out of the code input screen
                        // does not return here.
                        getActivity().finish();
                    }
                });
                // Cancelling the progress dialog calls cancel on the handler returned by
                // packResult.
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(final DialogInterface dialog) {
                        handler.cancel();
                    }
                });
            }
        });

        // 6. 密码登录
        binding.pwdLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to password login without passing a token and closes this screen.
                LoginFragment.start(getActivity(), null);
                getActivity().finish();
            }
        });

        // 7. 注册
        binding.registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfigInfo configInfo = UserManager.getConfigInfo();
                // A missing config or empty URL makes the click do nothing.
                String url = configInfo == null ? null : configInfo.registerUrl;
                AppContextHolder.UrlOpener urlOpener = AppContextHolder.urlOpener;
                if (!TextUtils.isEmpty(url)) {
                    FragmentActivity activity = getActivity();
                    ((WeChatAuthContext) urlOpener).openUrl(activity, url);
                }
            }
        });

        // 8. 初始化
        LoginRecord loginRecord = UserManager.getLoginRecord();
        // The last record prefills the form only when it was an SMS login and its country code
        // maps to a known name; otherwise "+86" is used, with an empty name if its lookup fails.
        // country is assigned inside the condition and used only in the first branch.
        String country;
        if (loginRecord != null && mode == AvailableLoginMethod.LoginMode.valueOf(loginRecord.loginMode)
                && (country = AreaSelectViewModel.getCountryNameByCode(loginRecord.mobileCountryCode)) != null) {
            setCountry(country, loginRecord.mobileCountryCode);
            // Set after the TextWatcher is added, so the clear icon and button state update for
            // the prefilled number.
            binding.mobileEdit.setText(loginRecord.mobile);
        } else {
            String defaultCountry = AreaSelectViewModel.getCountryNameByCode("+86");
            setCountry(defaultCountry != null ? defaultCountry : "", "+86");
        }

        // Runs last, once every listener and the initial country and number are in place.
        SceneBinder.attach(this, new InitRunnable(this, binding, idpAccessToken));
        SceneBinder.flush();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // setCountry skips work while this is null, but refreshSubmitState requires it to be set.
        binding = null;
    }

    /**
     * 切换按钮可点击状态
     */
    public static void refreshSubmitState(SmsLoginFragment fragment) {
        boolean mobileAvailable = fragment.binding.mobileEdit.getText().length() >= 4;
        if (fragment.binding.protocolCheckBox.getVisibility() == View.VISIBLE) {
            fragment.binding.sendSmsButton.setEnabled(mobileAvailable && fragment.binding.protocolCheckBox.isChecked());
        } else {
            fragment.binding.sendSmsButton.setEnabled(mobileAvailable);
        }
    }
}
