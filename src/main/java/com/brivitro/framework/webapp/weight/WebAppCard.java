/*
 * Hosts a web app as a fragment inside a card: the card layout's web slot acts as an empty frame
 * container, with loading and failure overlays layered over it. The loading overlay shows from
 * construction, and the overlays' content can be swapped through two setters. openWebFragment
 * builds a fragment from the card's url and a link id and posts a replace task that receives the
 * card.
 */
package com.brivitro.framework.webapp.weight;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.brivitro.explocker.CardFailClickListener;
import com.brivitro.explocker.DownloadHelper;
import com.brivitro.explocker.WebAppIds;
import com.brivitro.explocker.WebAppLayouts;
import com.brivitro.explocker.WebFragmentReplaceTask;
import com.brivitro.explocker.WebViewDrawSizeListener;
import com.brivitro.framework.webapp.WebFragment;

import java.util.UUID;

public class WebAppCard extends FrameLayout {

    public FrameLayout webLayout;
    public final Context context;
    public FrameLayout failLayout;
    public FrameLayout loadLayout;
    public String url;
    public boolean enabled = true;

    public WebAppCard(@NonNull Context context) {
        super(context, null, 0);
        this.context = context;

        View rootView = LayoutInflater.from(context).inflate(WebAppLayouts.view_webapp_card_layout, null);
        webLayout = (FrameLayout) rootView.findViewById(WebAppIds.webapp);
        // Gives each card's web slot its own id, which a fragment transaction needs to locate its
        // container.
        webLayout.setId(Math.abs(UUID.randomUUID().hashCode()));
        loadLayout = (FrameLayout) rootView.findViewById(WebAppIds.loadLayout);
        loadLayout.setVisibility(VISIBLE);
        failLayout = (FrameLayout) rootView.findViewById(WebAppIds.failLayout);
        // failClickListener is already set here, because Java runs field initializers before the
        // rest of the constructor body.
        failLayout.setOnClickListener(failClickListener);
        addView(rootView);
        int id = webLayout.getId();
    }

    public void setCardHeight(int height) {
        // getLayoutParams() is null until the card is attached or given params, so calling this
        // earlier throws.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }


    /**
     * Writes the same height field as setCardHeight.
     */
    public void setCardMaxHeight(int height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }


    /**
     * Writes the same width field as setCardWidth.
     */
    public void setCardMaxWidth(int width) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }


    public void setCardWidth(int width) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }


    /**
     * 配置默认的Fail状态布局
     */
    public void setFailStatusLayout(View view) {
        // Clearing first makes repeated calls replace the content, and passing null leaves the
        // overlay empty.
        failLayout.removeAllViews();
        if (view != null)
            failLayout.addView(view);
    }

    /**
     * 配置默认的Loading状态布局
     */
    public void setLoadingStatusLayout(View view) {
        loadLayout.removeAllViews();
        if (view != null)
            loadLayout.addView(view);
    }

    public final View.OnClickListener failClickListener = new CardFailClickListener(this);

    /**
     * The fragment gets "url" from this card's url field and "downloadUrl" from linkId; post()
     * defers the replace until the card's message queue runs it.
     */
    public final void openWebFragment(String linkId) {
        WebFragment webFragment = new WebFragment();
        webFragment.downloadHelper = new DownloadHelper() {
            public boolean downloading;
        };
        webFragment.drawSizeListener = new WebViewDrawSizeListener() {
        };
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("downloadUrl", linkId);
        webFragment.setArguments(bundle);
        post(new WebFragmentReplaceTask(this, webFragment));
    }
}
