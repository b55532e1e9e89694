/*
 * Static forwarding to the FeedBackManager singleton: the opinion type list, menu callback and
 * extra params are set on it, and startPage calls its startFeedback.
 */
package com.brivitro.framework.zmas;

import androidx.annotation.Nullable;

import com.brivitro.framework.zmas.feedback.FeedBackManager;

import java.util.List;
import java.util.Map;

public class ZMASFeedback {

    public static void setOpinionTypes(List<String> typeList) {
        // The list is handed over as given; this class keeps no reference of its own.
        FeedBackManager.getInstance().setOpinionTypeList(typeList);
    }

    public static void setFeedbackMenuCallback(FeedBackManager.FeedbackMenuCallback feedbackMenuCallback) {
        FeedBackManager.getInstance().setFeedbackMenuCallback(feedbackMenuCallback);
    }

    public static void startPage() {
        FeedBackManager.getInstance().startFeedback();
    }

    public static void setExtraParams(@Nullable Map<String, Object> extraMap) {
        FeedBackManager.getInstance().setExtraParams(extraMap);
    }

}
