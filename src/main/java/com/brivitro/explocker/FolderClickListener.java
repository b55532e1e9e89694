/*
 * Handles a click on one folder row by closing the folder popup and reporting the chosen position
 * with its folder.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.photo.adapter.MediaFolderAdapter;
import com.brivitro.framework.photo.ui.pop.MediaFolderSelectPop;

public class FolderClickListener implements View.OnClickListener {
    public final MediaFolderAdapter adapter;
    public final int position;

    public FolderClickListener(MediaFolderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MediaFolderAdapter.FolderClickListener folderClickListener = this.adapter.listener;
        if (folderClickListener != null) {
            // This cast assumes the adapter's listener is a MediaFolderClickListener, and any
            // other implementation throws ClassCastException.
            MediaFolderSelectPop pop = ((MediaFolderClickListener) folderClickListener).pop;
            if (pop.listener != null) {
                // The popup is dismissed before the callback, so it is already closed when
                // onSelected runs; the position is fixed at construction.
                pop.dismiss();
                pop.listener.onSelected(position, adapter.folders.get(position));
            }
        }
    }
}
