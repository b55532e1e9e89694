/*
 * Renders each entry Bean as a row of labelled lines for app name, app key, version and local
 * version. Each line is built by appending the Bean value to an ExplockerUtils.TEXT prefix. The
 * name and local version lines are hidden when their values are empty, while the key and version
 * lines are always shown. A tap on the row's root layout passes the whole Bean to the
 * ItemOnClickListener. The list passed in is kept as a reference, not copied.
 */
package com.brivitro.framework.zmas.router.resource;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.framework.zmas.R;

import java.util.List;

public class ZMASResourceItemAdapter extends RecyclerView.Adapter<ZMASResourceItemAdapter.ViewHolder> {

  /**
   * ZMASResourceItemActivity sets this right after constructing the adapter, before attaching it
   * to the RecyclerView.
   */
  public void setItemOnClickListener(ItemOnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  public interface ItemOnClickListener {
    void onClick(Bean bean);
  }

  private final Context context;
  private final List<Bean> data;
  private ItemOnClickListener onClickListener;

  public ZMASResourceItemAdapter(Context context, List<Bean> data) {
    this.context = context;
    this.data = data;
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    Bean bean = data.get(position);
    // Visibility is set on every bind because a recycled holder may still carry the state of a
    // previous row.
    holder.tvApp.setVisibility(TextUtils.isEmpty(bean.name) ? View.GONE : View.VISIBLE);
    // The text is set even when the line is hidden, so visibility alone decides whether it shows.
    holder.tvApp.setText(ExplockerUtils.TEXT("AppName：").append(bean.name).toString());
    holder.tvInfo.setText(ExplockerUtils.TEXT("AppKey：").append(bean.appKey).toString());
    holder.tvVersion.setText(ExplockerUtils.TEXT("Version：").append(bean.version).toString());
    holder.tvLocalVersion.setVisibility(TextUtils.isEmpty(bean.localVersion) ? View.GONE : View.VISIBLE);
    holder.tvLocalVersion.setText(ExplockerUtils.TEXT("LocalVersion：").append(bean.localVersion).toString());
    // Each bind replaces the previous listener, so the lambda always refers to the Bean at this
    // position.
    holder.root.setOnClickListener(v -> onClickListener.onClick(bean));
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_zmas_sdk_resoure_item_layout, parent, false);
    return new ViewHolder(view);
  }

  /**
   * Filled by ZMASResourceItemActivity. name, localVersion, type and content may be left unset for
   * some entries, and only name and localVersion change the row layout.
   */
  public static class Bean {
    public String name;
    public String appKey;
    public String version;
    public String localVersion;
    public String type;
    public String content;
  }

  /**
   * Looks up its five views once when created, so binds do not repeat findViewById.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvInfo;
    private final TextView tvVersion;
    private final LinearLayout root;
    private final TextView tvApp;
    private final TextView tvLocalVersion;

    public ViewHolder(View itemView) {
      super(itemView);
      tvInfo = itemView.findViewById(R.id.tvInfo);
      tvVersion = itemView.findViewById(R.id.tvVersion);
      root = itemView.findViewById(R.id.root);
      tvApp = itemView.findViewById(R.id.tvApp);
      tvLocalVersion = itemView.findViewById(R.id.tvLocalVersion);
    }
  }
}
