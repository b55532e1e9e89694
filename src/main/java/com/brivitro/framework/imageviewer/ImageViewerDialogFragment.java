/*
 * Keeps the media list and start page in fields that showImages fills before the dialog is shown
 * and that the saved state carries across re-creation. onCreateView builds a BackgroundView
 * holding a ViewPager2 whose PageAdapter reads the same items list. Each bound page gets a
 * listener that calls back into this fragment, which serves as both the drag callback and the
 * photo-tap callback. Drag deltas recolor the background, a release hands the holder to
 * BridgeUtil.animateTransition, and a restore animates the background back to black.
 */
package com.brivitro.framework.imageviewer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivitro.explocker.ImageLoader2;
import com.brivitro.explocker.ItemAnimatorCallback;
import com.brivitro.explocker.MediaItem2;
import com.brivitro.explocker.PageChangeListener;
import com.brivitro.explocker.PhotoListener;
import com.brivitro.explocker.VideoPlayerCallback;
import com.brivitro.explocker.ViewIds;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.imageviewer.adapter.holder.PhotoViewHolder;
import com.brivitro.framework.imageviewer.adapter.holder.VideoViewHolder;
import com.brivitro.framework.imageviewer.widgets.BackgroundView;
import com.brivitro.framework.imageviewer.widgets.PhotoView2;
import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer2;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen image viewer: one page per photo or video, opened at the given item. Dragging a
 * page fades the black background; letting go past the threshold or tapping a photo closes it.
 */
public class ImageViewerDialogFragment extends DialogFragment implements ItemAnimatorCallback, PhotoListener.PhotoClickCallback {

    /**
     * Shared with PageAdapter, which reads it on every count and bind. The list object is final
     * and only its contents change, so the adapter always sees the current items.
     */
    public final List<MediaItem2> items = new ArrayList<>();
    /**
     * Index into items of the page shown first; it is applied only once, when onCreateView creates
     * the pager.
     */
    public int startPosition;
    /**
     * Assigned in onCreateView; onDrag and onRestore recolor it, so they depend on the view having
     * been created.
     */
    public BackgroundView background;

    public void showImages(FragmentManager fragmentManager, List<MediaItem2> items, long itemId) {
        this.items.clear();
        this.items.addAll(items);
        // Scans the whole list, so when ids repeat the last match wins. With no match,
        // startPosition keeps the value it had, which is 0 on a new fragment.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id == itemId) {
                startPosition = i;
            }
        }
        // The list and start page must be set before show(), because onCreateView reads them when
        // the dialog's view is built.
        show(fragmentManager, "ImageViewerDialogFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen black theme with no title, set in onCreate so it takes effect before the
        // dialog is created.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Made again by the system (e.g. the screen turned): the items and start page come from the saved state.
        if (savedInstanceState != null) {
            // addAll is enough here because a fragment re-created by the system is a new instance,
            // so its items list starts empty.
            items.addAll((List<MediaItem2>) savedInstanceState.getSerializable("items"));
            startPosition = savedInstanceState.getInt("startPosition");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into an ArrayList so that a Serializable list is stored. The MediaItem2 objects
        // must themselves be serializable for the state to be saved.
        outState.putSerializable("items", new ArrayList<>(items));
        outState.putInt("startPosition", startPosition);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        background = new BackgroundView(inflater.getContext());
        background.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(inflater.getContext());
        pager.setAdapter(new PageAdapter());
        pager.registerOnPageChangeCallback(new PageChangeListener(this));
        // false jumps straight to the start page without a scroll animation; it runs after
        // setAdapter so that the position exists.
        pager.setCurrentItem(startPosition, false);
        background.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return background;
    }

    @Override
    public void onPhotoClick(int position, View view) {
        // Allowing state loss lets a tap that arrives after the state was saved still close the
        // dialog; plain dismiss() would throw in that case.
        dismissAllowingStateLoss();
    }

    @Override
    public void onPreAdd(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDrag(RecyclerView.ViewHolder holder, View view, Float delta) {
        // Blends the background between black and transparent by the drag's delta, so whatever
        // lies behind the dialog shows through while a page is dragged.
        background.blendColor(delta, Color.BLACK, Color.TRANSPARENT);
    }

    @Override
    public void onRelease(RecyclerView.ViewHolder holder, View view) {
        BridgeUtil.animateTransition(this, null, holder);
    }

    @Override
    public void onRestore(RecyclerView.ViewHolder holder, View view, Float delta) {
        // A drag that is let go without closing returns the background to full black.
        background.animateColorTo(Color.BLACK);
    }

    /** The pages: a PhotoView2 for a photo (type 0), a VideoPlayer2 for a video. */
    public class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // The item's own type is the view type, so onCreateViewHolder builds a photo page for
            // 0 and a video page for any other value.
            return items.get(position).type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            // The page is a full-size FrameLayout holding a single view, and the holder class
            // records which kind of page it is.
            if (viewType == 0) {
                PhotoView2 photoView = new PhotoView2(parent.getContext());
                // Fixed ids let onBindViewHolder find this view again with findViewById when the
                // page is reused.
                photoView.setId(ViewIds.photoView);
                page.addView(photoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return new PhotoViewHolder(page);
            }
            VideoPlayer2 videoPlayer = new VideoPlayer2(parent.getContext());
            videoPlayer.setId(ViewIds.videoPlayer);
            page.addView(videoPlayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return new VideoViewHolder(page);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MediaItem2 item = items.get(position);
            // Branches on the holder class rather than on the item type; both come from
            // getItemViewType, so they agree.
            if (holder instanceof PhotoViewHolder) {
                PhotoView2 photoView = holder.itemView.findViewById(ViewIds.photoView);
                // A new listener is set on every bind, so it carries this page's current holder
                // and position.
                photoView.setListener(new PhotoListener(holder, position, ImageViewerDialogFragment.this, ImageViewerDialogFragment.this));
                // Loading is asynchronous: onStart shows the page's progress view, onProgress2
                // drives it, and both success and failure hide it again.
                ImageLoader2.INSTANCE.loadImage(item.path, new ImageLoader2.ImageLoadCallback() {
                    @Override
                    public void onFail(String e) {
                        photoView.progressView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        photoView.progressView.setVisibility(View.GONE);
                        photoView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onStart() {
                        photoView.progressView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onProgress2(float progress) {
                        photoView.setProgerss(progress);
                    }
                });
            } else {
                VideoPlayer2 videoPlayer = holder.itemView.findViewById(ViewIds.videoPlayer);
                videoPlayer.setListener(new VideoPlayerCallback((VideoViewHolder) holder, ImageViewerDialogFragment.this));
                // The item's path is shown as the preview image, and originalPath is the video to
                // play.
                videoPlayer.setPreImage(item.path);
                videoPlayer.setVideoUrl(item.originalPath);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
