/*
 * Supplies the rows of a material dialog's list. Each row is inflated from one layout and gets its
 * text from the items array. A click on the row's layout calls the listener and can dismiss the
 * dialog. Rows are reused through a ViewHolder2 kept in each view's tag, so the view lookups run
 * only when a row is first inflated.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pepperonas.materialdialog.MaterialDialog;

import java.util.Objects;

public class DialogListAdapter extends ArrayAdapter<String> {

    public Typeface typeface;
    public boolean dismissAfterClick = false;
    public MaterialDialog dialog;
    public LayoutInflater inflater;
    public CharSequence[] items;
    public MaterialDialog.ItemClickListener listener;

    public DialogListAdapter(@NonNull MaterialDialog dialog,
                      @NonNull Context context,
                      @NonNull String[] items,
                      @Nullable MaterialDialog.ItemClickListener listener,
                      boolean dismissAfterClick,
                      Typeface typeface) {
        // Passing the same array to ArrayAdapter gives it the row count, so positions here index
        // the items array directly.
        super(context, LayoutIds.custom_list_item, items);
        this.dialog = dialog;
        this.dismissAfterClick = dismissAfterClick;
        this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.items = items;
        this.listener = listener;
        this.typeface = typeface;
    }

    @Override public View getView(
            final int position, View view, ViewGroup parent) {
        ViewHolder2 holder;
        // A null view means no recycled row is available. A new one is inflated with attachToRoot
        // false, so the parent only supplies layout params.
        if (view == null) {
            final View itemView = inflater.inflate(LayoutIds.custom_list_item, parent, false);
            LinearLayout layout = (LinearLayout) itemView.findViewById(ResourceIds3.ll_simple_list_item);
            TextView textView = (TextView) itemView.findViewById(ResourceIds3.tv_simple_list_item);
            // The constructor stores the given typeface here, so a typeface is applied only if one
            // is set before rows are created.
            if (typeface != null) textView.setTypeface(typeface);
            holder = new ViewHolder2();
            holder.layout = layout;
            holder.textView = textView;
            // Keeping the holder in the tag lets a recycled row skip both findViewById calls on
            // later binds.
            itemView.setTag(holder);
            view = itemView;
        } else {
            holder = (ViewHolder2) view.getTag();
        }
        final View itemView = view;
        // A new listener is set on every bind because a recycled row may now show another
        // position. It captures this call's position, so a click reports the row's current index.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (listener != null) {
                    // Reports the row view, its position and the row view's id. Dismissal happens
                    // only when a listener is set.
                    listener.onItemClick(itemView, position, itemView.getId());
                    if (dismissAfterClick) dialog.dismiss();
                }
                Objects.requireNonNull(DialogListAdapter.this);
            }
        });
        holder.textView.setText(items[position]);
        // The text view's tag holds the position as an Integer.
        holder.textView.setTag(position);
        return view;
    }

    public static class ViewHolder2 {
        public LinearLayout layout;
        public TextView textView;
    }

}
