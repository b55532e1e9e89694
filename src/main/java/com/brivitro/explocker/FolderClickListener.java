package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.photo.adapter.MediaFolderAdapter;
import com.brivitro.framework.photo.ui.PhotoSelectFragment;
import com.brivitro.framework.photo.ui.pop.MediaFolderSelectPop;

public class FolderClickListener implements View.OnClickListener {
    public final MediaFolderAdapter adapter;
    public final int position;

    public FolderClickListener(MediaFolderAdapter mediaFolderAdapter, int i) {
        this.adapter = mediaFolderAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        MediaFolderAdapter.OnFolderClickListener onFolderClickListener = this.adapter.folderClickListener;
        if (onFolderClickListener != null) {
            int i = this.position;
            MediaFolderSelectPop.SelectListener selectListener = ((MediaFolderClickListener) onFolderClickListener).pop.listener;
            if (selectListener != null) {
                PhotoSelectFragment.ShowFolderPopListener.FolderSelectListener folderSelectListener = (PhotoSelectFragment.ShowFolderPopListener.FolderSelectListener) selectListener;
                folderSelectListener.pop.dismiss();
                PhotoSelectFragment photoSelectFragment = folderSelectListener.owner.fragment;
                photoSelectFragment.viewModel.selectedFolder.postValue(photoSelectFragment.folderList.get(i));
            }
        }
    }
}
