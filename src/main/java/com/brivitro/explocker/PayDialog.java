/*
 * Bottom payment dialog showing a price and an order period. The constructor only stores its
 * arguments. Showing the dialog builds the content in onCreate, then show() stretches the window
 * to full size, pinned to the bottom with no decor padding. Back or an outside tap cancels it, and
 * the pay and close views get listeners built with this dialog.
 */
package com.brivitro.explocker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class PayDialog extends AlertDialog {
    public Context context;
    /**
     * The constructor always replaces both defaults with its arguments, null included.
     */
    public String price = "￥0.00";
    public String orderTime = "0天";
    public PayDialogCallback callback;

    public PayDialog(Context context, String price, String orderTime, PayDialogCallback callback) {
        super(context, R.style.Dialog);
        this.context = context;
        this.price = price;
        this.orderTime = orderTime;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A colour of 0 is fully transparent, so only the inflated layout shows, not the theme's
        // window background.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View popupContent = LayoutInflater.from(context).inflate(R.layout.paydialog,null);
        this.setContentView(popupContent);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        TextView price_tv = popupContent.findViewById(R.id.price_tv);
        TextView order_time = popupContent.findViewById(R.id.order_time);
        TextView pay_tv = popupContent.findViewById(R.id.pay_tv);
        ImageView close_imv = popupContent.findViewById(R.id.close_imv);
        price_tv.setText(price);
        order_time.setText(orderTime);
        pay_tv.setOnClickListener(new PayClickListener(this));
        close_imv.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void show() {
        try {
            // super.show() runs first so that onCreate has built the content before the window
            // attributes change.
            super.show();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(params);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /** What the pay button does: pay the order. */
    public interface PayDialogCallback{
        void onPay();
    }
}
