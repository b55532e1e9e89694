/*
 * Reads the tapped row from the adapter and applies the activity's FilePickerConfig to it. A
 * folder is listed through the view model. In single selection the file goes straight to the
 * activity's callback. In multiple selection the tap edits the view model's selected list, then
 * refreshes the row and the send button's label and state.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.Toast;

import com.brivitro.framework.filepicker.FilePickerActivity;
import com.brivitro.framework.filepicker.FilePickerAdapter;
import com.brivitro.framework.filepicker.FilePickerConfig;
import com.brivitro.framework.filepicker.FilePickerFileInfo;
import com.brivitro.framework.filepicker.FilePickerViewModel;
import com.vinpin.adapter.CommonAdapter;
import com.vinpin.adapter.base.ViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * A tap on a row of the file picker: a folder opens; a file is returned at once (single
 * selection) or toggles its selection (multiple selection), within the count and size limits.
 */
public class FilePickerItemListener implements CommonAdapter.OnItemClickListener {
    public final FilePickerActivity activity;

    public FilePickerItemListener(FilePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        FilePickerAdapter adapter = activity.getAdapter();
        // Taps before the adapter exists are ignored.
        if (adapter == null) {
            return;
        }
        FilePickerFileInfo info = adapter.mDatas.get(position);
        FilePickerViewModel model = activity.getViewModel();
        FilePickerConfig config = activity.getConfig();
        if (info.isDirectory()) {
            model.getFiles(info.getName(), info.getPath());
            return;
        }
        // The size limit only blocks selecting, so a selected file over the limit can still be
        // deselected.
        if (!info.isSelected() && info.getSize() > config.getSizeLimit()) {
            Toast.makeText(activity, config.getSizeLimitText(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (config.getSelectType() == SelectType.SINGLE) {
            FilePickerCallback callback = activity.getCallback();
            if (callback != null) {
                callback.onResult(true, Collections.singletonList(info));
            }
            activity.finish();
            return;
        }
        List<FilePickerFileInfo> selected = model.getSelectedFiles();
        if (info.isSelected()) {
            info.setSelected(false);
            model.removeSelectedFile(info);
        } else {
            // A max count of 0 or less means no limit. With a max of 3 and 3 files selected, a
            // fourth tap only shows the alert.
            if (config.getMaxSelectCount() > 0 && selected.size() >= config.getMaxSelectCount()) {
                Toast.makeText(activity, config.getExceedMaxSelectCountAlertText(), Toast.LENGTH_SHORT).show();
                return;
            }
            info.setSelected(true);
            // The file is added directly to the list that getSelectedFiles returned; deselecting
            // goes through removeSelectedFile instead.
            selected.add(info);
        }
        adapter.notifyItemChanged(position);
        int count = selected.size();
        // With a max of 5 and 2 selected, the label reads closeText(2/5). Without a max, it is
        // closeText alone.
        activity.getMViewBinding().txtSend.setText(config.getMaxSelectCount() <= 0 ? config.getCloseText()
                : config.getCloseText() + "(" + count + "/" + config.getMaxSelectCount() + ")");
        // updateCloseButton is told whether any file is selected.
        activity.updateCloseButton(count > 0);
    }
}
