/*
 * Builds the password login screen: start() puts an optional third-party access token into the
 * arguments and opens this fragment in a GenericActivity, and onCreateView reads the token back,
 * inflates the layout and wires every control. Text watchers on the account and password fields
 * cap each at 32 characters. They also keep the login button enabled only while the account has at
 * least 4 characters and the password is not empty. The login button sends a LoginTask through the
 * view model and shows a progress dialog; cancelling the dialog cancels the request, and success
 * finishes the activity.
 */
package com.brivitro.iamaccount.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.brivitro.explocker.AppContextHolder;
import com.brivitro.explocker.DrawableIds;
import com.brivitro.explocker.LayoutIds2;
import com.brivitro.explocker.LoginIdpFragment;
import com.brivitro.explocker.LoginTask;
import com.brivitro.explocker.Postcard;
import com.brivitro.explocker.Router2;
import com.brivitro.explocker.SceneBinder;
import com.brivitro.explocker.StringIds;
import com.brivitro.explocker.UserManager;
import com.brivitro.iamaccount.BaseFragment;
import com.brivitro.iamaccount.GenericActivity;
import com.brivitro.iamaccount.config.model.AvailableLoginMethod;
import com.brivitro.iamaccount.config.model.ConfigInfo;
import com.brivitro.iamaccount.databinding.IamaccountLoginBinding;
import com.brivitro.iamaccount.login.model.LoginRecord;
import com.brivitro.iamaccount.user.User;

import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.StateObserver;
import evvirel.commons.ui.ToastManager;
import evvirel.commons.ui.dialog.DialogManager;
import evvirel.commons.util.LogManager;

/**
 * 登录页
 */
public class LoginFragment extends BaseFragment<LoginViewModel> {

