/*
 * Shows a grid of photos and videos for picking, and keeps the picked items in selectedPhotos in
 * the order they were picked. Its behaviour follows the shared selector from
 * PhotoPermissionHelper. In SELECT mode, items show a numbered checkbox, and a tap either toggles
 * selection or goes to itemClickListener. In any other mode, a tap opens IMGEditActivity for that
 * image and finishes the host activity. toggleSelect checks the file size and the count limit,
 * reports errors through the selector's error listener, and sends selectionChangeListener a copy
 * of the list. Selection changes redraw only the badges, through the SELECT_STATUS_CHANGE payload
 * that the payload-aware onBindViewHolder handles.
 */
package com.brivitro.framework.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.CacheKey;
import com.brivitro.explocker.DrawableIds3;
import com.brivitro.explocker.ImageLoader3;
import com.brivitro.explocker.LayoutIds4;
import com.brivitro.explocker.MediaItem;
import com.brivitro.explocker.MediaType3;
import com.brivitro.explocker.PhotoPermissionHelper;
import com.brivitro.explocker.PickErrorListener;
import com.brivitro.explocker.PickMode;
import com.brivitro.explocker.PickMode2;
import com.brivitro.explocker.ViewIdResources;
import com.brivitro.framework.photo.ui.edit.IMGEditActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class PhotoSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<MediaItem> photos;
    public List<MediaItem> selectedPhotos;
    public Context context;
    public boolean hideCheckbox;

    public PhotoSelectAdapter(Context context) {
        this.context = context;
        this.photos = new ArrayList<>();
        this.selectedPhotos = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Codes 2 and 3 choose the photo and video holders in onCreateViewHolder. Any other type maps
     * to 1, the take-photo cell, which has no image or checkbox.
     */
    @Override
    public int getItemViewType(int position) {
        MediaItem item = photos.get(position);
        int type;
        if (item.type == MediaType3.PHOTO) {
            type = 2;
        } else if (item.type == MediaType3.VIDEO) {
            type = 3;
        } else {
            type = 1;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaItem item = photos.get(position);
        // Taps do nothing until itemClickListener is set, even along the paths that never call it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    if (PhotoPermissionHelper.getInstance().selector.action == PickMode.SELECT) {
                        // 多选且点击不预览时直接切换选中状态，否则打开预览
                        if (PhotoPermissionHelper.getInstance().selector.selectionMode == PickMode2.MULTI
                                && !PhotoPermissionHelper.getInstance().selector.enablePreview) {
                            toggleSelect(item);
                        } else {
                            itemClickListener.onItemClick(item, v);
                        }
                    } else {
                        // Edit mode passes the file as a file URI together with a null save path,
                        // then finishes the host, so context must be an Activity.
                        Intent intent = new Intent(context, IMGEditActivity.class);
                        intent.putExtra("IMAGE_URI", Uri.fromFile(new File(item.path)));
                        Objects.requireNonNull(PhotoPermissionHelper.getInstance().selector);
                        intent.putExtra("IMAGE_SAVE_PATH", (String) null);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    }
                }
            }
        });
        if (holder instanceof MediaViewHolder) {
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            ImageLoader3.with(context).load(item.path).into(mediaViewHolder.image);
            // The checkbox, number and mask are set up only in SELECT mode; other modes keep the
            // layout's defaults.
            if (PhotoPermissionHelper.getInstance().selector.action == PickMode.SELECT){
                mediaViewHolder.selectPosition.setVisibility(hideCheckbox ? View.GONE : View.VISIBLE);
                mediaViewHolder.selectView.setVisibility(hideCheckbox ? View.GONE : View.VISIBLE);
                boolean isSelected = isSelected(item);
                mediaViewHolder.selectPosition.setBackground(ContextCompat.getDrawable(context, isSelected ? DrawableIds3.bg_zmas_sdk_photo_checked : DrawableIds3.bg_zmas_sdk_photo_uncheck));
                // The badge shows the pick order counted from 1, so the third picked item shows 3;
                // unpicked items show an empty badge.
                mediaViewHolder.selectPosition.setText(isSelected ? (selectedPhotos.indexOf(item) + 1) + "" : "");
                mediaViewHolder.maskView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                mediaViewHolder.selectView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleSelect(item);
                    }
                });
            }
            if (holder instanceof VideoViewHolder2) {
                VideoViewHolder2 vvh = ((VideoViewHolder2) mediaViewHolder);
                long duration = item.duration;
                // Durations are in milliseconds. Anything under one hour uses mm:ss, and longer
                // durations use HH:mm:ss. Formatting in UTC turns the offset from the epoch into
                // elapsed time, so 75000 gives 01:15 and 3725000 gives 01:02:05.
                SimpleDateFormat sdf = new SimpleDateFormat(duration < 3600 * 1000L ? "mm:ss" : "HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                vvh.durationView.setText(sdf.format(new Date(duration)));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These codes match getItemViewType, and every other code gets a TakePhotoViewHolder.
        if (viewType == 2) {
            return new PhotoViewHolder2(LayoutInflater.from(parent.getContext()).inflate(LayoutIds4.item_zmas_sdk_photo_layout, parent, false));
        } else if (viewType == 3) {
            return new VideoViewHolder2(LayoutInflater.from(parent.getContext()).inflate(LayoutIds4.item_zmas_sdk_photo_video_layout, parent, false));
        } else {
            return new TakePhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds4.item_zmas_sdk_photo_take_layout, parent, false));
        }
    }

    public void toggleSelect(MediaItem item) {
        boolean isSelect;
        // 超过文件大小上限时不允许选择
        if (new File(item.path).length() > PhotoPermissionHelper.getInstance().selector.maxSize) {
            PickErrorListener errorListener = PhotoPermissionHelper.getInstance().selector.imageLoader;
            if (errorListener != null && errorListener.onError(CacheKey.FILE_MAX_SIZE)) {
                ((Activity) context).finish();
            }
            // An oversized file changes nothing: the item is neither added nor removed, even if it
            // is already selected.
            isSelect = false;
        } else {
            isSelect = true;
        }
        if (isSelect) {
            if (selectedPhotos.contains(item)) {
                selectedPhotos.remove(item);

                if (selectionChangeListener != null) {
                    selectionChangeListener.onSelectionChange(new ArrayList<>(selectedPhotos), item, photos.indexOf(item), false);
                }
                // Removing one pick can renumber every later pick. For example, dropping the first
                // of three picks turns badges 2 and 3 into 1 and 2, so the whole range is
                // refreshed.
                notifyItemRangeChanged(0, photos.size(), "SELECT_STATUS_CHANGE");
            } else {
                // Items are only added while selectionChangeListener is set; without it, tapping
                // an unselected item changes nothing.
                if (selectionChangeListener != null) {
                    // With maxCount 9 and nine items picked, canAdd is false. The error listener
                    // then gets CacheKey.MAX_COUNT and may finish the host, and
                    // selectLimitListener is notified.
                    boolean canAdd = selectedPhotos.size() < PhotoPermissionHelper.getInstance().selector.maxCount;
                    if (!canAdd) {
                        PickErrorListener errorListener = PhotoPermissionHelper.getInstance().selector.imageLoader;
                        if (errorListener != null && errorListener.onError(CacheKey.MAX_COUNT)) {
                            ((Activity) context).finish();
                        }
                        if (selectLimitListener != null) {
                            selectLimitListener.onLimit();
                        }
                    }
                    if (canAdd) {
                        selectedPhotos.add(item);
                        selectionChangeListener.onSelectionChange(new ArrayList<>(selectedPhotos), item, photos.indexOf(item), true);
                        // Existing numbers do not shift when an item is added, so only the new
                        // item's cell is refreshed.
                        notifyItemChanged(photos.indexOf(item), "SELECT_STATUS_CHANGE");
                    }
                }
            }
        }

    }

    /**
     * 判断某一项是否被选中
     */
    public boolean isSelected(MediaItem item) {
        // Matches by path with TextUtils.equals, so two items with the same path count as one, and
        // two null paths also match.
        for (MediaItem selected : selectedPhotos) {
            if (TextUtils.equals(selected.path, item.path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payload this falls back to the full bind. With SELECT_STATUS_CHANGE, only the
        // badge background and number are redrawn and the image is not reloaded. Other payloads
        // are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String payloadString = (String) payload;

                    if (TextUtils.equals(payloadString, "SELECT_STATUS_CHANGE")) {
                        if (holder instanceof MediaViewHolder) {
                            MediaViewHolder vh = (MediaViewHolder) holder;
                            MediaItem item = photos.get(position);
                            boolean isSelected = isSelected(item);
                            vh.selectPosition.setBackground(ContextCompat.getDrawable(context, isSelected ? DrawableIds3.bg_zmas_sdk_photo_checked : DrawableIds3.bg_zmas_sdk_photo_uncheck));
                            vh.selectPosition.setText(isSelected ? (selectedPhotos.indexOf(item) + 1) + "" : "");
                        }
                    }
                }
            }
        }
    }


    /**
     * The host sets these listeners; itemClickListener also gates all tap handling in
     * onBindViewHolder.
     */
    public SelectLimitListener selectLimitListener;
    public SelectionChangeListener selectionChangeListener;
    public ItemClickListener itemClickListener;

    public boolean singleSelect;

    public interface SelectLimitListener {
        void onLimit();
    }

    public interface SelectionChangeListener {
        void onSelectionChange(ArrayList<MediaItem> selectedPhotos, MediaItem photo, int position, boolean isAdd);
    }

    public interface ItemClickListener {
        void onItemClick(MediaItem photo, View itemView);
    }

    public class TakePhotoViewHolder extends RecyclerView.ViewHolder {
        public TakePhotoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class VideoViewHolder2 extends MediaViewHolder {
        public TextView durationView;

        public VideoViewHolder2(View itemView) {
            super(itemView);
            image = itemView.findViewById(ViewIdResources.ivVideo);
            maskView = itemView.findViewById(ViewIdResources.maskView);
            durationView = itemView.findViewById(ViewIdResources.tvDuration);
            selectPosition = itemView.findViewById(ViewIdResources.tvSelectPosition);
            selectView = itemView.findViewById(ViewIdResources.selectView);
        }
    }

    public class PhotoViewHolder2 extends MediaViewHolder {
        public PhotoViewHolder2(View itemView) {
            super(itemView);
            image = itemView.findViewById(ViewIdResources.ivPhoto);
            maskView = itemView.findViewById(ViewIdResources.maskView);
            selectPosition = itemView.findViewById(ViewIdResources.tvSelectPosition);
            selectView = itemView.findViewById(ViewIdResources.selectView);
        }
    }

    /**
     * Base class for the photo and video cells. Each subclass constructor fills these views from
     * its own layout, and the bind code reads them through this type.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView image;
        public AppCompatTextView selectPosition;
        public View selectView;
        public View maskView;

        public MediaViewHolder(View itemView) {
            super(itemView);
        }
    }
}
