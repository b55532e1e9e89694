/*
 * Shows a pager over media items from a shared view model, with a horizontal strip of the picked
 * items, a page counter, and buttons to send, edit a photo, toggle the artwork option and toggle
 * selection of the current page. Arguments written by newInstance are read back in initArgs,
 * initData binds the views and fills both adapters, and the observers set up in initView keep the
 * strip, select icon and send label in step with later view model changes. Each page change
 * updates currentPosition and calls refreshCurrentItem, and every click handler indexes
 * previewAdapter.items with that position. Editing goes out to IMGEditActivity with request code
 * 1001, and the returned path replaces the current item's path in place.
 */
package com.brivitro.framework.photo.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivitro.explocker.MediaItem;
import com.brivitro.explocker.PickErrorListener;
import com.brivitro.explocker.OnResultCallback2;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.explocker.PhotoPermissionHelper;
import com.brivitro.explocker.CacheKey;
import com.brivitro.explocker.ColorResources;
import com.brivitro.explocker.MediaType3;
import com.brivitro.explocker.ViewIdResources;
import com.brivitro.explocker.BaseFragment2;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.LayoutIds4;
import com.brivitro.explocker.StatusBarUtil;
import com.brivitro.explocker.PhotoIconIds;
import com.brivitro.explocker.ResString;
import com.brivitro.framework.photo.adapter.PhotoPreViewAdapter;
import com.brivitro.framework.photo.adapter.PreViewSelectedAdapter;
import com.brivitro.framework.photo.adapter.manager.CenterLayoutManager;
import com.brivitro.framework.photo.ui.edit.IMGEditActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览界面
 *
 */
public class PreViewFragment extends BaseFragment2 {
    public ViewPager viewPager;
    public PhotoPreViewAdapter previewAdapter;
    public PreViewSelectedAdapter selectedAdapter;
    public TextView positionView;
    public RecyclerView selectedList;
    public LinearLayout artworkLayout;
    public LinearLayout topLayout;
    public LinearLayout bottomLayout;
    public AppCompatButton sendButton;
    /**
     * Zero-based index into previewAdapter.items, taken from the arguments and then kept equal to
     * the pager's selected page.
     */
    public int currentPosition;
    /**
     * Chooses the pager's source list: selectedItems when true, visibleItems when false.
     */
    public boolean showAll;
    /**
     * Custom send label; when null or empty the string resources are used instead, both with and
     * without a count.
     */
    public String sendText;
    public ImageView artworkIcon;
    public ImageView selectIcon;
    public CenterLayoutManager layoutManager;
    public AppCompatButton editButton;

    /**
     * The three keys must match the ones initArgs reads, or the fragment opens at position 0 with
     * defaults.
     */
    public static PreViewFragment newInstance(int currentPosition, boolean previewAll, String sendText) {
        Bundle bundle = new Bundle();
        bundle.putInt("PREVIEW_POSITION", currentPosition);
        bundle.putBoolean("PREVIEW_ALL", previewAll);
        bundle.putString("SEND_BTN_TEXT", sendText);
        PreViewFragment fragment = new PreViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds4.fragment_zmas_sdk_photo_preview_layout;
    }


