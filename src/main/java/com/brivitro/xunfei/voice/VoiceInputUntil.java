/*
 * Static entry points for voice input, keeping one static reference for each kind of dialog: the
 * iFlytek RecognizerDialog, VoiceBottomDialog and VoiceCommonDialog. Each show method overwrites
 * its reference without dismissing the earlier dialog, and dismiss() dismisses and clears all
 * three. The three showVoiceInputDialog overloads set the same recognizer parameters and parse
 * results the same way. They differ only in where the text goes: into an EditText, to a
 * VoiceResultListener with a handler that dismisses the current dialog, or to a VoiceListener as
 * text only. In phone mode, text that fails RegularUtils.isPhoneNo produces a toast instead.
 * Exceptions are printed and swallowed, so the returned reference can be null or an older dialog.
 */
package com.brivitro.xunfei.voice;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.brivitro.explocker.StringUtils;
import com.brivitro.xunfei.voice.bean.VoiceBean;
import com.brivitro.xunfei.voice.controller.RegularUtils;
import com.brivitro.xunfei.voice.listener.VoiceDialogHandler;
import com.brivitro.xunfei.voice.listener.VoiceListener;
import com.brivitro.xunfei.voice.listener.VoiceResultListener;

import java.util.regex.Pattern;

public class VoiceInputUntil {

    //单轮语音识别器
    private static RecognizerDialog dialog;

    //多轮语音识别器
    private static VoiceBottomDialog bottomDialog;

    /**
     * 仅弹窗
     */
    private static VoiceCommonDialog commonDialog;

