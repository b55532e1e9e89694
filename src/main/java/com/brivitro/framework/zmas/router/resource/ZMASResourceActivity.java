/*
 * Builds the routed resource overview screen: a list of five categories, each shown with a count.
 * Four of the counts come from PackageVersionsManager by type string, and the first comes from a
 * network query. The query posts the app key, user code, platform, package name and app version as
 * JSON. A successful reply fills the static rnList and the first row's count, then redraws the
 * adapter. ZMASResourceItemActivity later reads rnList, so the list keeps the last successful
 * reply across screens.
 */
package com.brivitro.framework.zmas.router.resource;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.ResourceCloseClickListener;
import com.brivitro.explocker.ResourceItemClickListener;
import com.brivitro.explocker.StatusBarUtil;
import com.brivitro.framework.network.ZNet;
import com.brivitro.framework.network.callback.Callback;
import com.brivitro.framework.zmas.R;
import com.brivitro.framework.zmas.base.util.AppUtil;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.feedback.util.ScreenUtil;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.zpackage.sp.PackageVersionsManager;
import com.brivitro.router.ZRouter;
import com.brivitro.router.annotation.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

@Router(path = ZMASResourceActivity.ROUTER)
public class ZMASResourceActivity extends AppCompatActivity {
  public static final String ROUTER = "http://com.brivitro.framework/zmas/resource/info";
  /**
   * Static and shared: its contents are replaced on each successful query, and
   * ZMASResourceItemActivity reads it when opened without a type.
   */
  public static List<Map<String, Object>> rnList = new ArrayList<>();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zmas_sdk_resoure_layout);
    StatusBarUtil.setTransparent(this);
    StatusBarUtil.setLightMode(this);
    ScreenUtil.setStatusBarHeight(this);
    findViewById(R.id.ivClose).setOnClickListener(new ResourceCloseClickListener(this));

    List<ZMASResourceAdapter.Bean> data = new ArrayList<>();
    // count is filled in once the remote RN list arrives
    ZMASResourceAdapter.Bean bean = new ZMASResourceAdapter.Bean();
    // Its type stays null, unlike the other rows; ZMASResourceItemActivity lists rnList when it
    // receives an empty type.
    bean.name = "ZGP RN应用信息";
    bean.count = 0;
    data.add(bean);

    bean = new ZMASResourceAdapter.Bean();
    bean.name = "ZMAS RN应用信息";
    bean.type = "4";
    // Counts are read once here and do not change while this screen stays open.
    bean.count = PackageVersionsManager.getInstance().queryAppVersionsOfType(bean.type).size();
    data.add(bean);

    bean = new ZMASResourceAdapter.Bean();
    bean.name = "H5小程序信息";
    bean.type = "8";
    bean.count = PackageVersionsManager.getInstance().queryAppVersionsOfType(bean.type).size();
    data.add(bean);

    bean = new ZMASResourceAdapter.Bean();
    bean.name = "配置信息";
    bean.type = "5";
    bean.count = PackageVersionsManager.getInstance().queryAppVersionsOfType(bean.type).size();
    data.add(bean);

    bean = new ZMASResourceAdapter.Bean();
    bean.name = "资源信息";
    bean.type = "6";
    bean.count = PackageVersionsManager.getInstance().queryAppVersionsOfType(bean.type).size();
    data.add(bean);

    ZMASResourceAdapter adapter = new ZMASResourceAdapter(this, data);
    adapter.setOnClickListener(new ResourceItemClickListener(this));
    RecyclerView rvResourceInfo = findViewById(R.id.rvResource);
    rvResourceInfo.setAdapter(adapter);
    rvResourceInfo.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    // Release mode queries the production gateway and other modes the test gateway; both use the
    // same path.
    String url = (ZMASManager.getInstance().isRelease() ? "https://gateway.example" : "https://gateway-test.example") + "/version/rn/query/app";
    Map<String, Object> map = new HashMap<>();
    map.put("appKey", ZMASManager.getInstance().getZgpRnAppKey());
    map.put("userCode", ZMASManager.getInstance().getUserCode());
    map.put("plateForm", "Android");
    map.put("bundleId", AppUtil.getPackageName());
    map.put("version", AppUtil.getVersion());

    ZNet
      .postString()
      .url(url)
      .content(GsonUtil.toJson(map))
      .mediaType(MediaType.parse("application/json"))
      .execute(new Callback<Map<String, Object>>() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onResponse(Map<String, Object> value) {
          // The reply is expected to hold a boolean "status" and, when that is true, a "result"
          // map that carries "rnVersions".
          boolean status = (Boolean) value.get("status");
          if (status) {
            Map<String, Object> result = (Map<String, Object>) value.get("result");
            // rnVersions is serialized again and parsed as a List, which turns Gson's generic
            // value into a list of maps. When parse returns null, rnList and the first row's count
            // keep their previous values.
            List<Map<String, Object>> rnVersions = GsonUtil.parse(GsonUtil.toJson(result.get("rnVersions")), List.class);
            if (rnVersions != null) {
              rnList.clear();
              rnList.addAll(rnVersions);
              // data and adapter are the locals captured from onCreate, so index 0 is the ZGP row
              // built first.
              data.get(0).count = rnList.size();
              adapter.notifyDataSetChanged();
            }
          }
        }

        @Override
        public void onError(Exception e) {
        }
      });
  }

  @Override
  public void finish() {
    super.finish();
    // ZRouter.finish runs after the base finish.
    ZRouter.finish(this);
  }
}
