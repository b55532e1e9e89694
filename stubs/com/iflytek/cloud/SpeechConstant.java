// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechConstant: names of recognizer parameters.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String DOMAIN = "domain";
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    /** ms of silence before speech after which listening gives up. */
    public static final String VAD_BOS = "vad_bos";
    /** ms of silence after speech that ends it. */
    public static final String VAD_EOS = "vad_eos";
}
