/*
 * Runs Chinese dictation inside a bottom dialog. The constructor makes the recognizer and builds
 * the dialog, and start() shows the dialog and begins listening. Each end of speech starts
 * listening again, so dictation continues until dismiss() runs. Every result is parsed from JSON,
 * stripped of "，" and "。", and passed to the result listener; in non-consecutive mode the first
 * delivered result closes the dialog. Cancelling the dialog, dismissing it, or tapping its close
 * view all lead to dismiss(), which cancels the recognizer.
 */
package com.brivitro.xunfei.voice.controller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brivitro.explocker.CancelListener;
import com.brivitro.explocker.DialogConfig;
import com.brivitro.explocker.DialogPlus;
import com.brivitro.explocker.DialogViewHolder;
import com.brivitro.explocker.DrawableRes;
import com.brivitro.explocker.FooterView;
import com.brivitro.explocker.IdRes3;
import com.brivitro.explocker.ImageLoader3;
import com.brivitro.explocker.ImageLoaderBase;
import com.brivitro.explocker.AnimRes;
import com.brivitro.explocker.LayoutRes5;
import com.brivitro.explocker.OnClickListener;
import com.brivitro.explocker.Settings2;
import com.brivitro.explocker.StringUtils;
import com.brivitro.image.library.core.glide.GlideLoader;
import com.brivitro.xunfei.voice.bean.VoiceBean;
import com.brivitro.xunfei.voice.listener.OnVoiceDismissListener;
import com.brivitro.xunfei.voice.listener.VoiceDialogHandler;
import com.brivitro.xunfei.voice.listener.VoiceResultListener;

public class IflytekHandler implements RecognizerListener, VoiceDialogHandler {
    private SpeechRecognizer mSpeechRecognizer;
    /**
     * When true, the dialog stays open after a result; when false, the first delivered result
     * calls dismiss().
     */
    private boolean isConsecutive;
    private OnVoiceDismissListener onVoiceDismissListener;
    private VoiceResultListener mVoiceResultListener;
    private DialogPlus mDialogPlus;

    /**
     * Defaults to consecutive mode with no dismiss listener.
     */
    public IflytekHandler(Context context, VoiceResultListener voiceResultListener) {
        this(context, true, voiceResultListener);
    }

    public IflytekHandler(Context context, boolean isConsecutive, VoiceResultListener voiceResultListener) {
        this(context, isConsecutive, null, voiceResultListener);
    }

    public IflytekHandler(Context context, OnVoiceDismissListener onVoiceDismissListener, VoiceResultListener voiceResultListener) {
        this(context, true, onVoiceDismissListener, voiceResultListener);
    }

    public IflytekHandler(Context context, boolean isConsecutive, OnVoiceDismissListener onVoiceDismissListener,
                          VoiceResultListener voiceResultListener) {
        // Install the Glide loader with default settings on first use
        ImageLoader3 imageLoader = ImageLoader3.INSTANCE;
        if (imageLoader.loader == null) {
            GlideLoader loader = (GlideLoader) (imageLoader.loader = GlideLoader.instance);
            Settings2.Builder builder = new Settings2.Builder();
            // With enabled false, onCreateDialog's skipMemoryCache(false) keeps Glide's memory
            // cache in use.
            builder.capacity = 1;
            builder.enabled = false;
            loader.cacheProvider = new Settings2(builder);
        }
        // The recognizer is created before the dialog, because the dialog's callbacks reach
        // dismiss(), which uses it.
        mSpeechRecognizer = SpeechRecognizer.createRecognizer(context, null);

        this.isConsecutive = isConsecutive;
        this.onVoiceDismissListener = onVoiceDismissListener;
        this.mVoiceResultListener = voiceResultListener;
        // Built last, after the listeners and mode are stored.
        mDialogPlus = this.onCreateDialog(context);
    }

    public void start() {
        // Acts only when the dialog exists and is hidden, so calling it again while the dialog is
        // open does not start a second session.
        if (mDialogPlus != null && !mDialogPlus.isShowing()) {
            mDialogPlus.show();
            startRecognizer();
        }
    }

