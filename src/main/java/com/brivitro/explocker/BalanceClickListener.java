/*
 * Routes clicks on the balance screen by view id. The pay button reads the quantity field and
 * passes its integer value to the activity's recharge request. The collection-page text opens the
 * router's "/web/main" route with a page address in the bundle. Any other id is ignored.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.EditText;

import com.brivitro.explocker.module.balance.ui.BalanceActivity;

public final class BalanceClickListener implements ViewClickBinder.ClickCallback<View> {
    public final BalanceActivity activity;

    public BalanceClickListener(BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BalanceActivity activity = this.activity;
        // The listener captures its activity at construction, so every click acts on that one
        // screen.
        KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
        int id = view.getId();
        if (id == R.id.btn_pay) {
            EditText editText = activity.mQuantityEditText;
            if (editText == null) {
                // The quantity field must be bound before a pay click; if it is unset, this throws
                // instead of falling through.
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mQuantityEditText");
                throw null;
            }
            String quantityText = editText.getText().toString();
            // Empty text does nothing; text that is not a valid integer makes parseInt throw
            // NumberFormatException.
            if (!StringUtils.isEmpty(quantityText)) {
                activity.requestRecharge(Integer.parseInt(quantityText));
                return;
            }
            return;
        } else if (id != R.id.txt_go_collection_page) {
            return;
        } else {
            KotlinIntrinsics.checkNotNullParameter("https://shop.example/#/daishou", "url");
            Postcard request = Router2.getInstance().build("/web/main");
            // The address goes into the postcard bundle under "url" before navigate, so the web
            // route receives it.
            request.bundle.putString("url", "https://shop.example/#/daishou");
            request.navigate();
            return;
        }
    }
}
