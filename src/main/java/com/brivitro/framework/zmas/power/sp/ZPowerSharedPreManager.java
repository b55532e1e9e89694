/*
 * Lazily creates one holder of the "ZMAS_POWER" preferences file, opened through the application
 * that ApplicationManager supplies. It stores any object in that file as a JSON string through
 * GsonUtil. put serializes and get deserializes into the requested class, so a value must be read
 * back with a class compatible with what was written. Every write uses commit, so it has finished
 * when the method returns.
 */
package com.brivitro.framework.zmas.power.sp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.base.util.GsonUtil;

public class ZPowerSharedPreManager {

  private static ZPowerSharedPreManager mInstance = null;
  private final SharedPreferences mSp;

  private ZPowerSharedPreManager() {
    Application app = ApplicationManager.getInstance().getApplication();
    mSp = app.getSharedPreferences("ZMAS_POWER", Context.MODE_PRIVATE);
  }

  public static ZPowerSharedPreManager getInstance() {
    if (mInstance == null) {
      synchronized (ZPowerSharedPreManager.class) {
        if (mInstance == null) {
          mInstance = new ZPowerSharedPreManager();
        }
      }
    }
    return mInstance;
  }

  public void clear() {
    mSp.edit().clear().commit();
  }

  /**
   * The default is returned only when the key is absent; a key that exists is always parsed,
   * whatever text it holds.
   */
  public <T> T get(String key, Class<T> clazz, T defaultValue) {
    if (mSp.contains(key)) {
      String json = mSp.getString(key, "");
      return GsonUtil.parse(json, clazz);
    }
    return defaultValue;
  }

  public void put(String key, Object o) {
    String json = GsonUtil.toJson(o);
    mSp.edit().putString(key, json).commit();
  }

  public void remove(String key) {
    mSp.edit().remove(key).commit();
  }
}
