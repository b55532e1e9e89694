/*
 * Settings row view that inflates its layout into itself, then configures its children from styled
 * attributes. The constructor reads the attributes first, then finds the child views, then applies
 * the icon and title. Finally, extraType picks which of the trailing widgets to make visible. The
 * setter and getter methods afterwards act directly on the cached child views.
 */
package com.brivitro.componentlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivitro.explocker.DimenRes;
import com.brivitro.explocker.LayoutRes6;
import com.brivitro.explocker.ResId;
import com.brivitro.explocker.Styleables;

public class SettingActionTab extends FrameLayout {

    /**
     * Passes null attributes, so every attribute takes its default below, including extraType -1,
     * which matches no case of the switch.
     */
    public SettingActionTab(@NonNull Context context) {
        this(context, null);
    }

    public boolean showIcon;
    public int iconRes;
    public int titleRes;
    public int extraType;
    public int titleMarginLeft;
    public int msgMarginRight;

    public AppCompatImageView imgHint;
    public AppCompatImageView imgNav;
    public AppCompatTextView txtTitle;
    public AppCompatTextView txtMsg;
    public AppCompatEditText editMsg;
    public Switch switchSat;
    public AppCompatTextView txtMiddleMsg;

    public SettingActionTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        //获得这个控件对应的属性。
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.SettingActionTab, 0, 0);

        //获得属性值
        showIcon = a.getBoolean(Styleables.SettingActionTab_show_icon, false);
        // Falls back to a transparent colour as the image when no icon attribute is given.
        iconRes = a.getResourceId(Styleables.SettingActionTab_icon, android.R.color.transparent);
        titleRes = a.getResourceId(Styleables.SettingActionTab_title, 0);
        extraType = a.getInt(Styleables.SettingActionTab_extraType, -1);
        // Recycled only after every attribute has been read; the TypedArray must not be used after
        // this.
        a.recycle();

        // Inflating with this as root attaches the layout to this FrameLayout and returns this, so
        // findViewById searches the inflated children.
        View root = LayoutInflater.from(context).inflate(LayoutRes6.basic_setting_action_tab, this);
        imgHint = root.findViewById(ResId.img_hint);
        imgNav = root.findViewById(ResId.img_nav);
        txtTitle = root.findViewById(ResId.txt_title);
        txtMsg = root.findViewById(ResId.txt_msg);
        switchSat = root.findViewById(ResId.switch_sat);
        editMsg = root.findViewById(ResId.edit_msg);
        txtMiddleMsg = root.findViewById(ResId.txt_middle_msg);

        //控制各组件布局初始化参数
        RelativeLayout.LayoutParams imgHintParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams txtMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        //从资源初始化margin值的像素
        titleMarginLeft = (int) getResources().getDimension(DimenRes.setting_action_tab_title_margin_left);
        msgMarginRight = (int) getResources().getDimension(DimenRes.setting_action_tab_msg_margin_right);

        if (showIcon){
            imgHint.setVisibility(VISIBLE);
            imgHint.setImageResource(iconRes);

            imgHintParams.setMargins(titleMarginLeft,0,0,0);
            imgHintParams.addRule(RelativeLayout.CENTER_VERTICAL);

            // The title view, not the hint image, receives these params. They give it a left
            // margin of titleMarginLeft and vertical centring, replacing the params it had from
            // the layout.
            txtTitle.setLayoutParams(imgHintParams);
        }

        txtTitle.setText(titleRes);

        // extraType 1 shows title and imgNav, 2 the switch, 3 a right-aligned message with imgNav,
        // 4 the message without imgNav, 5 the edit field, 6 the middle message; other values
        // change nothing.
        switch (extraType){
            case 1:
                txtTitle.setVisibility(VISIBLE);
                imgNav.setVisibility(VISIBLE);
                break;
            case 2:
                switchSat.setVisibility(VISIBLE);
                break;
            case 3:
                // Right margin only, with the message aligned to the parent's right edge and
                // centred vertically.
                txtMsgParams.setMargins(0,0,msgMarginRight,0);
                txtMsgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                txtMsgParams.addRule(RelativeLayout.CENTER_VERTICAL);

                txtMsg.setLayoutParams(txtMsgParams);

                txtMsg.setVisibility(VISIBLE);
                imgNav.setVisibility(VISIBLE);
                break;
            case 4:
                txtMsg.setVisibility(VISIBLE);
                imgNav.setVisibility(GONE);
                break;
            case 5:
                editMsg.setVisibility(VISIBLE);
                break;
            case 6:
                txtMiddleMsg.setVisibility(VISIBLE);
        }
    }

    public void setSwitchChecked(boolean checked ){
        switchSat.setChecked(checked);
    }

    public void setSwitchChangeListener( CompoundButton.OnCheckedChangeListener listener){
        switchSat.setOnCheckedChangeListener(listener);
    }

    public void setTxtTitle(String title){
        txtTitle.setText(title);
    }

    public void setMsgText(String msg){
        txtMsg.setText(msg);
    }

    public String getMsgText(){
        // Trims surrounding whitespace, so " 12 " is returned as "12"; the edit and middle getters
        // below do the same.
        return txtMsg.getText().toString().trim();
    }

    public void setMiddleMsgText(String msg){
        txtMiddleMsg.setText(msg);
    }

    public String getMiddleMsgText(){
        return txtMiddleMsg.getText().toString().trim();
    }

    public void setEditMsgText(String msg){
        editMsg.setText(msg);
    }

    /**
     * Expects a value built from android.text.InputType flags, as EditText.setInputType does.
     */
    public void setEditMsgTextInputType(int inType){
        editMsg.setInputType(inType);
    }

    public String getEditMsgText(){
        return editMsg.getText().toString().trim();
    }
}
