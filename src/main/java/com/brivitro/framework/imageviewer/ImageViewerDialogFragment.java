package com.brivitro.framework.imageviewer;

import androidx.fragment.app.DialogFragment;

/**
 * The full-screen image viewer; its pages (PhotoView2, VideoPlayer2) find its view model through
 * it.
 */
public class ImageViewerDialogFragment extends DialogFragment {
}
