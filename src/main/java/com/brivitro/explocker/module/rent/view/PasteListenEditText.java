/*
 * EditText that consumes the context-menu paste action by returning true without calling super, so
 * pasting into the field does nothing while the other menu items behave as usual.
 */
package com.brivitro.explocker.module.rent.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PasteListenEditText extends AppCompatEditText {
    @Override
    public boolean onTextContextMenuItem(int id){
        if (id == android.R.id.paste) {
            return true;
        }
        return super.onTextContextMenuItem(id);
    }

    public PasteListenEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
