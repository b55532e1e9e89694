/*
 * Carries the waybill search screen's single int navigation argument "from", moving it between a
 * Bundle and an internal map. fromBundle and the Builder fill the map, toBundle writes it back
 * out, and equals, hashCode and toString all read the value through getFrom. A missing "from"
 * becomes 0 in both fromBundle and toBundle, so a round trip through a Bundle always yields a
 * stored value.
 */
package com.brivitro.explocker.module.waybill.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivitro.explocker.StringUtils;

import java.util.HashMap;

public class SearchWbFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();
  private SearchWbFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchWbFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SearchWbFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchWbFragmentArgs __result = new SearchWbFragmentArgs();
    // Unparcelling the bundle's values uses the app's class loader.
    bundle.setClassLoader(SearchWbFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("from")) {
      int from = bundle.getInt("from");
      __result.arguments.put("from", from);
    } else {
      __result.arguments.put("from", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getFrom() {
    // Unboxes the stored Integer, so it relies on the key being present: fromBundle always puts
    // it, but a Builder built without setFrom leaves it absent.
    return (int) arguments.get("from");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("from")) {
      int from = (int) arguments.get("from");
      __result.putInt("from", from);
    } else {
      __result.putInt("from", 0);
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
    SearchWbFragmentArgs that = (SearchWbFragmentArgs) object;
    // Key presence is compared before the value, so args holding no "from" never equal args
    // holding one.
    if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
      return false;
    }
    if (getFrom() != that.getFrom()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: from = 3 gives 31 * 1 + 3 = 34.
    result = 31 * result + getFrom();
    return result;
  }

  @Override
  public String toString() {
    return StringUtils.newStringBuilder("SearchWbFragmentArgs{")
        .append("from=")
        .append(getFrom())
        .append("}")
        .toString();
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setFrom(int from) {
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public SearchWbFragmentArgs build() {
      // The constructor copies the builder's entries with putAll, so later setFrom calls on this
      // Builder don't change args already built.
      return new SearchWbFragmentArgs(arguments);
    }
  }
}
