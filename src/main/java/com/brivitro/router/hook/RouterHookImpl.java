package com.brivitro.router.hook;

import android.app.Activity;
import android.content.Intent;

/**
 * Plays the back animation that the opener set with {@link com.brivitro.router.ZRouterClient.Builder#encoreAnim(int, int)}.
 */
public class RouterHookImpl {

    /** intent extra holding the page's back animation (enter, out) */
    public static final String ENCORE_ANIM_KEY = "_ENCORE_ANIM";

    public static void encoreAnim(Activity activity) {
        if (activity == null) return;
        Intent intent = activity.getIntent();
        int[] anim = intent != null ? intent.getIntArrayExtra(ENCORE_ANIM_KEY) : null;
        if (anim != null && anim.length == 2) {
            activity.overridePendingTransition(anim[0], anim[1]);
        }
    }
}
