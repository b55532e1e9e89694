/*
 * Backs a RecyclerView strip of media items. It picks a photo or video row layout for each item
 * and puts a mask on the row whose item equals selectedItem. getItemViewType returns 1 for PHOTO
 * and 2 for any other type, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * relies on both holder classes filling the shared ItemViewHolder fields imageView and maskView.
 * Callers fill the public items list and set selectedItem directly, then must notify the adapter
 * themselves for rows to redraw.
 */
package com.brivitro.framework.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.MediaItem;
import com.brivitro.explocker.ImageLoader3;
import com.brivitro.explocker.LayoutIds4;
import com.brivitro.explocker.ViewIdResources;
import com.brivitro.explocker.SelectedItemClickListener;
import com.brivitro.explocker.MediaType3;

import java.util.ArrayList;
import java.util.List;

public class PreViewSelectedAdapter extends RecyclerView.Adapter {


    /**
     * Created empty in the constructor and read directly by getItemCount, getItemViewType and
     * binding, so a caller that replaces it must not set it to null.
     */
    public List<MediaItem> items;
    public Context context;
    public SelectionCallback selectionCallback;


    public PreViewSelectedAdapter(Context ctx) {
        super();
        context = ctx;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type == MediaType3.PHOTO ? 1 : 2;
    }

    public MediaItem selectedItem;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns PhotoViewHolder2 or
        // VideoViewHolder2, both subclasses of ItemViewHolder.
        ItemViewHolder ivh = (ItemViewHolder) holder;
        MediaItem item = items.get(position);
        ivh.itemView.setOnClickListener(new SelectedItemClickListener(this, position));

        // indexOf compares with equals and returns the first match, so with two equal items only
        // the first shows the mask. A selectedItem that is null or not in the list gives -1, which
        // hides every mask.
        ivh.maskView.setVisibility(items.indexOf(selectedItem) == position ? View.VISIBLE : View.GONE);
        ImageLoader3.with(context)
                .load(item.path)
                .into(ivh.imageView);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView;
        // Type 1 is PHOTO; every other type code falls to the video layout and VideoViewHolder2.
        if (viewType == 1) {
            itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutIds4.item_zmas_sdk_photo_preview_selected_layout, viewGroup, false);
            return new PhotoViewHolder2(itemView);

        } else {
            itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutIds4.item_zmas_sdk_photo_video_preview_selected_layout, viewGroup, false);
            return new VideoViewHolder2(itemView);

        }

    }


    public class PhotoViewHolder2 extends ItemViewHolder {
        public PhotoViewHolder2(@NonNull View itemView) {
            super(itemView);
            imageView = (AppCompatImageView) itemView.findViewById(ViewIdResources.ivPhoto);
            maskView = itemView.findViewById(ViewIdResources.maskView);
        }
    }

    public class VideoViewHolder2 extends ItemViewHolder {

        public VideoViewHolder2(@NonNull View itemView) {
            super(itemView);
            imageView = (AppCompatImageView) itemView.findViewById(ViewIdResources.ivVideo);
            maskView = itemView.findViewById(ViewIdResources.maskView);
        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {


        public AppCompatImageView imageView;
        public View maskView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface SelectionCallback {
    }

}
