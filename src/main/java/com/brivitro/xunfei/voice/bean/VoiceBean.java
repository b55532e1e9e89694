package com.brivitro.xunfei.voice.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One chunk of an iFlytek dictation result (its JSON): ls tells the last chunk, ws holds the words, each with its
 * candidates cw, whose w is the text.
 */
public class VoiceBean {
    private boolean ls;
    private List<WsBean> ws = new ArrayList<>();

    public boolean isLs() {
        return ls;
    }

    public List<WsBean> getWs() {
        return ws;
    }

    public static class WsBean {
        private List<CwBean> cw = new ArrayList<>();

        public List<CwBean> getCw() {
            return cw;
        }

        public static class CwBean {
            private String w;

            public String getW() {
                return w;
            }
        }
    }
}
