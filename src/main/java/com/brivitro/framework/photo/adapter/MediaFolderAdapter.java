/*
 * Shows media folders in a RecyclerView, with a cover image, a name and an item count in each row.
 * The caller fills the folders list, and getItemCount and onBindViewHolder read it directly. Each
 * bind attaches a click listener built from this adapter and the row position. onCreateViewHolder
 * always inflates the single folder layout.
 */
package com.brivitro.framework.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.ImageLoader3;
import com.brivitro.explocker.LayoutIds4;
import com.brivitro.explocker.MediaFolder;
import com.brivitro.explocker.ViewIdResources;

import java.util.ArrayList;
import java.util.List;

public class MediaFolderAdapter extends RecyclerView.Adapter {

    public List<MediaFolder> folders;
    public Context context;

    public MediaFolderAdapter(Context context) {
        this.context = context;
        this.folders = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder viewHolder = (FolderViewHolder) holder;
        // The fully qualified name is needed because the nested FolderClickListener interface
        // would otherwise shadow it. The position is captured at bind time, so any change to
        // folders needs a notify call that rebinds the rows.
        viewHolder.itemView.setOnClickListener(new com.brivitro.explocker.FolderClickListener(this, position));
        MediaFolder folder = folders.get(position);
        String coverPath = null;
        int count = 0;
        // The first item's path becomes the cover. A folder with null or empty items gets a null
        // cover and shows 共0张, while a folder with 12 items shows 共12张.
        if (folder.items != null && !folder.items.isEmpty()) {
            coverPath = folder.items.get(0).path;
            count = folder.items.size();
        }
        ImageLoader3.with(context).load(coverPath).into(viewHolder.cover);
        viewHolder.name.setText(folder.name);
        viewHolder.count.setText("共" + count + "张");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createFolderViewHolder(parent);
    }

    @NonNull
    public FolderViewHolder createFolderViewHolder(@NonNull ViewGroup parent) {
        return new FolderViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds4.item_zmas_sdk_photo_media_folder_select_layout,
                                parent, false));
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView name;
        public TextView count;

        public FolderViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(ViewIdResources.ivMedia);
            name = itemView.findViewById(ViewIdResources.tvName);
            count = itemView.findViewById(ViewIdResources.tvCount);
        }
    }

    public FolderClickListener listener;


    public interface FolderClickListener {

    }
}
