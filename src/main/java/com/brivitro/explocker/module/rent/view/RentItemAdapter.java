/*
 * List adapter that binds each BoxConfig item to one text view showing its rent duration followed
 * by 天. A checked item is drawn as white text on a blue background, and any other item as gray
 * text on a gray background.
 */
package com.brivitro.explocker.module.rent.view;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivitro.explocker.R;
import com.brivitro.explocker.module.cabinet.adapter.base.BaseAdapter;
import com.brivitro.explocker.module.cabinet.adapter.base.ViewHolder;
import com.brivitro.explocker.module.rent.model.result.BoxConfig;

import java.util.List;

public class RentItemAdapter extends BaseAdapter {
    public RentItemAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public void converts(ViewHolder helper, Object item) {
        // Every item in the list must be a BoxConfig; any other type throws ClassCastException
        // here.
        BoxConfig data = (BoxConfig) item;
        TextView rentItemTv = helper.itemView.findViewById(R.id.rent_item_tv);
        rentItemTv.setText(data.getRentDuration() + "天");
        if (data.getCheck()) {
            rentItemTv.setTextColor(Color.WHITE);
            rentItemTv.setBackgroundResource(R.drawable.bg_rentconfig_item_blue);
        } else {
            rentItemTv.setTextColor(mContext.getResources().getColor(R.color.black_gray));
            rentItemTv.setBackgroundResource(R.drawable.bg_rentconfig_item_gray);
        }
    }
}
