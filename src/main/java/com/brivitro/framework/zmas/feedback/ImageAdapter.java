/*
 * Shows the chosen attachments as a grid of photo and video thumbnails followed by an add tile, up
 * to six cells in all. Each cell's type is chosen by trying to read the file's image bounds.
 * Clicks on thumbnails, remove buttons and the add tile go to the ScreenShotImagePreViewCallBack,
 * identified by position. While a thumbnail view is attached to the window, its ImageView is kept
 * in the "page_main" ImageCache under the item's id, and it is removed on detach.
 */
package com.brivitro.framework.zmas.feedback;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.ImageCache;
import com.brivitro.explocker.ImageLoader3;
import com.brivitro.framework.zmas.R;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes; onCreateViewHolder inflates the add tile for any type other than PHOTO or
     * VIDEO.
     */
    private final int TAKE = 1;

    private final int PHOTO = 2;

    private final int VIDEO = 3;

    private final Context context;

    private final List<Image> data;

    private final ScreenShotImagePreViewCallBack screenShotImagePreViewCallBack;

    public ImageAdapter(Context context, List<Image> data, ScreenShotImagePreViewCallBack screenShotImagePreViewCallBack) {
        this.context = context;
        this.data = data;
        this.screenShotImagePreViewCallBack = screenShotImagePreViewCallBack;
    }

    /**
     * Decodes only the header. BitmapFactory leaves outWidth at -1 when it cannot read the file as
     * an image, so missing or unreadable files and videos count as non-images.
     */
    public static boolean isImageFile(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options.outWidth != -1;
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add tile while there are fewer than six items: 2 items give 3
        // cells, and 5 give 6. From six items on, only the first six items show and the add tile
        // position falls outside the count.
        if (data.size() < 6) {
            return data.size() + 1;
        } else {
            return 6;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The slot right after the last item is the add tile. Other positions are decided by the
        // file content, so any file that is not a readable image is shown as a video.
        if (position == data.size()) {
            return TAKE;
        }
        String path = data.get(position).path;
        return isImageFile(path) ? PHOTO : VIDEO;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add tile has no item, so it returns after wiring its click listener and before data
        // is read.
        if (holder instanceof AddPhotoViewHolder) {
            ((AddPhotoViewHolder) holder).addPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (screenShotImagePreViewCallBack != null) screenShotImagePreViewCallBack.onTake();
                }
            });
            return;
        }

        Image image = data.get(position);
        // The item id is stored as a Long tag, which the attach and detach callbacks read back as
        // the ImageCache key.
        holder.itemView.setTag(Long.valueOf(image.id));
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            ImageLoader3.withContext(context).load(image.path).into(imageViewHolder.ivPhoto);
            imageViewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Preview and remove both report the position from this bind.
                    if (screenShotImagePreViewCallBack != null) screenShotImagePreViewCallBack.onPreView(position);
                }
            });
            imageViewHolder.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (screenShotImagePreViewCallBack != null) screenShotImagePreViewCallBack.onRemove(position);
                }
            });
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            ImageLoader3.withContext(context).load(image.path).into(videoViewHolder.ivVideo);
            videoViewHolder.ivVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (screenShotImagePreViewCallBack != null) screenShotImagePreViewCallBack.onPreView(position);
                }
            });
            videoViewHolder.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (screenShotImagePreViewCallBack != null) screenShotImagePreViewCallBack.onRemove(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // PHOTO and VIDEO each get their own layout; TAKE and any other type fall through to the
        // add layout.
        if (viewType == PHOTO) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_zmas_sdk_opinion_image_layout, parent, false);
            return new ImageViewHolder(view);
        } else if (viewType == VIDEO) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_zmas_sdk_opinion_video_layout, parent, false);
            return new VideoViewHolder(view);
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_zmas_sdk_opinion_image_add_layout, parent, false);
            return new AddPhotoViewHolder(view);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only thumbnail holders carry an id tag; the add tile has none and is skipped here and on
        // detach.
        if (holder instanceof ImageViewHolder) {
            long id = (long) holder.itemView.getTag();
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            ImageCache.getCacheFor("page_main").put(id, imageViewHolder.ivPhoto);
        }
        if (holder instanceof VideoViewHolder) {
            long id = (long) holder.itemView.getTag();
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            ImageCache.getCacheFor("page_main").put(id, videoViewHolder.ivVideo);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ImageViewHolder) {
            long id = (long) holder.itemView.getTag();
            // Removing by the same id drops the view from the cache once it leaves the window.
            ImageCache.getCacheFor("page_main").remove(id);
        }
        if (holder instanceof VideoViewHolder) {
            long id = (long) holder.itemView.getTag();
            ImageCache.getCacheFor("page_main").remove(id);
        }
    }

    /**
     * onTake comes from the add tile; onPreView and onRemove come from a thumbnail and carry its
     * position.
     */
    public interface ScreenShotImagePreViewCallBack {

        void onTake();

        void onPreView(int position);

        void onRemove(int position);
    }

    public static class AddPhotoViewHolder extends RecyclerView.ViewHolder {

        /**
         * The clickable frame that triggers onTake.
         */
        private final FrameLayout addPhoto;

        public AddPhotoViewHolder(View itemView) {
            super(itemView);
            this.addPhoto = itemView.findViewById(R.id.addPhoto);
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivVideo;

        private final ImageView ivRemove;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.ivVideo = itemView.findViewById(R.id.ivVideo);
            this.ivRemove = itemView.findViewById(R.id.ivRemove);
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivPhoto;

        private final ImageView ivRemove;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.ivPhoto = itemView.findViewById(R.id.ivPhoto);
            this.ivRemove = itemView.findViewById(R.id.ivRemove);
        }
    }
}
