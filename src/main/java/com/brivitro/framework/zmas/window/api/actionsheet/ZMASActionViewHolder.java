/*
 * Holds the action text view, looked up once from the inflated row, so each bind reuses it instead
 * of searching the view tree again.
 */
package com.brivitro.framework.zmas.window.api.actionsheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.framework.zmas.window.api.R;

public class ZMASActionViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatTextView tvAction;

    public ZMASActionViewHolder(@NonNull View itemView) {
        super(itemView);
        tvAction = itemView.findViewById(R.id.tvAction);
    }
}
