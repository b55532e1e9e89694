/*
 * Runs when the action sheet's dialog is shown and fills its views from the request's params. The
 * title row is set first. Then the list gets a vertical layout, the item decoration and an adapter
 * over the actions, whose row taps go to ActionSheetClickListener. The cancel row comes last.
 */
package com.brivitro.explocker;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.ActionSheetItemDecoration;
import com.brivitro.framework.zmas.window.api.R;
import com.brivitro.framework.zmas.window.api.ZMASActionSheet;
import com.brivitro.framework.zmas.window.api.actionsheet.ZMASActionAdapter;
import com.brivitro.framework.zmas.window.api.request.ZMASActionSheetBean;
import com.brivitro.framework.zmas.window.api.response.ZMASActionSheetResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * Fills ZMActionSheet's bottom sheet when it shows: the title, one row per action (a tap closes
 * the sheet and hands back the row) and the cancel row, which only closes it.
 */
public class ActionSheetShowListener implements BaseDialog2.OnShowListener {
    /**
     * Kept so the item decoration can be built from the sheet together with the request.
     */
    public final ZMASActionSheet actionSheet;
    public final ZMASWindowRequest<ZMASActionSheetBean> request;
    public final ZMASWindowApiCallBack<ZMASActionSheetResult> apiCallBack;

    public ActionSheetShowListener(ZMASActionSheet actionSheet, ZMASWindowRequest<ZMASActionSheetBean> request,
                                   ZMASWindowApiCallBack<ZMASActionSheetResult> apiCallBack) {
        this.actionSheet = actionSheet;
        this.request = request;
        this.apiCallBack = apiCallBack;
    }

    @Override
    public void onShow(BaseDialog2 dialog, View rootView) {
        ZMASActionSheetBean bean = request.getParams();
        TextView title = rootView.findViewById(R.id.tvTitle);
        // A null or empty title hides the row, so a sheet of actions alone shows no blank header;
        // setText still runs either way.
        title.setVisibility(TextUtils.isEmpty(bean.title) ? View.GONE : View.VISIBLE);
        title.setText(bean.title);
        RecyclerView actions = rootView.findViewById(R.id.recyclerView);
        actions.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        actions.addItemDecoration(new ActionSheetItemDecoration(actionSheet, request));
        ZMASActionAdapter adapter = new ZMASActionAdapter(bean.actions);
        // ActionSheetClickListener gets the dialog, so a row tap can close it, and the callback,
        // so the tapped row can be reported back.
        adapter.setActionViewOnClickListener(new ActionSheetClickListener(dialog, apiCallBack));
        actions.setAdapter(adapter);
        TextView cancel = rootView.findViewById(R.id.tvCancel);
        // Without a cancel title the row keeps the text it has from the layout.
        if (!TextUtils.isEmpty(bean.cancelTitle)) {
            cancel.setText(bean.cancelTitle);
        }
        // Cancel only dismisses the dialog; apiCallBack hears nothing from this row.
        cancel.setOnClickListener(v -> dialog.dismiss());
    }
}
