/*
 * Handles taps on the home cabinet banner. It throttles repeated taps, looks up the tapped banner
 * in the list that BannerStatisticsManager returns for key 1, and then either starts a view-model
 * load or opens a web page. The fragment's lastBannerClickTime is the shared state that this
 * method both reads and writes.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.youth.banner.listener.OnBannerListener;
import com.brivitro.explocker.module.cabinet.ui.HomePageCabinetFragment;
import com.brivitro.explocker.module.main.mvvm.bean.result.BannerInfo;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements OnBannerListener {
    public final HomePageCabinetFragment fragment;

    public BannerClickListener(HomePageCabinetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnBannerClick(int position) {
        HomePageCabinetFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Clicks within 500 ms of the previous one are ignored
        if (System.currentTimeMillis() - fragment.lastBannerClickTime <= 500L) {
            // An ignored tap still resets the timestamp, so the window slides while tapping
            // continues: after a handled tap at 0 ms, taps at 400 and 800 ms are both ignored.
            fragment.lastBannerClickTime = System.currentTimeMillis();
        } else {
            // position indexes the same list the banner displays. A null entry gives a null url
            // and is skipped below.
            BannerInfo info = BannerStatisticsManager.getInstance().load(1).get(position);
            String title = null;
            String url;
            if (info == null) {
                url = null;
            } else {
                url = info.getRedirectAddress();
            }
            if (info != null) {
                title = info.getTitle();
            }
            // Banners without a redirect address record no click and leave the timestamp
            // unchanged, so they do not start the 500 ms window.
            if (!TextUtils.isEmpty(url)) {
                BannerStatisticsManager.getInstance().recordClick(1, position);
                fragment.lastBannerClickTime = System.currentTimeMillis();
                if (url != null) {
                    // This exact value is a marker rather than a page address. It sets loadStyle
                    // to 1 on the sign API and asks the view model to load with that API.
                    if ("zto_open_alipay".equals(url)) {
                        fragment.getSignApi().loadStyle = 1;
                        fragment.getMViewModel().loadData(fragment.getSignApi());
                    } else {
                        Intrinsics.checkNotNullParameter(url, "url");
                        Postcard postcard = Router2.getInstance().build("/web/act");
                        postcard.bundle.putString("url", url);
                        // A missing title is passed as an empty string, so the web page always
                        // receives a title extra.
                        String pageTitle = TextUtils.isEmpty(title) ? "" : title;
                        postcard.bundle.putString("title", pageTitle);
                        postcard.navigate();
                    }
                }
            }
        }
    }
}
