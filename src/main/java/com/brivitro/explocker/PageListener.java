package com.brivitro.explocker;

/**
 * What a web page's screen hears from its page: the page title, messages, and when the page
 * starts and ends loading.
 */
public interface PageListener {

    void setTitle(String title);

    void onMessage(String message);

    default void onPageStarted() {
    }

    /** The page has loaded; the screen hears it as onLoadComplete. */
    default void onPageFinished(String url) {
        onLoadComplete();
    }

    default void onLoadComplete() {
    }

    default void onFinish() {
    }
}
