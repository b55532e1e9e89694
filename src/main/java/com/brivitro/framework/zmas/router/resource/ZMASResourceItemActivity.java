/*
 * Lists the entries of one resource category, chosen by the "type" extra, under a title taken from
 * the "name" extra. With no type it turns the static ZMASResourceActivity.rnList into beans.
 * Otherwise it reads AppInfo records of that type from PackageVersionsManager. For each record it
 * also looks up a locally stored version by app key in the "LEGO_ZRN_DATA" preferences. Taps on a
 * row go to ResourceItemOpenClickListener.
 */
package com.brivitro.framework.zmas.router.resource;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.ResourceItemCloseClickListener;
import com.brivitro.explocker.ResourceItemOpenClickListener;
import com.brivitro.explocker.StatusBarUtil;
import com.brivitro.framework.zmas.R;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.base.util.UriUtils;
import com.brivitro.framework.zmas.feedback.util.ScreenUtil;
import com.brivitro.framework.zmas.zpackage.net.bean.AppInfo;
import com.brivitro.framework.zmas.zpackage.sp.PackageVersionsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZMASResourceItemActivity extends AppCompatActivity {
  /**
   * Opened in onCreate before the beans are built, because getResourceLocalVersion reads it.
   */
  private SharedPreferences sharedPreferences;

  /**
   * Passes the stored string for the key to UriUtils.getQueryParameter with the name "version".
   * The result is empty when the preferences are not open, the key is missing, or the call throws,
   * and the adapter then hides the local version line.
   */
  private String getResourceLocalVersion(String appKey) {
    String version = "";
    if (sharedPreferences != null) {
      String json = sharedPreferences.getString(appKey, null);
      if (json != null) {
        try {
          version = (String) UriUtils.getQueryParameter(json, "version");
        } catch (Throwable t) {
          t.printStackTrace();
        }
      }
    }
    return version;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zmas_sdk_resoure_item_layout);
    StatusBarUtil.setTransparent(this);
    StatusBarUtil.setLightMode(this);
    ScreenUtil.setStatusBarHeight(this);
    sharedPreferences = getSharedPreferences("LEGO_ZRN_DATA", Context.MODE_PRIVATE);
    findViewById(R.id.ivClose).setOnClickListener(new ResourceItemCloseClickListener(this));
    Intent intent = getIntent();
    String name = intent.getStringExtra("name");
    TextView tvTitle = findViewById(R.id.tvTitle);
    tvTitle.setText(name);

    String type = intent.getStringExtra("type");
    RecyclerView rvResourceInfo = findViewById(R.id.rvResourceInfo);

    List<ZMASResourceItemAdapter.Bean> data = new ArrayList<>();
    // A null or empty type selects the rnList branch.
    if (TextUtils.isEmpty(type)) {
      List<Map<String, Object>> list = ZMASResourceActivity.rnList;
      for (Map<String, Object> map : list) {
        ZMASResourceItemAdapter.Bean bean = new ZMASResourceItemAdapter.Bean();
        // RN entries have no display name of their own, so appKey doubles as the name. Their
        // localVersion stays null, which hides that line.
        bean.name = (String) map.get("appKey");
        bean.appKey = (String) map.get("appKey");
        bean.version = (String) map.get("versionCode");
        // The whole map, serialized as JSON, becomes the entry's content.
        bean.content = GsonUtil.toJson(map);
        data.add(bean);
      }
    } else {
      List<AppInfo> list = PackageVersionsManager.getInstance().queryAppVersionsOfType(type);
      if (list != null) {
        for (AppInfo appInfo : list) {
          ZMASResourceItemAdapter.Bean bean = new ZMASResourceItemAdapter.Bean();
          bean.type = appInfo.type;
          // The display name is the ZH_CN value of the content's internationalAppName map. Entries
          // without it keep a null name, and the adapter then hides the name line.
          if (appInfo.content != null && appInfo.content.containsKey("internationalAppName")) {
            Map<String, Object> internationalAppName = (Map<String, Object>) appInfo.content.get("internationalAppName");
            if (internationalAppName != null) {
              bean.name = (String) internationalAppName.get("ZH_CN");
            }
          }
          bean.appKey = appInfo.appKey;
          if (appInfo.version != null) {
            bean.version = appInfo.version.code;
            // Types "5" and "6" take version.content as the entry's content; all other types take
            // version.ext.
            if (TextUtils.equals(appInfo.type, "5") || TextUtils.equals(appInfo.type, "6")) {
              bean.content = appInfo.version.content;
            } else {
              bean.content = appInfo.version.ext;
            }
          }
          // Empty when nothing is stored for this appKey in LEGO_ZRN_DATA.
          bean.localVersion = getResourceLocalVersion(bean.appKey);
          data.add(bean);
        }
      }
    }

    ZMASResourceItemAdapter adapter = new ZMASResourceItemAdapter(this, data);
    adapter.setItemOnClickListener(new ResourceItemOpenClickListener(this));
    rvResourceInfo.setAdapter(adapter);
    rvResourceInfo.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
  }
}
