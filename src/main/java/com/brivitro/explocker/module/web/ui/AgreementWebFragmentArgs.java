/*
 * Carries the agreement web page's required, non-null String "url" between a Bundle and an
 * internal map. It has no default: fromBundle throws IllegalArgumentException when the key is
 * missing or maps to null, and the Builder rejects null in its constructor, so args made either
 * way hold a url. toBundle, equals, hashCode and toString all read the url back from the map.
 */
package com.brivitro.explocker.module.web.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivitro.explocker.StringUtils;

import java.util.HashMap;

public class AgreementWebFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();
  private AgreementWebFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AgreementWebFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AgreementWebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AgreementWebFragmentArgs __result = new AgreementWebFragmentArgs();
    bundle.setClassLoader(AgreementWebFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      // A key that is present but set to null still passes containsKey, so getString can return
      // null here and the next check is what catches it.
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the url only when present; unlike a defaulted argument, nothing is written in its
    // place otherwise.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AgreementWebFragmentArgs that = (AgreementWebFragmentArgs) object;
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    // Compares by content with equals, treating two null urls as equal.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null url hashes as 0, giving 31; otherwise the result is 31 plus the string's hash.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringUtils.newStringBuilder("AgreementWebFragmentArgs{")
        .append("url=")
        .append(getUrl())
        .append("}")
        .toString();
  }

  /** Builds the arguments from the page's url. */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url) {
      // @NonNull is not enforced at run time, so a null from a caller is rejected explicitly here.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public AgreementWebFragmentArgs build() {
      return new AgreementWebFragmentArgs(arguments);
    }
  }
}
