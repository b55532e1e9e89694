/*
 * Runs the SMS-code login step. It reads a country code, a mobile number and an optional
 * third-party token from the arguments, and starts a 60-second countdown that keeps the send
 * button disabled. The code field is capped at 6 characters, and login is enabled only while a
 * code is entered. Sending runs SendSmsTask and restarts the countdown on success; logging in runs
 * SmsLoginTask and finishes the activity on success. startCountdown and onDestroyView share the
 * handler and countdownRunnable fields, and a non-null runnable means a countdown is in progress.
 */
package com.brivitro.iamaccount.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.brivitro.explocker.AppContextHolder;
import com.brivitro.explocker.LayoutIds2;
import com.brivitro.explocker.SendSmsTask;
import com.brivitro.explocker.SmsInputSetupTask;
import com.brivitro.explocker.SmsLoginTask;
import com.brivitro.explocker.SceneBinder;
import com.brivitro.explocker.StringIds;
import com.brivitro.explocker.StringUtils;
import com.brivitro.iamaccount.BaseFragment;
import com.brivitro.iamaccount.GenericActivity;
import com.brivitro.iamaccount.databinding.IamaccountSmsinputBinding;
import com.brivitro.iamaccount.login.model.SendSmsRequest;
import com.brivitro.iamaccount.user.User;

import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.StateObserver;
import evvirel.commons.ui.ToastManager;
import evvirel.commons.ui.dialog.DialogManager;
import evvirel.commons.util.LogManager;

/**
 * 输入短信验证码登录页面
 */
public class SmsInputFragment extends BaseFragment<SmsInputViewModel> {

    /**
     * Posts each countdown tick on the main thread, where the binding's views may be touched.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Non-null only while a countdown is running. startCountdown checks it to avoid a second
     * countdown, and onDestroyView uses it to remove the pending tick.
     */
    public Runnable countdownRunnable;

    /**
     * Set in onCreateView and cleared in onDestroyView, so startCountdown and its ticks may run
     * only while the view exists.
     */
    public IamaccountSmsinputBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 定制化
        if (getActivity() instanceof GenericActivity) {
            Toolbar toolbar = ((GenericActivity) getActivity()).toolbar;

            toolbar.setTitle(StringIds.iamaccount_smsinput_title);
            toolbar.setNavigationIcon(null);
        }

        // Assigned to the field before startCountdown runs, because the countdown reads
        // binding.sendSmsButton.
        binding = DataBindingUtil.inflate(inflater, LayoutIds2.iamaccount_smsinput, null, false);

        startCountdown();  // 进入页面即开始倒计时

