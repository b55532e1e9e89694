/*
 * Confirmation dialog that takes four string resource ids from the settings object and binds them
 * to the title, message, cancel and confirm views. A value of -1 hides the title, or the cancel
 * button with its separator; for the message and confirm button it leaves the text untouched. For
 * the message, -1 lets the plain content string be shown instead. Any click dismisses the dialog,
 * and only a click on btnYes runs the listener.
 */
package com.brivitro.componentlib.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.lib.basiclib.widget.dialog.BaseDialog;
import com.brivitro.componentlib.CommonConfirm;
import com.brivitro.explocker.Action;
import com.brivitro.explocker.ResId;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;

public class CommonConfirmDialog extends BaseDialog implements ViewItemListener{

    public CommonConfirm binding;
    public Action listener;
    @StringRes public int titleRes, contentRes, cancelRes, confirmRes;

    public String content;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The settings fields width, height, maxCount and quality carry the title, content, cancel
        // and confirm resource ids, in that order.
        if(settings != null){
            titleRes = settings.width;
            contentRes = settings.height;
            cancelRes = settings.maxCount;
            confirmRes = settings.quality;
        }

        binding = (CommonConfirm) DataBindingUtil.bind(rootView);
        // Wraps this dialog as the binding's click handler, so layout clicks arrive in
        // onViewClick.
        binding.setData(new ViewClickWrapper<>(this));

        TextView txtTitle = binding.titleView;
        if(titleRes == -1){
            txtTitle.setVisibility(View.GONE);
        }else{
            bindText(txtTitle, titleRes);
        }

        TextView txtContent = binding.messageView;
        // Example: contentRes -1 with content "Delete?" shows that text, and the following
        // bindText leaves it because -1 is skipped.
        if(contentRes == -1 && !StringUtils.isEmpty(content)){ //内容资源为空且content有值时
            txtContent.setText(content);
        }
        bindText(txtContent, contentRes);

        TextView btnCancel = binding.cancelButton;
        View separator = binding.separator1;
        // Hiding the separator too keeps a lone divider from showing next to the confirm button.
        if(cancelRes == -1){
            btnCancel.setVisibility(View.GONE); //Gone
            separator.setVisibility(View.GONE);
        }else{
            bindText(btnCancel, cancelRes);
        }

        TextView btnConfirm = binding.confirmButton;
        bindText(btnConfirm, confirmRes);
    }

    public final void bindText(TextView view, @StringRes int textRes) {
        // -1 leaves the view's current text unchanged instead of looking up a resource.
        if(textRes != -1){
            view.setText(StringUtils.getString(textRes));
        }
    }

    @Override public void onItemBind(View v, Object object) { }

    @Override
    public void onViewClick(View v) {
        // Dismisses before running the listener, so the dialog closes whether or not the click was
        // on btnYes.
        dismiss();
        if (v.getId() == ResId.btnYes && listener != null) {
            listener.run();
        }
    }

}
