/*
 * Fills the alert dialog from the request's params when it shows, and answers apiCallBack after a
 * button is tapped. The title and message rows are set through show. The input view is filled or
 * hidden, and then the action view gets its buttons. The tap handler dismisses the dialog before
 * building the result.
 */
package com.brivitro.explocker;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.R;
import com.brivitro.framework.zmas.window.api.dialog.ZMASDialogActionView;
import com.brivitro.framework.zmas.window.api.dialog.ZMASDialogInputView;
import com.brivitro.framework.zmas.window.api.request.ZMASAlertBean;
import com.brivitro.framework.zmas.window.api.response.ZMASAlertResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * Fills ZMAlert's dialog when it shows: title, message, the inputs and one button per action (确定
 * when none is given). A tap closes it and hands back the button and what was typed.
 */
public class AlertShowListener implements BaseDialog2.OnShowListener {
    public final ZMASWindowRequest<ZMASAlertBean> request;
    public final ZMASWindowApiCallBack<ZMASAlertResult> apiCallBack;

    public AlertShowListener(ZMASWindowRequest<ZMASAlertBean> request, ZMASWindowApiCallBack<ZMASAlertResult> apiCallBack) {
        this.request = request;
        this.apiCallBack = apiCallBack;
    }

    @Override
    public void onShow(BaseDialog2 dialog, View rootView) {
        ZMASAlertBean bean = request.getParams();
        show(rootView.findViewById(R.id.tvTitle), bean.title);
        show(rootView.findViewById(R.id.tvMessage), bean.message);
        ZMASDialogInputView inputView = rootView.findViewById(R.id.zmasInputView);
        // Null and empty input arrays are treated the same: the input view is hidden, and
        // getInputs is still read on a tap.
        if (bean.inputs != null && bean.inputs.length > 0) {
            inputView.addChildView(bean.inputs);
        } else {
            inputView.setVisibility(View.GONE);
        }
        // A null or empty actions array becomes a single 确定 button, so the dialog still has a
        // button to close it.
        String[] actions = bean.actions != null && bean.actions.length > 0 ? bean.actions : new String[]{"确定"};
        ZMASDialogActionView actionView = rootView.findViewById(R.id.zmasActionView);
        actionView.addChildView(actions, (title, index) -> {
            dialog.dismiss();
            ZMASAlertResult result = new ZMASAlertResult();
            result.title = title;
            result.buttonIndex = index;
            // Inputs are read at the moment of the tap, so they hold whatever the user has typed
            // by then.
            result.inputs = inputView.getInputs();
            apiCallBack.onCall(result);
        });
    }

    /**
     * Hides the view for null or empty text, but still sets the text, so the view does not keep
     * text from before.
     */
    private static void show(TextView view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }
}
