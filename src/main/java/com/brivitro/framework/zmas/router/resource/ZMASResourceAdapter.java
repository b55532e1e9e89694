/*
 * Shows each category Bean as one text row in the form "name(count)" and reports taps, with the
 * row's name and type, through an optional ItemOnClickListener. The adapter keeps a reference to
 * the caller's list rather than a copy. Changes the owner makes to Bean fields therefore show up
 * after a notify call.
 */
package com.brivitro.framework.zmas.router.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.framework.zmas.R;

import java.util.List;

public class ZMASResourceAdapter extends RecyclerView.Adapter<ZMASResourceAdapter.ViewHolder> {

  /**
   * Can be set after rows are bound, because each click reads the field when the tap happens.
   */
  public void setOnClickListener(ItemOnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  public interface ItemOnClickListener {
    void onClick(String title, String type);
  }

  private final Context context;
  private ItemOnClickListener onClickListener;
  private final List<Bean> data;

  public ZMASResourceAdapter(Context context, List<Bean> data) {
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
    // For example, a Bean with name A and count 3 shows as A(3).
    holder.tvInfo.setText(bean.name + "(" + bean.count + ")");
    holder.tvInfo.setOnClickListener(v -> {
      // When no listener is set, taps do nothing.
      if (onClickListener != null) {
        onClickListener.onClick(bean.name, bean.type);
      }
    });
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_zmas_sdk_resoure_layout, parent, false);
    return new ViewHolder(view);
  }

  /**
   * type may be null, as in the first row of ZMASResourceActivity; the owner sets count and may
   * update it after data arrives.
   */
  public static class Bean {
    public String name;
    public String type;
    public int count;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvInfo;

    public ViewHolder(View itemView) {
      super(itemView);
      tvInfo = itemView.findViewById(R.id.tvInfo);
    }
  }
}
