/*
 * Shows a list of date strings in a centred dialog sized to three quarters of the screen's width
 * and height. A tap reports the row to dateSelectListener, moves the check mark to that row and
 * closes the dialog. dates must be set before the dialog is first shown, since onCreate copies it
 * into the adapter only once and the click handler later reads the row text from dates itself.
 * selectedIndex is shared with the adapter, which shows the check icon on that row and a today
 * label on rows whose text equals today's formatted date.
 */
package com.brivitro.explocker.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.DateUtils;
import com.brivitro.explocker.R;
import com.brivitro.explocker.widget.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 类描述：选择时间
 */
public class ChooseDateDialog extends AlertDialog {
    public DateAdapter dateAdapter;
    public Context context;

    /**
     * Empty by default; setItemList skips an empty list, so a dialog shown without assigning dates
     * lists nothing.
     */
    public List<String> dates = Collections.emptyList();
    /**
     * Row that carries the check icon; starts at the first row.
     */
    public int selectedIndex = 0;
    public DateSelectListener dateSelectListener;

    public ChooseDateDialog(Context context) {
        super(context);
        // Kept because onCreate casts it to Activity to read the screen size, so this dialog needs
        // an Activity context.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_date);

        Window window = getWindow();
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics widthMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(widthMetrics);
        // Both sizes come from the full display metrics: a 1080 x 2340 screen gives an 810 x 1755
        // dialog.
        params.width = (int) (widthMetrics.widthPixels * 0.75);
        DisplayMetrics heightMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(heightMetrics);
        params.height = (int) (heightMetrics.heightPixels * 0.75);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        TextView titleTv = findViewById(R.id.textView);
        titleTv.setText("选择日期");

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        dateAdapter = new DateAdapter();
        // The adapter keeps its own copy of dates.
        dateAdapter.setItemList(dates);
        recyclerView.setAdapter(dateAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The text comes from dates, not from the adapter's copy, so the two must stay in
                // step.
                String date = dates.get(position);
                if (dateSelectListener != null) {
                    // The first two rows are the quick picks (近一个月, 近三个月); the rest are days.
                    dateSelectListener.onDateSelected(position, date, position < 2);
                }
                // The choice is marked in the list before the dialog closes.
                selectedIndex = position;
                // A full rebind hides the icon on the old row and shows it on the new one;
                // selectedIndex stays set after dismiss.
                dateAdapter.notifyDataSetChanged();
                dismiss();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    /**
     * 适配器
     */
    public class DateAdapter extends RecyclerView.Adapter<ViewHolder> {
        public List<String> items = new ArrayList<>();

        /**
         * A null or empty list is ignored and the previous items stay; otherwise items are
         * replaced by a copy and every row rebinds.
         */
        void setItemList(List<String> itemList) {
            if (itemList == null || itemList.isEmpty())
                return;
            items.clear();
            items.addAll(itemList);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_choose_date, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String date = items.get(position);
            // Only the first ten characters are shown, so a value with a time appended appears as
            // just its date part.
            if (date.length() > 10) {
                holder.dateText.setText(date.substring(0, 10));
            } else {
                holder.dateText.setText(date);
            }
            // Compares the whole, untruncated string, so the label shows only when an item equals
            // DateUtils.formatDate(new Date()) exactly.
            holder.todayText.setVisibility(date.equals(DateUtils.formatDate(new Date())) ? View.VISIBLE : View.INVISIBLE);
            // Only the row at selectedIndex shows the check icon.
            holder.chooseIcon.setVisibility(selectedIndex != position ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Holds each row's date text, today label and check icon, looked up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView todayText;
        public ImageView chooseIcon;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.dateText = view.findViewById(R.id.textView_date);
            this.todayText = view.findViewById(R.id.textView_today);
            this.chooseIcon = view.findViewById(R.id.imageView_choose);
        }
    }

    public interface DateSelectListener {
        /**
         * isClick is true for positions 0 and 1 and false for every later row.
         */
        void onDateSelected(int position, String date, boolean isClick);
    }
}
