/*
 * Holds the picker's shared state as LiveData, so the fragment's observers react when the folder,
 * its items, the selection or the original-size flag is posted.
 */
package com.brivitro.framework.photo.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivitro.explocker.MediaFolder;
import com.brivitro.explocker.MediaItem;

import java.util.List;

/**
 * In the fragment, selectedItems carries the open folder's items and visibleItems carries the
 * chosen ones, as the field comments say.
 */
public class PhotoSelectVM extends ViewModel {

    // 当前文件夹中展示的媒体列表
    public MutableLiveData<List<MediaItem>> selectedItems = new MutableLiveData<>();

    // 已选中的媒体列表
    public MutableLiveData<List<MediaItem>> visibleItems = new MutableLiveData<>();

    // 需要切换选中状态的媒体
    public MutableLiveData<MediaItem> addItemEvent = new MutableLiveData<>();

    // 需要确保处于选中状态的媒体
    public MutableLiveData<MediaItem> selectItemEvent = new MutableLiveData<>();

    // 原图状态
    public MutableLiveData<Boolean> artworkChecked = new MutableLiveData<>();

    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>();

    // 当前选中的文件夹
    public MutableLiveData<MediaFolder> currentFolder = new MutableLiveData<>();
}