    /**
     * 检查是否是纯数字
     */
    public static boolean isNumeric(String str) {
        // The pattern allows zero digits, so "" returns true, "123" returns true and "12a" returns
        // false. A null argument makes matcher throw NullPointerException.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * 销毁识别弹窗
     */
    public static void dismiss(){
        // All three dismissals share one try block, so if an earlier one throws, the later dialogs
        // are not dismissed and their references are kept.
        try {
            if (bottomDialog != null){
                bottomDialog.dismiss();
                bottomDialog = null;
            }

            if (commonDialog != null){
                commonDialog.dismiss();
                commonDialog = null;
            }
            if (dialog != null){
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示底部的语音识别弹窗
     */
    public static VoiceBottomDialog showVoiceInputBottomDialog(Context context, VoiceResultListener listener, boolean isPhone) {
        try {
            // If the constructor throws, bottomDialog keeps its previous value, and that value,
            // possibly null, is returned. If start throws, the new instance is returned anyway.
            bottomDialog = new VoiceBottomDialog(context,listener,isPhone);
            bottomDialog.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bottomDialog;
    }

    public static RecognizerDialog showVoiceInputDialog(final Context context, final EditText editText,final boolean isPhone) {
        try {
            // Replaces the static reference; a dialog that was already showing is not dismissed
            // here and can no longer be reached through dismiss().
            dialog = new RecognizerDialog(context, null);
            //2.设置听写参数
            dialog.setParameter("domain", "iat");
            dialog.setParameter("language", "zh_cn");
            dialog.setParameter("accent", "mandarin");
            dialog.setParameter("vad_bos", "3000");
            dialog.setParameter("vad_eos", "10000");

            dialog.setListener(new RecognizerDialogListener() {
                @Override
                public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                    VoiceBean voiceBean = StringUtils.fromJson2(recognizerResult.getResultString().trim(), VoiceBean.class);
                    // A result whose isLs() is true changes nothing: the field is neither cleared
                    // nor filled.
                    if (voiceBean.isLs()) return;
                    StringBuffer buffer = new StringBuffer();
                    for (VoiceBean.WsBean wsBean : voiceBean.getWs()) {
                        for (VoiceBean.WsBean.CwBean cwBean : wsBean.getCw()) {
                            if (!"，".equals(cwBean.getW()) &&
                                    !"。".equals(cwBean.getW()))
                                buffer.append(cwBean.getW());
                        }
                    }
                    // The field is cleared before the phone check, so a rejected number leaves it
                    // empty as well as showing the toast.
                    editText.setText("");
                    if (isPhone) {
                        if (RegularUtils.isPhoneNo(buffer.toString())) {
                            editText.setText(buffer);
                        } else {
                            Toast.makeText(context, "你说的不是手机号码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        editText.setText(buffer);
                    }
                }

                @Override
                public void onError(SpeechError speechError) {
                    speechError.getMessage();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Uses VoiceCommonDialog's defaults: consecutive mode on and no dismiss listener.
     */
    public static VoiceCommonDialog showVoiceInputBottomDialog(Context context, VoiceResultListener listener) {
        try {
            commonDialog = new VoiceCommonDialog().setVoiceResultListener(listener);
            commonDialog.show(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonDialog;
    }

    public static RecognizerDialog showVoiceInputDialog(final Context context, final VoiceResultListener voiceListener, final boolean isPhone) {
        try {
            // Same setup as the EditText overload. Only the way results are delivered differs
            // below.
            dialog = new RecognizerDialog(context, null);
            //2.设置听写参数
            dialog.setParameter("domain", "iat");
            dialog.setParameter("language", "zh_cn");
            dialog.setParameter("accent", "mandarin");
            dialog.setParameter("vad_bos", "3000");
            dialog.setParameter("vad_eos", "10000");

            dialog.setListener(new RecognizerDialogListener() {
                @Override
                public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                    VoiceBean voiceBean = StringUtils.fromJson2(recognizerResult.getResultString().trim(), VoiceBean.class);
                    // Stops before any text is built or delivered when isLs() is true, the same as
                    // the other overloads.
                    if (voiceBean.isLs()) return;
                    StringBuffer buffer = new StringBuffer();
                    for (VoiceBean.WsBean wsBean : voiceBean.getWs()) {
                        for (VoiceBean.WsBean.CwBean cwBean : wsBean.getCw()) {
                            if (!"，".equals(cwBean.getW()) &&
                                    !"。".equals(cwBean.getW()))
                                buffer.append(cwBean.getW());
                        }
                    }
                    if (isPhone) {
                        if (RegularUtils.isPhoneNo(buffer.toString())) {
                            voiceListener.onResult(new VoiceDialogHandler() {

                                @Override
                                public void dismiss() {
                                    // This reads the static field when dismiss is called. A newer
                                    // dialog, or null after dismiss(), may be there instead of the
                                    // one that produced the result.
                                    if (dialog != null){
                                        dialog.dismiss();
                                    }
                                }
                            }, buffer.toString());
                        } else {
                            Toast.makeText(context, "你说的不是手机号码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Non-phone mode forwards every result that passes the isLs check,
                        // including an empty string when every word was punctuation.
                        voiceListener.onResult(new VoiceDialogHandler() {

                            @Override
                            public void dismiss() {
                                if (dialog != null){
                                    dialog.dismiss();
                                }
                            }
                        }, buffer.toString());
                    }
                }

                @Override
                public void onError(SpeechError speechError) {
                    speechError.getMessage();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Same flow as the handler variant, but the listener receives only the text. Dismissing is
     * left to dismiss() or to the dialog itself.
     */
    public static RecognizerDialog showVoiceInputDialog(final Context context, final VoiceListener voiceListener,final boolean isPhone) {
        try {
            // Overwrites the shared static reference, which is also the one read by the handlers
            // created in the VoiceResultListener overload.
            dialog = new RecognizerDialog(context, null);
            //2.设置听写参数
            dialog.setParameter("domain", "iat");
            dialog.setParameter("language", "zh_cn");
            dialog.setParameter("accent", "mandarin");
            dialog.setParameter("vad_bos", "3000");
            dialog.setParameter("vad_eos", "10000");

            dialog.setListener(new RecognizerDialogListener() {
                @Override
                public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                    VoiceBean voiceBean = StringUtils.fromJson2(recognizerResult.getResultString().trim(), VoiceBean.class);
                    // Skips the result entirely when isLs() is true, so the listener is not called
                    // for it.
                    if (voiceBean.isLs()) return;
                    StringBuffer buffer = new StringBuffer();
                    for (VoiceBean.WsBean wsBean : voiceBean.getWs()) {
                        for (VoiceBean.WsBean.CwBean cwBean : wsBean.getCw()) {
                            if (!"，".equals(cwBean.getW()) &&
                                    !"。".equals(cwBean.getW()))
                                buffer.append(cwBean.getW());
                        }
                    }
                    if (isPhone) {
                        // A rejected phone number only shows a toast; the listener is not called,
                        // so the caller never sees the rejected text.
                        if (RegularUtils.isPhoneNo(buffer.toString())) {
                            voiceListener.onResult(buffer.toString());
                        } else {
                            Toast.makeText(context, "你说的不是手机号码", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        voiceListener.onResult(buffer.toString());
                    }
                }

                @Override
                public void onError(SpeechError speechError) {
                    speechError.getMessage();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }
}
