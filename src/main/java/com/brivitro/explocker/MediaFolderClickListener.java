/*
 * Folder click listener for the media folder adapter; it keeps the selection pop passed in and
 * adds no methods.
 */
package com.brivitro.explocker;

import com.brivitro.framework.photo.adapter.MediaFolderAdapter;
import com.brivitro.framework.photo.ui.pop.MediaFolderSelectPop;

public class MediaFolderClickListener implements MediaFolderAdapter.FolderClickListener {
  public final MediaFolderSelectPop pop;

  public MediaFolderClickListener(MediaFolderSelectPop pop) {
    this.pop = pop;
  }

}
