/*
 * Runs a media picker screen. It shows or hides the back, preview, send and original-size controls
 * from the selector settings in PhotoPermissionHelper, then starts a media scan on a shared
 * executor behind a progress dialog that the user cannot cancel. The scan callback drops entries
 * whose files are missing or empty, stores the folders in folderList and posts the first folder to
 * the view model. Observers then fill the grid adapter, and the adapter's selection changes flow
 * back into visibleItems, which drives the button labels and the paths returned on send. The
 * dialog that the callback dismisses is the one initData creates, and the observers registered in
 * initView use views that initData looks up.
 */
package com.brivitro.framework.photo.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.BaseFragment2;
import com.brivitro.explocker.EmptyMarker3;
import com.brivitro.explocker.LayoutIds4;
import com.brivitro.explocker.MediaExecutor;
import com.brivitro.explocker.MediaFolder;
import com.brivitro.explocker.MediaItem;
import com.brivitro.explocker.MediaScanTask;
import com.brivitro.explocker.MediaType3;
import com.brivitro.explocker.OnResultCallback2;
import com.brivitro.explocker.PhotoIconIds;
import com.brivitro.explocker.PhotoLoadTask;
import com.brivitro.explocker.PhotoPermissionHelper;
import com.brivitro.explocker.PickMode;
import com.brivitro.explocker.PickMode2;
import com.brivitro.explocker.ResString;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.VerticalPosition;
import com.brivitro.explocker.VideoLoader;
import com.brivitro.explocker.ViewIdResources;
import com.brivitro.explocker.ViewMode;
import com.brivitro.framework.photo.adapter.MediaFolderAdapter;
import com.brivitro.framework.photo.adapter.PhotoSelectAdapter;
import com.brivitro.framework.photo.adapter.manager.RtlGridLayoutManager;
import com.brivitro.framework.photo.ui.pop.MediaFolderSelectPop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectFragment extends BaseFragment2 {

    public TextView folderNameView;

    public ImageView artworkView;
    public RecyclerView recyclerView;
    public PhotoSelectAdapter photoAdapter;

    public AppCompatButton sendButton;
    public AppCompatButton previewButton;
    public ProgressDialog progressDialog;

    /**
     * The load task runs on MediaExecutor's executor, so the scan callback uses this main-looper
     * handler to dismiss the dialog on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shared by the icon and text back controls; like the send button, it nulls
     * PhotoPermissionHelper.instance before finishing the host activity.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PhotoPermissionHelper.instance = null;
            activity.finish();
        }
    };

    /**
     * Folders delivered by the scan callback; the folder popup copies them into its own adapter
     * each time it opens, and the folder at index 0 is the one shown first.
     */
    public final List<MediaFolder> folderList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds4.fragment_zmas_sdk_photo_select_layout;
    }

    @Override
    public void initView() {
        // A folder switch sets the title and pushes that folder's items into selectedItems;
        // postValue delivers later on the main thread, so the grid refresh follows this callback
        // instead of running inside it.
        viewModel.currentFolder.observe(this, new Observer<MediaFolder>() {
            @Override
            public void onChanged(@Nullable MediaFolder folder) {
                folderNameView.setText(folder.name);
                viewModel.selectedItems.postValue(folder.items);
            }
        });
        viewModel.selectedItems.observe(this, new Observer<List<MediaItem>>() {
            @Override
            public void onChanged(@Nullable List<MediaItem> photos) {
                // Replaces the adapter's whole list and redraws every cell, so nothing from the
                // previous folder remains.
                photoAdapter.photos.clear();
                photoAdapter.photos.addAll(photos);
                photoAdapter.notifyDataSetChanged();
                // 起始位置在底部时，需要将 RecyclerView 滑到最后一项
                if (PhotoPermissionHelper.getInstance().selector.position == VerticalPosition.BOTTOM) {
                    // For a folder of 30 items this scrolls to index 29, so a bottom-anchored grid
                    // opens on its last row.
                    recyclerView.scrollToPosition(photoAdapter.photos.size() - 1);
                }
            }
        });
        viewModel.visibleItems.observe(this, new Observer<List<MediaItem>>() {
            @Override
            public void onChanged(@Nullable List<MediaItem> images) {
                // visibleItems holds the adapter's current selection, so the labels count chosen
                // items, not folder items.
                boolean isEnable = images.size() > 0;
                String sendWord = PhotoPermissionHelper.getInstance().selector.title;
                if (isEnable) {
                    // With a custom title "Done", 3 chosen items and maxCount 9, the label is
                    // built from the title, "(", 3, "/", 9 and ")", giving "Done(3/9)"; with no
                    // title, photo_select_send is formatted with the same two numbers.
                    sendButton.setText(TextUtils.isEmpty(sendWord) ?
                            getString(ResString.photo_select_send, images.size(), PhotoPermissionHelper.getInstance().selector.maxCount)
                            : StringUtils.appendIntString(StringUtils.newBuilderTwo(sendWord, "(").append(images.size()).append("/"), PhotoPermissionHelper.getInstance().selector.maxCount, ")"));
                    previewButton.setText(getString(ResString.photo_select_preview, images.size()));
                } else {
                    sendButton.setText(TextUtils.isEmpty(sendWord) ? getString(ResString.photo_send) : sendWord);
                    previewButton.setText(getString(ResString.photo_preview));
                }
                // Both buttons are disabled while nothing is chosen, so neither preview nor send
                // can be tapped with an empty selection.
                sendButton.setEnabled(isEnable);
                previewButton.setEnabled(isEnable);
            }
        });
        viewModel.addItemEvent.observe(this, new Observer<MediaItem>() {
            @Override
            public void onChanged(@Nullable MediaItem item) {
                // addItemEvent toggles, so posting the same item twice selects it and then
                // deselects it.
                photoAdapter.toggleSelect(item);
            }
        });
        viewModel.selectItemEvent.observe(this, new Observer<MediaItem>() {
            @Override
            public void onChanged(@Nullable MediaItem item) {
                // selectItemEvent only ever selects: an item already in selectedPhotos is left
                // alone, so repeated posts change nothing.
                if (!photoAdapter.selectedPhotos.contains(item)) {
                    photoAdapter.toggleSelect(item);
                }
            }
        });
        viewModel.artworkChecked.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isCheck) {
                artworkView.setBackgroundResource(isCheck ? PhotoIconIds.icon_zmas_sdk_photo_artwork_check : PhotoIconIds.icon_zmas_sdk_photo_artwork_no_check);
            }
        });
    }

    @Override
    public void initData() {
        // The back control is either this image button or the text view below, depending on
        // iconStyle; the other is hidden, and both use backClickListener.
        final AppCompatImageButton backBtn = rootView.findViewById(ViewIdResources.ivClose);
        final TextView backTv = rootView.findViewById(ViewIdResources.tvClose);
        if (PhotoPermissionHelper.getInstance().selector.iconStyle == ViewMode.ICON) {
            backBtn.setVisibility(View.VISIBLE);
            backBtn.setImageResource(PhotoPermissionHelper.getInstance().selector.deleteIconRes);
            backBtn.setOnClickListener(backClickListener);
            backTv.setVisibility(View.GONE);
        } else {
            backBtn.setVisibility(View.GONE);
            backTv.setVisibility(View.VISIBLE);
            backTv.setText(getString(ResString.str_zmas_sdk_photo_title_back_txt));
            backTv.setOnClickListener(backClickListener);
        }
        previewButton = rootView.findViewById(ViewIdResources.btPreView);
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击预览按钮时，从索引 0 开始预览
                PreViewFragment preViewFragment = PreViewFragment.newInstance(0, false, PhotoPermissionHelper.getInstance().selector.title);
                // Adds the preview over this fragment in frameLayout instead of replacing it, and
                // puts it on the back stack so Back returns to the grid as it was.
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.add(ViewIdResources.frameLayout, preViewFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        // 多选模式 && 开启预览，预览功能才可见
        if (PhotoPermissionHelper.getInstance().selector.selectionMode == PickMode2.MULTI
                && PhotoPermissionHelper.getInstance().selector.enablePreview) {
            previewButton.setVisibility(View.VISIBLE);
        }
        sendButton = rootView.findViewById(ViewIdResources.btSend);
        // The custom title shows until a selection is posted; the visibleItems observer then
        // relabels the button with counts.
        if (!TextUtils.isEmpty(PhotoPermissionHelper.getInstance().selector.title)) {
            sendButton.setText(PhotoPermissionHelper.getInstance().selector.title);
        }
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击发送按钮时，返回的数据为当前选中的全部图片
                OnResultCallback2 resultCallback = PhotoPermissionHelper.getInstance().selector.themeConfig;
                if (resultCallback != null) {
                    // Returns the path of each entry in visibleItems, in that list's order,
                    // together with the original-size flag.
                    List<MediaItem> result = viewModel.visibleItems.getValue();
                    ArrayList<String> paths = new ArrayList<>();
                    for (MediaItem item : result) {
                        paths.add(item.path);
                    }
                    resultCallback.onResult(paths, viewModel.artworkChecked.getValue());
                }
                // The shared helper is cleared whether or not a callback was set, and the picker
                // closes in both cases.
                PhotoPermissionHelper.instance = null;
                activity.finish();
            }
        });
        // 多选模式下，发送按钮才可见
        if (PhotoPermissionHelper.getInstance().selector.selectionMode == PickMode2.MULTI) {
            sendButton.setVisibility(View.VISIBLE);
        }
        final LinearLayout artworkLayout = rootView.findViewById(ViewIdResources.llArtwork);
        artworkView = rootView.findViewById(ViewIdResources.ivArtwork);
        // 多选模式 && 开启原图，原图选项才可见
        if (PhotoPermissionHelper.getInstance().selector.selectionMode == PickMode2.MULTI) {
            // The original-size toggle appears only when enableCompress is set; tapping it flips
            // artworkChecked, which changes the icon through its observer and is passed in the
            // send result.
            if (PhotoPermissionHelper.getInstance().selector.enableCompress) {
                artworkLayout.setVisibility(View.VISIBLE);
                artworkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.artworkChecked.postValue(!viewModel.artworkChecked.getValue());
                    }
                });
            }
        }
        recyclerView = rootView.findViewById(ViewIdResources.recyclerView);
        // 根据配置决定列数及是否反向布局
        RtlGridLayoutManager gridLayoutManager = new RtlGridLayoutManager(activity, PhotoPermissionHelper.getInstance().selector.spanCount,
                RecyclerView.VERTICAL, PhotoPermissionHelper.getInstance().selector.reverseLayout);
        recyclerView.setLayoutManager(gridLayoutManager);
        photoAdapter = new PhotoSelectAdapter(activity);
        photoAdapter.itemClickListener = new PhotoSelectAdapter.ItemClickListener() {
            @Override
            public void onItemClick(MediaItem photo, View itemView) {
                // Finds the tapped item in the open folder's list so the preview starts on it;
                // tapping the fifth cell gives position 4. Unlike the preview button, this passes
                // that index and true instead of 0 and false.
                int position = viewModel.selectedItems.getValue().indexOf(photo);
                PreViewFragment preViewFragment = PreViewFragment.newInstance(position, true, PhotoPermissionHelper.getInstance().selector.title);
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.add(ViewIdResources.frameLayout, preViewFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        };
        photoAdapter.selectLimitListener = new PhotoSelectAdapter.SelectLimitListener() {
            @Override
            public void onLimit() {
            }
        };
        photoAdapter.selectionChangeListener = new PhotoSelectAdapter.SelectionChangeListener() {
            @Override
            public void onSelectionChange(ArrayList<MediaItem> selectedPhotos, MediaItem photo, int position, boolean isAdd) {
                // Posts a copy of the adapter's selection, so later changes inside the adapter do
                // not alter the list that the observers and the send button read.
                viewModel.visibleItems.postValue(new ArrayList<>(selectedPhotos));
            }
        };
        // 根据单选多选模式，决定 adapter 的选择方式
        photoAdapter.singleSelect = PhotoPermissionHelper.getInstance().selector.selectionMode == PickMode2.SINGLE;
        recyclerView.setAdapter(photoAdapter);
        folderNameView = rootView.findViewById(ViewIdResources.tvFolder);
        LinearLayout folderLayout = rootView.findViewById(ViewIdResources.llFolder);
        folderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap and filled from folderList; choosing a folder
                // posts it to currentFolder, which updates the title and the grid.
                MediaFolderSelectPop folderPop = new MediaFolderSelectPop(activity);
                folderPop.listener = new MediaFolderSelectPop.SelectListener() {
                    @Override
                    public void onSelected(int position, MediaFolder folder) {
                        viewModel.currentFolder.postValue(folder);
                    }
                };
                MediaFolderAdapter folderAdapter = folderPop.adapter;
                if (folderList != null && !folderList.isEmpty()) {
                    folderAdapter.folders.addAll(folderList);
                }
                folderPop.adapter.notifyDataSetChanged();
                // 弹窗显示时，调暗背景
                Window window = ((Activity) folderPop.context).getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // An alpha of 0.6 renders the whole activity window at 60% opacity behind the
                // popup.
                attributes.alpha = 0.6F;
                window.setAttributes(attributes);
                folderPop.showAtLocation(folderNameView, Gravity.BOTTOM, 0, 0);
            }
        });
        // This check runs after the mode checks above, so the HEAD action hides preview,
        // original-size and send even in MULTI mode.
        if (PhotoPermissionHelper.getInstance().selector.action == PickMode.HEAD) {
            previewButton.setVisibility(View.GONE);
            artworkLayout.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
        }
        // Not cancelable, so the screen stays blocked until the scan callback dismisses it, which
        // it also does when no media is found.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(ResString.media_loading_message));
        progressDialog.setCancelable(false);
        progressDialog.show();
        MediaType3 mediaType = PhotoPermissionHelper.getInstance().selector.mediaType;
        String folderWord = getString(ResString.all_media);
        // Label for the combined folder shown before the scan returns; any type other than PHOTO
        // or VIDEO uses all_media.
        if (mediaType == MediaType3.PHOTO) {
            folderWord = getString(ResString.all_photo);
        } else if (mediaType == MediaType3.VIDEO) {
            folderWord = getString(ResString.all_video);
        }
        folderNameView.setText(folderWord);
    }

    @Override
    public void initListener() {
        // 选择模式下按配置加载不同类型媒体，其他模式只加载图片
        MediaType3 mediaType = PhotoPermissionHelper.getInstance().selector.action == PickMode.SELECT ? PhotoPermissionHelper.getInstance().selector.mediaType : MediaType3.PHOTO;
        Runnable loadTask;
        // Each branch gives a fresh MediaScanCallback to its task, and whichever task is chosen
        // runs as a Runnable on the same shared executor.
        if (mediaType == MediaType3.PHOTO) {
            loadTask = new PhotoLoadTask(activity, new MediaScanCallback());
        } else if (mediaType == MediaType3.VIDEO) {
            loadTask = new VideoLoader(activity, new MediaScanCallback());
        } else {
            loadTask = new MediaScanTask(activity, new MediaScanCallback());
        }
        // Double-checked lazy creation: the re-check inside the lock keeps two callers that arrive
        // together from each creating an executor.
        if (MediaExecutor.instance == null) {
            synchronized (MediaExecutor.class) {
                if (MediaExecutor.instance == null) {
                    MediaExecutor.instance = new MediaExecutor();
                }
            }
        }
        MediaExecutor.instance.executor.execute(loadTask);
    }

    /**
     * Receives the scan result; it changes view-model state only through postValue and sends the
     * dialog dismissal through handler.
     */
    public class MediaScanCallback implements EmptyMarker3 {
        /**
         * An empty result only closes the dialog, so the grid stays empty and the title keeps the
         * combined-folder label set in initData.
         */
        public void onScanFinished(final List<MediaFolder> folders) {
            // 没有扫描到媒体时，直接关闭加载框
            if (folders.isEmpty()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
                return;
            }
            // 清理无效数据
            for (MediaFolder folder : folders) {
                List<MediaItem> filterItems = new ArrayList<>();
                for (MediaItem item : folder.items) {
                    File file = new File(item.path);
                    // An item is kept only if its path names an existing regular file with nonzero
                    // length; a folder of 10 entries with 2 deleted files keeps 8.
                    if (file.isFile() && file.exists() && file.length() != 0) {
                        filterItems.add(item);
                    }
                }
                // The folder's own list is rewritten in place only when something was dropped, and
                // a folder left with no items is still listed.
                if (filterItems.size() < folder.items.size()) {
                    folder.items.clear();
                    folder.items.addAll(filterItems);
                }
            }
            folderList.addAll(folders);
            // The empty check above guarantees that index 0 exists; postValue can be called from
            // any thread.
            MediaFolder current = folderList.get(0);
            viewModel.currentFolder.postValue(current);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
        }
    }
}
