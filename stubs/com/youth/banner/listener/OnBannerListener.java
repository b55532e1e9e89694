// Stand-in for youth Banner 1.x's com.youth.banner.listener.OnBannerListener: told which page of
// the banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
