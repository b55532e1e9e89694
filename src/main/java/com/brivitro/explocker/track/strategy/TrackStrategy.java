package com.brivitro.explocker.track.strategy;

import android.content.Context;

import java.util.Map;

/**
 * Where tracked events go (TrackManager); events are dropped with a log while none is set.
 */
public interface TrackStrategy {
    void onEvent(Context context, String event, Map<String, ?> params);
}
