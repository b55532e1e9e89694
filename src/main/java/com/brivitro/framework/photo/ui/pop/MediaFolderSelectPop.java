/*
 * Shows a full-width, content-height popup listing media folders in a height-capped recycler view.
 * The constructor inflates the layout, gives a MediaFolderAdapter a MediaFolderClickListener built
 * around this popup, and installs the content view. It then sets size, background, focus and
 * outside-touch, and routes dismissal to a PopupDismissListener2 that also holds this popup.
 */
package com.brivitro.framework.photo.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brivitro.explocker.LayoutIds4;
import com.brivitro.explocker.MediaFolder;
import com.brivitro.explocker.MediaFolderClickListener;
import com.brivitro.explocker.PopupDismissListener2;
import com.brivitro.explocker.ViewIdResources;
import com.brivitro.framework.photo.adapter.MediaFolderAdapter;
import com.brivitro.framework.photo.view.MaxHeightRecyclerView;

public class MediaFolderSelectPop extends PopupWindow {

    public Context context;
    public MaxHeightRecyclerView recyclerView;
    public MediaFolderAdapter adapter;
    public SelectListener listener;

    public MediaFolderSelectPop(Context context) {
        super(context);
        this.context = context;

        // Inflated with no parent, so the root view's size comes from the setWidth and setHeight
        // calls below rather than from a container.
        View view = LayoutInflater.from(context).inflate(LayoutIds4.photo_pop_media_folder_select_layout, null);
        recyclerView = view.findViewById(ViewIdResources.rcvFolder);
        adapter = new MediaFolderAdapter(context);
        adapter.listener = new MediaFolderClickListener(this);
        recyclerView.setAdapter(adapter);

        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null, fully transparent background lets outside taps dismiss the popup without
        // drawing any frame around the content.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setOutsideTouchable(true);


        setOnDismissListener(new PopupDismissListener2(this));
    }

    /**
     * Callback contract carrying the chosen folder and its adapter position; the public listener
     * field of this type is not assigned anywhere in this class.
     */
    public interface SelectListener {
        void onSelected(int position, MediaFolder folder);
    }
}