        // 验证码输入框的规则
        binding.smsEdit.addTextChangedListener(new TextWatcher() {
            // Holds the last length warning so that a new one cancels it instead of queuing behind
            // it.
            public Toast pendingToast;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final int SMS_CODE_LENGTH = 6;
                int length = s.length();

                // 超出验证码长度时，删除多出的输入
                if (length > SMS_CODE_LENGTH) {
                    if (null != pendingToast) {
                        pendingToast.cancel();
                    }
                    pendingToast = ToastManager.showShort(getActivity(), StringIds.iamaccount_smsinput_input_sms_invalid);

                    // Same trim as on the password screen. Typing one digit at start 6 into a full
                    // 6-digit code gives length 7 and overflow 1. newCursor is 6+(1-1)=6, so the
                    // new digit is dropped and the code stays 6 long.
                    int overflow = length - SMS_CODE_LENGTH;
                    String txt = s.toString();
                    int newCursor = start + (count - overflow);
                    txt = txt.substring(0, newCursor) + txt.substring(overflow + newCursor);

                    binding.smsEdit.setText(txt);
                    binding.smsEdit.setSelection(newCursor);
                }

                // 有短信验证码输入时，才可以登录
                binding.loginButton.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        Bundle arguments = getArguments();
        // getArguments() must be non-null. The country code and mobile are read once here and
        // reused by both the send and the login clicks.
        final String countryCode = arguments.getString("KEY_COUNTRY_CODE");
        final String mobile = arguments.getString("KEY_MOBILE");
        final String idpToken = arguments.getString("KEY_IDP_ACCESS_TOKEN");  // 允许为空

        // 发送验证码事件
        binding.sendSmsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出进度菊花
                final Dialog progressDialog = DialogManager.showProgressDialog(getActivity(), -1, StringIds.iamaccount_dialog_process_msg, null, null, true, false);

                // 发送登录短信验证码
                final ActionHandler handler = viewModel.packResult(new SendSmsTask(viewModel, new SendSmsRequest(countryCode, mobile, SendSmsRequest.Action.LOGIN)))
                        .onceObserve(SmsInputFragment.this, new StateObserver<Boolean>() {
                            // The Boolean result is ignored. The send button stays disabled while
                            // a countdown runs, so a click implies the previous countdown has
                            // ended and startCountdown will start a new one.
                            @Override
                            public void onSuccess(Boolean dontCare) {
                                progressDialog.dismiss();

                                // 重新开始倒计时
                                startCountdown();
                            }

                            @Override
                            public void onError(Throwable err) {
                                progressDialog.dismiss();
                                LogManager.logE(SmsInputFragment.class, "send sms failed.", err);
                                ToastManager.showShort(getActivity(), err.getMessage());
                            }
                        });

                // Attached after the request starts because it needs the returned ActionHandler;
                // cancelling the dialog cancels the SMS request.
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // 取消请求
                        handler.cancel();
                    }
                });
            }
        });

        // 登录事件
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 弹出进度菊花
                final Dialog progressDialog = DialogManager.showProgressDialog(getActivity(), -1, StringIds.iamaccount_dialog_process_msg, null, null, true, false);

                // The code is read at click time, and idpToken may be null; it is passed to
                // SmsLoginTask as is.
                final ActionHandler handler = viewModel.packResult(new SmsLoginTask(viewModel, countryCode, mobile, binding.smsEdit.getText().toString(), idpToken))
                        .onceObserve(SmsInputFragment.this, new StateObserver<User>() {
                            @Override
                            public void onSuccess(User user) {
                                progressDialog.dismiss();
                                AppContextHolder.provider.onLoginSuccess(getActivity());

                                // 关闭当前登录界面
                                getActivity().finish();
                            }

                            @Override
                            public void onError(Throwable err) {
                                progressDialog.dismiss();
                                // The full throwable is logged, while the user sees only its
                                // message.
                                LogManager.logE(SmsInputFragment.class, "login failed.", err);
                                ToastManager.showShort(getActivity(), err.getMessage());
                            }
                        });

                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // 取消请求
                        handler.cancel();
                    }
                });
            }
        });

        // 初始化任务
        SceneBinder.attach(this, new SmsInputSetupTask(SmsInputFragment.this, binding));
        // flush follows attaching SmsInputSetupTask with this fragment and the binding, after
        // every listener above is set.
        SceneBinder.flush();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removing the pending tick keeps the runnable from using binding after it is cleared
        // below. Nulling the field lets a later view start a fresh countdown.
        if (null != countdownRunnable) {
            handler.removeCallbacks(countdownRunnable);
            countdownRunnable = null;
        }

        binding = null;
    }

    // 启动60s的短信倒计时
    public final void startCountdown() {
        // Returns early while a countdown is running, so repeated calls never post two ticking
        // runnables.
        if (null != countdownRunnable) {
            return;
        }

        binding.sendSmsButton.setEnabled(false);
        countdownRunnable = new Runnable() {
            // Starts at 61 because run() decrements before showing. The first tick shows 60S, each
            // later second counts down to 01S, and the tick that reaches 0 re-enables the button
            // about 60 seconds after the start.
            public int remainingSeconds = 60+1;

            @Override
            public void run() {
                --remainingSeconds;
                // Values from 10 up are shown as they are, while 1 to 9 get a leading zero, so the
                // label reads 09S rather than 9S.
                if (remainingSeconds >= 10) {
                    binding.sendSmsButton.setText(remainingSeconds + "S");
                    handler.postDelayed(this, 1000);
                }
                else if (remainingSeconds > 0) {
                    binding.sendSmsButton.setText(StringUtils.newBuilder("0").append(remainingSeconds).append("S").toString());
                    handler.postDelayed(this, 1000);
                }
                else {  // 倒计时结束
                    binding.sendSmsButton.setEnabled(true);
                    binding.sendSmsButton.setText(StringIds.iamaccount_smsinput_action_sendsms);
                    // Clearing the field marks the countdown as finished, so startCountdown may
                    // run again.
                    countdownRunnable = null;
                }
            }
        };
        // The first tick runs synchronously, so 60S appears at once instead of one second later.
        countdownRunnable.run();
    }
}
