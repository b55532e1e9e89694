/*
 * Vertical letter index, drawn as equal slots with one per entry of letters, that scrolls a
 * RecyclerView while the user drags along it. dispatchTouchEvent turns the touch height into a
 * slot, scrolls the list through the listener's adapter and binding, shows the letter in an
 * optional TextView and redraws. onDraw then highlights the slot in selectedIndex. The listener
 * must be an AreaSelectFragment.SideBarListener, because it is cast to that type.
 */
package com.brivitro.iamaccount.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivitro.explocker.R;
import com.brivitro.iamaccount.databinding.IamaccountAreaselectBinding;
import com.brivitro.iamaccount.login.AreaSelectFragment;

import evvirel.commons.util.CommonUtilities;

@SuppressWarnings({"unused", "SpellCheckingInspection", "FieldCanBeLocal"})
public class SideBar extends View {
    // Sets the slot order for both drawing and touch mapping: index 0 is the 热 entry, then A to Z,
    // 27 slots in all.
    @SuppressWarnings("SpellCheckingInspection")
    public static String[] letters = {"热", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z"};

    public int selectedIndex = -1;
    public OnTouchingLetterChangedListener listener;
    public Paint paint = new Paint();
    public TextView textView;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y位置
        final int oldIndex = selectedIndex;// 上次点击字母
        final OnTouchingLetterChangedListener listener = this.listener;
        // 触摸位置对应的字母下标
        final int newIndex = (int) (y / getHeight() * letters.length);

        switch (action) {
            // ACTION_UP and ACTION_CANCEL clear the selection; other actions are handled like a
            // move.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.WHITE);
                selectedIndex = -1;
                invalidate();
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Reacts only when the finger enters a new slot, so moving within one slot does
                // not scroll the list again.
                if (oldIndex != newIndex) {
                    if (newIndex >= 0 && newIndex < letters.length) {
                        if (listener != null) {
                            // 滚动列表到该字母对应的位置
                            AreaSelectFragment.SideBarListener callback = (AreaSelectFragment.SideBarListener) listener;
                            int position = callback.adapter.getPositionForLetter(letters[newIndex]);
                            IamaccountAreaselectBinding binding = callback.binding;
                            // A position of -1 means the list has no entry for this letter, so the
                            // list stays where it is.
                            if (position != -1) {
                                // The second call, with offset 0, places the matching item at the
                                // top edge rather than just bringing it into view.
                                binding.recyclerView.scrollToPosition(position);
                                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                            }
                        }
                        if (textView != null) {
                            textView.setText(letters[newIndex]);
                            textView.setVisibility(View.VISIBLE);
                        }
                        selectedIndex = newIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true consumes every event, ACTION_DOWN included, so the view keeps receiving
        // the rest of the gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();// 总高度
        final int width = getWidth();// 总宽度
        final float itemHeight = height * 1.0f / letters.length;// 每个字母高度
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.iamaccount_sidebar_font_normal));
            // 设置字体样式
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(CommonUtilities.dip2px(getContext(), 12f));
            if (i == selectedIndex) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.iamaccount_sidebar_font_selected));
                paint.setFakeBoldText(true);
            }
            float x = width / 2 - paint.measureText(letters[i]) / 2;
            // The baseline sits at the bottom of slot i: with 20 px slots, A (i = 1) is drawn at y
            // = 40.
            float y = itemHeight + i * itemHeight;
            canvas.drawText(letters[i], x, y, paint);
            // Reset clears the selected colour and fake bold so they do not carry over to the next
            // letter, which is why every attribute is set again at the top of the loop.
            paint.reset();// 重置画笔
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    // Declares no methods and only types the listener; the scrolling relies on the cast in
    // dispatchTouchEvent.
    public interface OnTouchingLetterChangedListener {

    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
