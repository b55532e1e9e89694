/*
 * Runnable that swaps a WebFragment into a WebAppCard's web layout container through the hosting
 * activity's support fragment manager.
 */
package com.brivitro.explocker;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.weight.WebAppCard;

public final class WebFragmentReplaceTask implements Runnable {
    public final WebAppCard card;
    public final WebFragment fragment;

    /**
     * The card's context must be an AppCompatActivity. commitAllowingStateLoss lets the commit go
     * through even after the activity has saved its state, and the change may then be lost if the
     * activity is restored.
     */
    public static void replaceFragment(WebAppCard webAppCard, WebFragment webFragment) {
        ((AppCompatActivity) webAppCard.context).getSupportFragmentManager().beginTransaction().replace(webAppCard.mWebLayout.getId(), webFragment).commitAllowingStateLoss();
    }

    public WebFragmentReplaceTask(WebAppCard webAppCard, WebFragment webFragment) {
        this.card = webAppCard;
        this.fragment = webFragment;
    }

    @Override
    public final void run() {
        replaceFragment(this.card, this.fragment);
    }
}