    @Override
    public void initView() {
        // These observer callbacks dereference previewAdapter, selectedAdapter, layoutManager and
        // the bound views, all of which are created in initData, so they must not fire before
        // initData has run.
        viewModel.artworkChecked.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isChecked) {
                artworkIcon.setBackgroundResource(isChecked ? PhotoIconIds.icon_zmas_sdk_photo_artwork_check : PhotoIconIds.icon_zmas_sdk_photo_artwork_no_check);
            }
        });
        viewModel.visibleItems.observe(this, new Observer<List<MediaItem>>() {
            @Override
            public void onChanged(@Nullable List<MediaItem> items) {
                // The current pager item decides the select icon, while the strip's contents are
                // replaced wholesale by the new list.
                MediaItem item = previewAdapter.items.get(currentPosition);
                selectIcon.setBackgroundResource(items.contains(item) ?
                        PhotoIconIds.icon_zmas_sdk_photo_artwork_check : PhotoIconIds.icon_zmas_sdk_photo_artwork_no_check);
                selectedAdapter.items.clear();
                selectedAdapter.items.addAll(items);
                selectedAdapter.notifyDataSetChanged();
                // The strip only scrolls when the current page is among the picked items; indexOf
                // gives its slot in the freshly copied list.
                if(selectedAdapter.items.contains(item)) {
                    layoutManager.smoothScrollToPosition(selectedList, new RecyclerView.State(),
                            selectedAdapter.items.indexOf(item));
                }

                if(items.size() > 0) {
                    // With a custom label, the builder holds sendText, "(", the count and "/"
                    // before maxCount and ")" are passed to StringUtils.appendIntString; for
                    // "Done" and 3 items it holds "Done(3/" at that point.
                    sendButton.setText(TextUtils.isEmpty(sendText) ? getString(ResString.photo_select_send, items.size(), PhotoPermissionHelper.getInstance().selector.maxCount) :
                            StringUtils.appendIntString(new StringBuilder(sendText).append("(").append(items.size()).append("/"),
                            PhotoPermissionHelper.getInstance().selector.maxCount, ")"));
                } else {
                    sendButton.setText(TextUtils.isEmpty(sendText) ? getString(ResString.photo_send) : sendText);
                }
            }
        });
    }

    @Override
    public void initArgs() {
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: position 0, showAll false, sendText
        // null.
        if(bundle != null) {
            currentPosition = bundle.getInt("PREVIEW_POSITION");
            showAll = bundle.getBoolean("PREVIEW_ALL");
            sendText = bundle.getString("SEND_BTN_TEXT");
        }
    }

    @Override
    public void initData() {
        AppCompatImageButton ibClose = rootView.findViewById(ViewIdResources.ivClose);
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        positionView = rootView.findViewById(ViewIdResources.tvPosition);
        sendButton = rootView.findViewById(ViewIdResources.btSend);
        // Early label only; the count-aware text set near the end of initData overwrites it.
        if(!TextUtils.isEmpty(sendText)) { sendButton.setText(sendText); }
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MediaItem> previewItems = viewModel.selectedItems.getValue();
                // The callback runs only when selectedItems has an entry at currentPosition;
                // otherwise nothing is delivered, but the helper instance is still cleared and the
                // activity finishes.
                if (previewItems != null && previewItems.size() > currentPosition) {
                    OnResultCallback2 resultCallback = PhotoPermissionHelper.getInstance().selector.themeConfig;
                    if (resultCallback != null) {
                        ArrayList<String> senders = new ArrayList<>();
                        List<MediaItem> selectedItems = viewModel.visibleItems.getValue();
                        // When anything is picked, every picked path is sent with no size check;
                        // only the fallback of sending the single current page goes through the
                        // maxSize test.
                        if (selectedItems != null && !selectedItems.isEmpty()) {
                            for (MediaItem item : selectedItems) {
                                senders.add(item.path);
                            }
                        } else {
                            File file = new File(previewItems.get(currentPosition).path);
                            // File.length() gives the size in bytes, or 0 for a missing file, so a
                            // file of 6,000,000 bytes against a maxSize of 5,000,000 takes this
                            // branch and one of 4,000,000 does not.
                            if (file.length() > PhotoPermissionHelper.getInstance().selector.maxSize) {
                                PickErrorListener pickErrorListener = PhotoPermissionHelper.getInstance().selector.imageLoader;
                                if (pickErrorListener != null) {
                                    // The listener's return value decides whether the activity
                                    // closes; either way the return skips the callback and leaves
                                    // the helper instance in place.
                                    boolean isNeedRealFinish = pickErrorListener.onError(CacheKey.FILE_MAX_SIZE);
                                    if (isNeedRealFinish) {
                                        activity.finish();
                                    }
                                }
                                return;
                            }
                            senders.add(previewItems.get(currentPosition).path);
                        }
                        // The artwork flag goes out together with the paths so the receiver knows
                        // which option was chosen.
                        resultCallback.onResult(senders, viewModel.artworkChecked.getValue());
                    }
                }
                // Drops the static helper instance before finishing, so the selector state set up
                // for this pick does not outlive it.
                PhotoPermissionHelper.instance = null;
                activity.finish();
            }
        });
        selectedList = rootView.findViewById(ViewIdResources.rvSelected);
        editButton = rootView.findViewById(ViewIdResources.btEdit);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, IMGEditActivity.class);
                // The item at the current page is edited, handed over as a file Uri built from its
                // path.
                MediaItem item = previewAdapter.items.get(currentPosition);
                intent.putExtra("IMAGE_URI", Uri.fromFile(new File(item.path)));

                //保存生成新图片路径
                intent.putExtra("IMAGE_SAVE_PATH", (String) null);
                // Request code 1001 is the one onActivityResult checks for.
                startActivityForResult(intent, 1001);
            }
        });
        artworkLayout = rootView.findViewById(ViewIdResources.llArtwork);
        artworkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting the toggled value lets the artworkChecked observer in initView repaint
                // the icon.
                viewModel.artworkChecked.postValue(!viewModel.artworkChecked.getValue());
            }
        });
        artworkIcon = rootView.findViewById(ViewIdResources.ivArtwork);
        // Paints the icon from the current value right away rather than waiting for the observer's
        // first delivery.
        artworkIcon.setBackgroundResource(viewModel.artworkChecked.getValue() ? PhotoIconIds.icon_zmas_sdk_photo_artwork_check : PhotoIconIds.icon_zmas_sdk_photo_artwork_no_check);
        LinearLayout llSelect = rootView.findViewById(ViewIdResources.llSelect);
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment changes no list itself; it posts the current item as an event, and
                // any resulting change to visibleItems reaches the observer in initView.
                viewModel.selectItemEvent.postValue(previewAdapter.items.get(currentPosition));
            }
        });
        selectIcon = rootView.findViewById(ViewIdResources.ivSelect);
        viewPager = rootView.findViewById(ViewIdResources.viewPager);
        topLayout = rootView.findViewById(ViewIdResources.llTop);
        bottomLayout = rootView.findViewById(ViewIdResources.llBottom);

        previewAdapter = new PhotoPreViewAdapter(activity);
        // The pager's page count, and so the "n/total" text, comes from whichever list showAll
        // picks.
        List<MediaItem> previewItems = showAll ? viewModel.selectedItems.getValue() :
                viewModel.visibleItems.getValue();
        if (previewItems != null && !previewItems.isEmpty()) {
            previewAdapter.items.addAll(previewItems);
        }


        previewAdapter.videoPlayListener = new PhotoPreViewAdapter.VideoPlayListener() {
        };
        previewAdapter.previewClickListener = new PhotoPreViewAdapter.PreviewClickListener() {
            @Override
            public void onPreviewClick() {
                // Chrome is hidden only when both bars are visible; any other state shows both and
                // leaves fullscreen.
                if (topLayout.getVisibility() == View.VISIBLE &&
                        bottomLayout.getVisibility() == View.VISIBLE) {
                    topLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    topLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        };
        viewPager.setAdapter(previewAdapter);
        // Passing false skips the scroll animation, and because the page listener is added
        // afterwards it is not called for this first page, which is why initData ends with its own
        // refreshCurrentItem call.
        viewPager.setCurrentItem(currentPosition, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                refreshCurrentItem();
            }
        });

        selectedAdapter = new PreViewSelectedAdapter(activity);
        // Copies into a new list so clearing or refilling the strip's items does not touch the
        // view model's list object.
        List<MediaItem> selected = new ArrayList<>();
        if(viewModel.visibleItems.getValue() != null) {
            selected.addAll(viewModel.visibleItems.getValue());
        }
        selectedAdapter.items.clear();
        selectedAdapter.items.addAll(selected);
        selectedAdapter.selectionCallback = new PreViewSelectedAdapter.SelectionCallback() {
        };
        // Horizontal and not reversed, so strip order matches the picked order.
        layoutManager = new CenterLayoutManager(activity, LinearLayout.HORIZONTAL, false);
        selectedList.setLayoutManager(layoutManager);
        selectedList.setAdapter(selectedAdapter);

        List<MediaItem> selectedItems = viewModel.visibleItems.getValue();
        // Same label rules as the visibleItems observer, applied once for the state at open time.
        if(selectedItems != null && !selectedItems.isEmpty()) {
            sendButton.setText(TextUtils.isEmpty(sendText) ? getString(ResString.photo_select_send, selectedItems.size(), PhotoPermissionHelper.getInstance().selector.maxCount) :
                    StringUtils.appendIntString(new StringBuilder().append(sendText).append("(")
                            .append(selectedItems.size()).append("/"), PhotoPermissionHelper.getInstance().selector.maxCount, ")"));
        } else {
            sendButton.setText(TextUtils.isEmpty(sendText) ? getString(ResString.photo_send) : sendText);
        }
        refreshCurrentItem();
    }

    //refresh
    @SuppressLint("SetTextI18n")
    public final void refreshCurrentItem() {
        // Shown one-based: index 0 of 5 items reads "1/5".
        positionView.setText(currentPosition + 1 + "/" + previewAdapter.getCount());
        MediaItem item = previewAdapter.items.get(currentPosition);
        boolean isPhoto = item.type == MediaType3.PHOTO;

        // INVISIBLE keeps the button's space, so the bottom bar layout does not shift between
        // photo and video pages.
        editButton.setVisibility(isPhoto ? View.VISIBLE : View.INVISIBLE);
        // The artwork option is shown only when compression is enabled and the current item is a
        // photo.
        if(PhotoPermissionHelper.getInstance().selector.enableCompress) {
            if(isPhoto) {
                artworkLayout.setVisibility(View.VISIBLE);
            } else {
                artworkLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            artworkLayout.setVisibility(View.INVISIBLE);
        }
        if (viewModel.visibleItems.getValue() != null) {
            selectIcon.setBackgroundResource(viewModel.visibleItems.getValue().contains(item) ?
                    PhotoIconIds.icon_zmas_sdk_photo_artwork_check : PhotoIconIds.icon_zmas_sdk_photo_artwork_no_check);
        } else {
            selectIcon.setBackgroundResource(PhotoIconIds.icon_zmas_sdk_photo_artwork_no_check);
        }
        // Lets the strip mark which picked item matches the page on screen.
        selectedAdapter.selectedItem = item;
        selectedAdapter.notifyDataSetChanged();

        // The 100 ms delay lets the strip lay out after notifyDataSetChanged before scrolling; the
        // item is re-checked then because the list may have changed.
        selectedList.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(selectedAdapter.items.contains(item)) {
                    layoutManager.smoothScrollToPosition(selectedList, new RecyclerView.State(),
                            selectedAdapter.items.indexOf(item));
                }
            }
        }, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the edit request is handled; other request codes or a
        // cancelled edit leave the item unchanged.
        if(requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            MediaItem item = previewAdapter.items.get(currentPosition);
            // The path is replaced on the same MediaItem object the adapters hold, so both lists
            // show the edited file after their refresh.
            item.path = data.getStringExtra("IMAGE_SAVE_PATH");
            previewAdapter.notifyDataSetChanged();
            selectedAdapter.notifyDataSetChanged();
            // Posting the edited item as a selection event passes the change on to the view model,
            // the same way the select button does.
            viewModel.selectItemEvent.postValue(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the fullscreen flag and transparent status bar that this screen set, so the host
        // activity is left in its normal state.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtil.resetStatusBar(activity);
        BridgeUtil.setStatusBarColor(activity, ColorResources.white);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setTransparentStatusBar(activity);
        StatusBarUtil.setStatusBarDarkMode(activity);
        View llTop = rootView.findViewById(ViewIdResources.llTop);
        // The status bar is made transparent above, so the top bar is padded by its height to keep
        // its buttons from being drawn under it.
        llTop.setPadding(0, BridgeUtil.getStatusBarHeight(activity), 0, 0);
    }
}
