/*
 * Bottom-sheet dialog that runs iFlytek's SpeechRecognizer in a loop for continuous dictation,
 * with this object as the recognizer's listener. start() shows the dialog and calls showListening,
 * and end of speech and every error call showListening again, so recognition restarts until
 * close() cancels the recognizer and dismisses the dialog. Each result has its Chinese comma and
 * full stop words removed and goes to the VoiceResultListener together with this object as the
 * VoiceDialogHandler, so the caller can end the loop. In phone mode only text that passes
 * RegularUtils.isPhoneNo is forwarded; otherwise the hint turns red. Cancel, dismiss, the close
 * button and dismiss() all end in close().
 */
package com.brivitro.xunfei.voice;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.brivitro.explocker.AnimRes;
import com.brivitro.explocker.ColorIds;
import com.brivitro.explocker.CancelListener;
import com.brivitro.explocker.DialogConfig;
import com.brivitro.explocker.DialogPlus;
import com.brivitro.explocker.DialogViewHolder;
import com.brivitro.explocker.FooterView;
import com.brivitro.explocker.IdRes3;
import com.brivitro.explocker.LayoutRes5;
import com.brivitro.explocker.OnClickListener;
import com.brivitro.explocker.StringUtils;
import com.brivitro.xunfei.voice.bean.VoiceBean;
import com.brivitro.xunfei.voice.controller.RegularUtils;
import com.brivitro.xunfei.voice.listener.VoiceDialogHandler;
import com.brivitro.xunfei.voice.listener.VoiceResultListener;
import com.brivitro.xunfei.voice.voiceanimator.VoiceAnimator;

public class VoiceBottomDialog implements RecognizerListener, VoiceDialogHandler {

    public TextView mHintTextView;
    public VoiceAnimator mVoiceAnimatorView;
    public SpeechRecognizer mSpeechRecognizer;
    public Context mContext;
    public DialogPlus mDialogPlus;
    public VoiceResultListener voiceListener;
    private static final String ERROR_XUNFEI = "哎呀，没能识别，重说一次吧";
    private static final long DELAY_TIME = 3000;
    private boolean isPhone = false;

    /**
     * createDialog runs before voiceListener and isPhone are assigned, which works because only
     * onResult reads them. createView, called inside it, sets the hint and animator views before
     * start() can use them.
     */
    public VoiceBottomDialog(Context context, VoiceResultListener voiceListener, boolean isPhone) {
        mContext = context;
        mDialogPlus = createDialog();
        this.voiceListener = voiceListener;
        this.isPhone = isPhone;
        mSpeechRecognizer = SpeechRecognizer.createRecognizer(mContext, null);
    }