    /**
     * 启动登录界面
     * @param idpAccessToken 第三方登录平台返回的accessToken，允许为空
     */
    public static void start(Context ctx, String idpAccessToken) {
        // The key is written only for a non-null token, so onCreateView's getString returns null
        // exactly when no token was given. That null hides the hint and is passed as is to
        // LoginTask and LoginIdpFragment.
        Bundle bundle = new Bundle();
        if (null != idpAccessToken) {
            bundle.putString("KEY_IDP_ACCESS_TOKEN", idpAccessToken);
        }
        GenericActivity.start(ctx, LoginFragment.class, bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 定制化：如果是活动页面才开放定制化功能
        if (getActivity() instanceof GenericActivity) {
            // Only a GenericActivity exposes this toolbar, so in any other host the title,
            // subtitle and navigation icon are left untouched.
            Toolbar toolbar = ((GenericActivity) getActivity()).toolbar;

            toolbar.setTitle(StringIds.iamaccount_login_title);
            // Clearing the navigation icon removes the toolbar's back arrow; the subtitle click
            // handler set below takes over going back.
            toolbar.setNavigationIcon(null);

            // 设置子标题
            String subtitle = getString(StringIds.iamaccount_login_subtitle);
            // The subtitle's TextView is found afterwards by comparing against this exact string,
            // so setSubtitle must run before the loop below.
            toolbar.setSubtitle(subtitle);

            // 把这个子标题的文字的Click事件也换成back
            for (int i = 0; i < toolbar.getChildCount(); ++i) {
                View childView = toolbar.getChildAt(i);
                if (childView instanceof TextView) {
                    // Only the first TextView child whose text equals the subtitle gets the back
                    // handler, because the loop breaks on that match.
                    if (subtitle.equals(((TextView)childView).getText())) {
                        childView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getActivity().onBackPressed();
                            }
                        });
                        break;
                    }
                }
            }
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);   //  软键盘弹出时调整布局大小

        AvailableLoginMethod.LoginMode loginMode = AvailableLoginMethod.LoginMode.PASSWORD;  // 密码登录
        // The mode is handed to UserManager here and compared with the saved LoginRecord at the
        // end of this method, so the account field is refilled only when its last login also used
        // a password.
        UserManager.setLoginMethod(loginMode);

        final IamaccountLoginBinding binding = DataBindingUtil.inflate(inflater, LayoutIds2.iamaccount_login, container, false);
        Bundle args = getArguments();
        // getArguments() must be non-null here; start() always supplies a Bundle, so any other way
        // of opening this fragment must provide arguments too.
        final String idpToken = args.getString("KEY_IDP_ACCESS_TOKEN");  // 用于表示是否需要用第三方的accessToken来登录
        if (null != idpToken) {
            binding.idpHint.setVisibility(View.VISIBLE);  // 如果是第三方accessToken登录，则显示提示
        }

        // 帐号输入框只接受输入如下规定内容
        final char[] acceptedCharsOfAccount = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~!@#$%^&*()_+{}|:?\"<>/.,';\\][=-`".toCharArray();

        // 初始化历史帐号数据为最近登录的一个帐号
        if (null != UserManager.getSavedUser()) {
            // The text watchers are not attached yet, so this prefill neither runs the
            // 32-character cap nor updates the login button. The LoginRecord check near the end
            // may overwrite the account text again.
            binding.accountEdit.setText(null==UserManager.getSavedUser().mobile ? "" : UserManager.getSavedUser().mobile);
            // 设置保存的密码
            binding.passwordEdit.setText(null==UserManager.getSavedUser().userpwd ? "" : UserManager.getSavedUser().userpwd);
        }
        // 帐号输入的规则
        binding.accountEdit.setKeyListener(new DigitsKeyListener() {
            // DigitsKeyListener filters out every character not in the returned array, so
            // characters not listed (a space, for instance) never reach the account field.
            @Override
            public char[] getAcceptedChars() {
                return acceptedCharsOfAccount;
            }

            // Without this override DigitsKeyListener reports a numeric input type, which brings
            // up a number keyboard; a text class lets letters be typed.
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
            }
        });
        // 监听帐号输入的值
        binding.accountEdit.addTextChangedListener(new TextWatcher() {
            // Holds the last length warning so that each new warning cancels it, rather than
            // warnings piling up while the user keeps typing past the limit.
            public Toast pendingToast;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                if (length > 32) {
                    if (null != pendingToast) {
                        pendingToast.cancel();
                    }
                    pendingToast = ToastManager.showShort(getActivity(), StringIds.iamaccount_login_input_account_invalid);

                    // Cuts only the overflow from the end of the inserted run and keeps the text
                    // before and after it. With 30 characters and a 4-character paste at start 10,
                    // the length is 34 and the overflow is 2. newCursor is 10+(4-2)=12, so
                    // characters 12 and 13 are dropped and 32 remain.
                    int overflow = length - 32;
                    String txt = s.toString();
                    int newCursor = start + (count - overflow);
                    txt = txt.substring(0, newCursor) + txt.substring(overflow + newCursor);

                    // setText fires this watcher again with exactly 32 characters, which skips the
                    // trim and only refreshes the login button, so there is one re-entry and no
                    // loop.
                    binding.accountEdit.setText(txt);
                    binding.accountEdit.setSelection(newCursor);
                }

                // 帐号和密码都有输入的时候，才能登录
                binding.loginButton.setEnabled(s.length() >= 4 && !TextUtils.isEmpty(binding.passwordEdit.getText()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 监听密码输入的值，文本关联密码输入框的显示模式
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            // Kept separate from the account watcher's toast, so each field's warning cancels only
            // its own earlier warning.
            public Toast pendingToast;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                if (length > 32) {
                    if (null != pendingToast) {
                        pendingToast.cancel();
                    }
                    pendingToast = ToastManager.showShort(getActivity(), StringIds.iamaccount_login_input_pwd_invalid);

                    // Same trim as in the account field: the overflow is cut from the end of the
                    // inserted text, so the password stays at 32 characters with the cursor after
                    // the kept part.
                    int overflow = length - 32;
                    String txt = s.toString();
                    int newCursor = start + (count - overflow);
                    txt = txt.substring(0, newCursor) + txt.substring(overflow + newCursor);

                    binding.passwordEdit.setText(txt);
                    binding.passwordEdit.setSelection(newCursor);
                }

                boolean emptyText = TextUtils.isEmpty(s);

                // 帐号和密码都有输入的时候，才能登录
                binding.loginButton.setEnabled(!emptyText && binding.accountEdit.getText().length() >= 4);

                // 是否显示密码输入框的清除按钮
                binding.clearButton.setVisibility(emptyText ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 密码输入框右侧的清除按钮
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 密码有值的时候，显示清除按钮，此时点击清除按钮后清空密码
                binding.passwordEdit.setText("");
            }
        });

        // 密码输入框右侧按钮，切换显示明文密码
        binding.eyeButton.setOnClickListener(new View.OnClickListener() {
            // Starts false, so the first click shows the password as plain text; each click flips
            // it and swaps the eye icon to match.
            public boolean visible = false;  //密码可见性

            @Override
            public void onClick(View view) {
                // 记录按钮事件前的密码选区
                int start = binding.passwordEdit.getSelectionStart();
                int end = binding.passwordEdit.getSelectionEnd();

                // 切换密码可见性
                if (visible) {
                    visible = false;
                    binding.passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
                    binding.eyeButton.setImageResource(DrawableIds.iamaccount_login_input_eye_closed);
                }
                else {
                    visible = true;
                    // A null transformation shows the characters as typed; a new
                    // PasswordTransformationMethod masks them again.
                    binding.passwordEdit.setTransformationMethod(null);
                    binding.eyeButton.setImageResource(DrawableIds.iamaccount_login_input_eye_opened);
                }

                // 按钮事件后，重新设置密码选区
                binding.passwordEdit.setSelection(start, end);
            }
        });

        // 忘记密码
        binding.forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens if the config is missing or has no reset link. The link only
                // decides whether to navigate; the page opened is the /user/reset_pwd route with
                // an empty, editable mobile number.
                ConfigInfo config = UserManager.getConfigInfo();
                String forgotPwdUrl = null==config ? null : config.resetPasswordLink;
                if (!TextUtils.isEmpty(forgotPwdUrl)) {
                    // 打开重置密码页面，手机号为空且可编辑
                    Postcard postcard = Router2.getInstance().build("/user/reset_pwd");
                    postcard.bundle.putString("mobileNum", "");
                    postcard.bundle.putBoolean("mobileEditable", true);
                    postcard.navigation();
                }
            }
        });

        // 登录
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 保存输入的密码
                User user = new User();
                // Only userpwd is filled on this new User, and it goes to UserManager before the
                // request is sent, whether or not the login then succeeds.
                user.userpwd = binding.passwordEdit.getText().toString();
                UserManager.setUser(user);

                // 弹出进度菊花
                final Dialog progressDialog = DialogManager.showProgressDialog(getActivity(), -1, StringIds.iamaccount_dialog_process_msg, null, null, true, false);

                // 发送登录请求
                final ActionHandler handler = viewModel.packResult(new LoginTask(viewModel, binding.accountEdit.getText().toString(), binding.passwordEdit.getText().toString(), idpToken))
                        .onceObserve(LoginFragment.this, new StateObserver<User>() {
                            @Override
                            public void onSuccess(User user) {
                                // Success and error both dismiss the progress dialog first, so the
                                // dialog closes whichever result arrives.
                                progressDialog.dismiss();
                                AppContextHolder.provider.onLoginSuccess(getActivity());

                                // 关闭当前登录界面
                                getActivity().finish();
                            }

                            @Override
                            public void onError(Throwable err) {
                                progressDialog.dismiss();
                                // The full throwable goes to the log, while the user sees only its
                                // message in a short toast.
                                LogManager.logE(LoginFragment.class, "login failed.", err);
                                ToastManager.showShort(getActivity(), err.getMessage());
                            }
                        });

                // Attached only after the request has started, because it needs the ActionHandler
                // that packResult returned; cancelling the dialog cancels that request.
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // 取消请求
                        handler.cancel();
                    }
                });
            }
        });

        // 短信登录
        binding.smsLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing right after starting the SMS screen replaces this screen with it
                // instead of stacking the two; the SMS screen gets null as its second argument.
                SmsLoginFragment.start(getActivity(), null);                                        // 显示短信登录界面
                getActivity().finish();
            }
        });

        // 注册帐户
        binding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfigInfo config = UserManager.getConfigInfo();
                // Registration opens only when the config has a non-empty registerUrl, which is
                // passed to AppContextHolder.provider.openRegister.
                String registerUrl = null==config ? null : config.registerUrl;
                if (!TextUtils.isEmpty(registerUrl)) {
                    AppContextHolder.provider.openRegister(getActivity(), registerUrl);
                }
            }
        });

        // 初始化上次登录成功的帐号信息(登录方式也一样才填充)
        LoginRecord loginRecord = UserManager.getLoginRecord();
        // valueOf throws IllegalArgumentException if the stored mode name matches no LoginMode
        // constant, and NullPointerException if it is null. The watchers are attached by now, so
        // this setText also runs the cap and refreshes the login button.
        if (null != loginRecord && loginMode == AvailableLoginMethod.LoginMode.valueOf(loginRecord.loginMode)) {
            binding.accountEdit.setText(loginRecord.userName);
        }

        // 初始化任务
        SceneBinder.attach(this, new LoginIdpFragment(LoginFragment.this, binding, idpToken));
        // LoginIdpFragment is attached with this fragment, the fully wired binding and the token,
        // and flush follows it. Whatever they do therefore meets every listener set above.
        SceneBinder.flush();

        return binding.getRoot();
    }
}
