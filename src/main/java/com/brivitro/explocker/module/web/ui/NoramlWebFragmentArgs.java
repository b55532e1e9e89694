/*
 * Reads the single required "url" argument out of a navigation Bundle and keeps it for the
 * fragment. It refuses a Bundle that lacks the key or holds null for it.
 */
package com.brivitro.explocker.module.web.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the web page fragments: the page's "url", required and non-null.
 */
public class NoramlWebFragmentArgs implements NavArgs {
  private final String url;

  private NoramlWebFragmentArgs(String url) {
    this.url = url;
  }

  @NonNull
  public static NoramlWebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(NoramlWebFragmentArgs.class.getClassLoader());
    // A missing key and a present null value fail with different messages, so the exception shows
    // which case happened.
    if (!bundle.containsKey("url")) {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    String url = bundle.getString("url");
    if (url == null) {
      throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
    }
    return new NoramlWebFragmentArgs(url);
  }

  @NonNull
  public String getUrl() {
    return url;
  }
}