    private DialogPlus createDialog() {
        DialogConfig dialogConfig = new DialogConfig(mContext);
        dialogConfig.gravity = Gravity.BOTTOM;
        dialogConfig.layoutParams.gravity = Gravity.BOTTOM;
        dialogConfig.cancelListener = new CancelListener() {
            @Override
            public void onCancel(DialogPlus dialog) {
                close();
            }
        };
        // This listener runs close() again after the dialog has been dismissed through close().
        // The isShowing check there stops a second dismiss, and cancel is simply repeated.
        dialogConfig.dismissListener = new FooterView() {
            @Override
            public void onDismiss(DialogPlus dialog) {
                close();
            }
        };
        dialogConfig.adapter = new DialogViewHolder(createView());
        dialogConfig.clickListener = new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                // Only the view with id closeAi ends the session; clicks on other views are
                // ignored.
                if (IdRes3.closeAi == id) {
                    close();
                }
            }
        };
        dialogConfig.outAnimation = AnimRes.dismiss;
        return dialogConfig.build();

    }

    private View createView() {
        View view = LayoutInflater.from(mContext)
                .inflate(LayoutRes5.dialog_voice_bottom, null);
        mVoiceAnimatorView = view.findViewById(IdRes3.voiceAnimator);
        mHintTextView = view.findViewById(IdRes3.hintText);
        return view;
    }

    /**
     * Shows the fixed error hint in yellow and then restarts listening through showListening.
     */
    private void showError(String msg) {
        mHintTextView.setText(ERROR_XUNFEI);
        mHintTextView.setTextColor(mContext.getResources()
                .getColor(ColorIds.yellow));
        showListening();
    }

    /**
     * Starts the recognizer before updating the views, so each call, including the repeated ones
     * from callbacks, begins a new listening round and resets the hint to the blue prompt.
     */
    private void showListening() {
        startRecognizer();
        mVoiceAnimatorView.setVisibility(View.VISIBLE);
        mHintTextView.setText("请说话...");
        mHintTextView.setTextColor(mContext.getResources().getColor(ColorIds.blue_text));
    }

    /**
     * cancel() is called even when the dialog is already hidden, so close() can be called more
     * than once.
     */
    public void close() {
        mSpeechRecognizer.cancel();
        if (mDialogPlus.isShowing()) {
            mDialogPlus.dismiss();
        }
    }

    /**
     * 开启识别
     */
    private void startRecognizer() {
        //2.设置听写参数
        mSpeechRecognizer.setParameter("domain", "iat");
        mSpeechRecognizer.setParameter("language", "zh_cn");
        mSpeechRecognizer.setParameter("accent", "mandarin");
        mSpeechRecognizer.setParameter("vad_bos", "3000");
        mSpeechRecognizer.setParameter("vad_eos", "10000");
        //3.开始听写
        try {
            // startListening failures are printed and swallowed, so the dialog can stay open
            // without a listening session.
            mSpeechRecognizer.startListening(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        close();
    }

    /**
     * 讯飞监听器实现
     */

    @Override
    public void onVolumeChanged(int volume, byte[] data) {
        try {
            // The SDK volume is scaled down by 20 for the animator. Example: volume 10 gives 0.5f.
            mVoiceAnimatorView.setValue((float) volume / 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBeginOfSpeech() {
    }

    @Override
    public void onEndOfSpeech() {
        // Restarting here, rather than waiting for a result, is what keeps the dialog listening
        // across utterances.
        showListening();
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        VoiceBean voiceBean = StringUtils.fromJson2(recognizerResult.getResultString().trim(), VoiceBean.class);
        // A result whose isLs() is true is dropped before any text is built or forwarded.
        if (voiceBean.isLs()) return;
        StringBuffer buffer = new StringBuffer();
        for (VoiceBean.WsBean wsBean : voiceBean.getWs()) {
            for (VoiceBean.WsBean.CwBean cwBean : wsBean.getCw()) {
                // Words are joined without separators and the two Chinese punctuation words are
                // skipped. Example: "一", "，", "二" gives "一二".
                if (!"，".equals(cwBean.getW()) &&
                        !"。".equals(cwBean.getW()))
                    buffer.append(cwBean.getW());
            }
        }
        if (isPhone) {
            // A valid number is forwarded and the prompt is restored. An invalid one is not
            // forwarded, and the red message stays until the next valid result, error or end of
            // speech changes the hint.
            if (RegularUtils.isPhoneNo(buffer.toString())) {
                voiceListener.onResult(this, buffer.toString());
                mHintTextView.setText("请说话...");
                mHintTextView.setTextColor(mContext.getResources().getColor(ColorIds.blue_text));
            } else {
                mHintTextView.setText("您说的电话号码有误");
                mHintTextView.setTextColor(mContext.getResources()
                        .getColor(ColorIds.red));
            }
        } else {
            voiceListener.onResult(this, buffer.toString());
        }
    }

    @Override
    public void onError(SpeechError speechError) {
        // Both branches restart listening; a non-zero code also shows the error hint first.
        if (speechError.getErrorCode() == 0) {
            showListening();
        } else {
            showError(ERROR_XUNFEI);
        }
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {

    }

    public void start() {
        // The dialog is shown before recognition starts, so the listening views are already
        // visible when the first callbacks arrive.
        mDialogPlus.show();
        showListening();
    }


}
