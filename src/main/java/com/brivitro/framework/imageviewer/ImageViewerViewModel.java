package com.brivitro.framework.imageviewer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the image viewer shared with its pages: whether the viewer's overlays show (false
 * while a page is pinched with two fingers).
 */
public class ImageViewerViewModel extends ViewModel {

    public final MutableLiveData<Boolean> visibilityEvents = new MutableLiveData<>(true);
}