    private void startRecognizer() {
        // Parameters are set again before every startListening, including the restarts from
        // onEndOfSpeech.
        mSpeechRecognizer.setParameter(SpeechConstant.DOMAIN, "iat");
        mSpeechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        mSpeechRecognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        // Silence timeouts in milliseconds: 3000 before speech begins and 10000 after it ends.
        mSpeechRecognizer.setParameter(SpeechConstant.VAD_BOS, "3000");
        mSpeechRecognizer.setParameter(SpeechConstant.VAD_EOS, "10000");

        try {
            mSpeechRecognizer.startListening(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Cancelling first stops further recognizer callbacks for this session.
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.cancel();
        }
        if (mDialogPlus != null && mDialogPlus.isShowing()) {
            mDialogPlus.dismiss();
            // Notified only when the dialog was showing at the time of the call, so dismissing an
            // already hidden dialog sends no notice.
            if (onVoiceDismissListener != null) onVoiceDismissListener.onDismiss();
        }
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {

    }

    @Override
    public void onBeginOfSpeech() {

    }

    @Override
    public void onEndOfSpeech() {
        startRecognizer();
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        VoiceBean voiceBean = StringUtils.fromJson2(recognizerResult.getResultString().trim(), VoiceBean.class);
        // A result whose ls flag is set returns here, so its words never reach the listener and it
        // does not dismiss in non-consecutive mode.
        if (voiceBean.isLs()) return;
        StringBuffer sb = new StringBuffer();
        // Joins the word w of every cw in every ws in order, skipping full-width comma and full
        // stop; for example "你好", "，", "世界" give "你好世界".
        for (VoiceBean.WsBean ws : voiceBean.getWs()) {
            for (VoiceBean.WsBean.CwBean cwBean : ws.getCw()) {
                if ("，".equals(cwBean.getW()) || "。".equals(cwBean.getW())) continue;
                sb.append(cwBean.getW());
            }
        }
        // Passes this handler so the receiver can call dismiss() itself.
        if (mVoiceResultListener != null) mVoiceResultListener.onResult(this, sb.toString());
        if (!isConsecutive) dismiss();
    }

    @Override
    public void onError(SpeechError speechError) {
        // Errors close the dialog rather than restarting listening.
        dismiss();
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
    }

    /**
     * Called from the constructor; it needs only the context and returns the built dialog.
     */
    public DialogPlus onCreateDialog(Context context) {
        View v = LayoutInflater.from(context).inflate(LayoutRes5.lib_iflytek_voice_common_dialog, null);
        ImageView microphone = v.findViewById(IdRes3.lib_iflytek_voice_dialog_microphone);
        int microphoneRes = DrawableRes.lib_iflytek_voice_microphone;
        // Opaque white is the placeholder colour.
        ColorDrawable placeholder = new ColorDrawable(Color.WHITE);
        ImageLoaderBase imageLoader = ImageLoader3.INSTANCE.loader;
        // Load the microphone icon through Glide when an image loader is installed
        if (imageLoader != null) {
            GlideLoader loader = (GlideLoader) imageLoader;
            RequestManager manager = ImageLoader3.with(microphone.getContext());
            TextUtils.isEmpty(null);
            // A resource id of -1 gives no request builder.
            RequestBuilder builder = microphoneRes != -1 ? manager.load(Integer.valueOf(microphoneRes)) : null;
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.placeholder(placeholder);
            options.downsample(DownsampleStrategy.DEFAULT);
            Settings2 settings = loader.cacheProvider;
            // The memory cache is skipped only when the installed settings have enabled set to
            // true.
            options.skipMemoryCache(settings != null && settings.enabled);
            builder.apply(options).into(microphone);
        }

        DialogConfig config = new DialogConfig(context);
        config.gravity = Gravity.BOTTOM;
        // Both the dialog and its layout params use bottom gravity, so the panel sits at the
        // bottom of the screen.
        config.layoutParams.gravity = Gravity.BOTTOM;

        // Cancel, dismiss and the close click each call dismiss(), so closing the dialog by any of
        // these paths also cancels the recognizer.
        config.cancelListener = new CancelListener() {
            @Override
            public void onCancel(DialogPlus dialog) {
                dismiss();
            }
        };
        config.dismissListener = new FooterView() {
            @Override
            public void onDismiss(DialogPlus dialog) {
                dismiss();
            }
        };
        config.adapter = new DialogViewHolder(v);
        config.clickListener = new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // Only the view with the close id reacts; taps on other views are ignored.
                if (IdRes3.lib_iflytek_voice_dialog_close == view.getId()) dismiss();
            }
        };

        config.outAnimation = AnimRes.dismiss;
        return config.build();
    }
}
