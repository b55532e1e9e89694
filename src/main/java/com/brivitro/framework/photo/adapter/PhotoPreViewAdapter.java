/*
 * Pages through media items in a ViewPager, with one full view per item. instantiateItem inflates
 * a zoomable photo page for PHOTO items and a thumbnail page with a play button for every other
 * type. It adds the page to the container and returns the view itself as the page key, which
 * isViewFromObject and destroyItem rely on. Taps on either kind of page go to
 * previewClickListener. The play button opens VideoPlayActivity with the item's path, or reports
 * CacheKey.VIDEO_PLAY to the selector's error listener when the path is empty. The host must be an
 * Activity, because that error path casts context in order to finish it.
 */
package com.brivitro.framework.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.brivitro.explocker.CacheKey;
import com.brivitro.explocker.ImageLoader3;
import com.brivitro.explocker.LayoutIds4;
import com.brivitro.explocker.MediaItem;
import com.brivitro.explocker.MediaType3;
import com.brivitro.explocker.PhotoPermissionHelper;
import com.brivitro.explocker.PickErrorListener;
import com.brivitro.explocker.ViewIdResources;
import com.brivitro.framework.photo.ui.video.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreViewAdapter extends PagerAdapter {

    public PreviewClickListener previewClickListener;
    public VideoPlayListener videoPlayListener;

    public List<MediaItem> items;
    public Context context;

    public PhotoPreViewAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem returned, so removing it from the container
        // is all the cleanup needed.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MediaItem item = items.get(position);
        View view;
        // Every type other than PHOTO, not only VIDEO, gets the video layout.
        if (item.type == MediaType3.PHOTO) {
            view = LayoutInflater.from(context)
                    .inflate(LayoutIds4.item_zams_sdk_photo_preview_layout, container, false);
            PhotoView photoView = view.findViewById(ViewIdResources.ivPhoto);
            ImageLoader3.with(context).load(item.path).into(photoView);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (previewClickListener != null) {
                        previewClickListener.onPreviewClick();
                    }
                }
            });
        } else {
            view = LayoutInflater.from(context)
                    .inflate(LayoutIds4.item_zmas_sdk_photo_video_preview_layout, container, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (previewClickListener != null) {
                        previewClickListener.onPreviewClick();
                    }
                }
            });
            AppCompatImageView imageView = view.findViewById(ViewIdResources.ivVideo);
            ImageLoader3.with(context).load(item.path).into(imageView);
            AppCompatImageView playImageView = view.findViewById(ViewIdResources.ivPlayer);
            playImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Playback only goes ahead when a videoPlayListener has been set. The listener
                    // serves only as a switch here and nothing is called on it.
                    if (videoPlayListener != null) {
                        int viewId = ViewIdResources.ivPlayer;
                        if (viewId == ViewIdResources.ivPlayer) {
                            // Reads the item again by the captured position at tap time, so items
                            // must still hold it at that index.
                            MediaItem videoItem = items.get(position);
                            if (!TextUtils.isEmpty(videoItem.path)) {
                                Intent intent = new Intent(context, VideoPlayActivity.class);
                                intent.putExtra("VIDEO_PATH", videoItem.path);
                                context.startActivity(intent);
                            } else {
                                // 视频路径为空时交给错误回调处理
                                PickErrorListener errorListener = PhotoPermissionHelper.getInstance().selector.imageLoader;
                                // When onError returns true, the hosting activity is finished.
                                if (errorListener != null && errorListener.onError(CacheKey.VIDEO_PLAY)) {
                                    ((Activity) context).finish();
                                }
                            }
                        }
                    }
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page.
        // Changes to items therefore always show, at the cost of inflating the pages again.
        return POSITION_NONE;
    }

    public interface PreviewClickListener {
        void onPreviewClick();
    }

    public interface VideoPlayListener {
    }
}
