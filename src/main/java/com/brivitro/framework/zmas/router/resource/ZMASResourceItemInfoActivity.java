/*
 * Shows the details of one entry passed in by intent extras: the title, the content pretty-printed
 * by parseJson, and a button whose label depends on the type. Type "4" makes the button visible
 * with an RN label, while type "8" only changes the label. A click goes to
 * ResourceParamsDialogClickListener with the RN flag, content, app key and version. etParams and
 * etModuleName are public fields that this class never sets.
 */
package com.brivitro.framework.zmas.router.resource;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivitro.explocker.FinishOnClickListener;
import com.brivitro.explocker.ResourceParamsDialogClickListener;
import com.brivitro.explocker.StatusBarUtil;
import com.brivitro.framework.zmas.R;
import com.brivitro.framework.zmas.feedback.util.ScreenUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZMASResourceItemInfoActivity extends AppCompatActivity {
  public EditText etParams = null;
  public EditText etModuleName = null;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zmas_sdk_resoure_item_info_layout);
    StatusBarUtil.setTransparent(this);
    StatusBarUtil.setLightMode(this);
    ScreenUtil.setStatusBarHeight(this);
    findViewById(R.id.ivClose).setOnClickListener(new FinishOnClickListener(this));

    Intent intent = getIntent();
    String name = intent.getStringExtra("name");
    TextView tvTitle = findViewById(R.id.tvTitle);
    tvTitle.setText(name);

    String content = intent.getStringExtra("content");
    TextView tvInfo = findViewById(R.id.tvInfo);
    tvInfo.setText(parseJson(content));

    String type = intent.getStringExtra("type");
    String version = intent.getStringExtra("version");
    String appKey = intent.getStringExtra("appKey");

    TextView tvOpenApp = findViewById(R.id.tvOpenApp);

    boolean isRn = TextUtils.equals(type, "4");
    boolean isH5 = TextUtils.equals(type, "8");
    if (isRn) {
      tvOpenApp.setVisibility(View.VISIBLE);
      tvOpenApp.setText("打开RN应用");
    }
    // For type "8" visibility is not changed here, so whether the button shows depends on the
    // layout.
    if (isH5) {
      tvOpenApp.setText("打开Web应用");
    }
    // The listener is attached for every type, including those where the button keeps its layout
    // visibility.
    tvOpenApp.setOnClickListener(new ResourceParamsDialogClickListener(this, isRn, content, appKey, version));
  }

  /**
   * Chooses by the first character: text starting with "{" is parsed as an object and text
   * starting with "[" as an array, each re-indented by 4 spaces. Anything else, or text that fails
   * to parse, is returned unchanged. For example, "[1,2]" comes back with each element on its own
   * indented line. A null input falls into the catch and comes back as null.
   */
  public String parseJson(String content) {
    try {
      if (content.startsWith("{")) {
        JSONObject jsonObject = new JSONObject(content);
        return jsonObject.toString(4);
      } else if (content.startsWith("[")) {
        JSONArray jsonArray = new JSONArray(content);
        return jsonArray.toString(4);
      } else {
        return content;
      }
    } catch (Exception e) {
      return content;
    }
  }
}
