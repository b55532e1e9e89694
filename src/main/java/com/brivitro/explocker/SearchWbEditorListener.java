/*
 * Editor action listener for a waybill search field. It hides the keyboard on every action. On a
 * search or Enter action it strips spaces from the text and, if anything is left, stores it in the
 * fragment's search request and reloads with loadData(2).
 */
package com.brivitro.explocker;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brivitro.explocker.module.waybill.mvvm.bean.SearchWbRequ;
import com.brivitro.explocker.module.waybill.ui.SearchWbFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchWbEditorListener implements TextView.OnEditorActionListener {
    public final SearchWbFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchWbFragment searchWbFragment = fragment;
        Intrinsics.checkNotNullParameter(searchWbFragment, "this$0");
        // This runs before the action check, so the keyboard is hidden even for actions that are
        // then ignored.
        StringUtils.hideKeyboard(textView);
        // Acts only on key-down (action 0) for IME search (3), KEYCODE_SEARCH (84) or Enter (66).
        // A null keyEvent is accepted only for IME search (3); otherwise it returns false.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH && keyEvent == null) || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && (actionId == EditorInfo.IME_ACTION_SEARCH || keyEvent.getKeyCode() == KeyEvent.KEYCODE_SEARCH || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            // Every space is removed, so "AB 12 3" becomes "AB123" and an entry of only spaces
            // counts as empty.
            String query = textView.getText().toString().replace(" ", "");
            // An empty query shows a toast and is not sent.
            if (StringUtils.isEmpty(query)) {
                // Search type 2 gets its own prompt text, and every other type gets the default
                // one.
                if (searchWbFragment.getSearchType() == 2) {
                    ToastUtils.showToast(R.string.wb_search_wb_please_input_phone_ruzhan);
                } else {
                    ToastUtils.showToast(R.string.wb_search_wb_please_input_phone);
                }
                return true;
            }
            SearchWbRequ searchRequest = searchWbFragment.searchRequest;
            if (searchRequest != null) {
                searchRequest.setQueryParam(query);
                searchWbFragment.loadData(2);
                return true;
            }
            // A null searchRequest throws an uninitialized-property exception, so the following
            // throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mSearchWbRequ");
            throw null;
        }
        return false;
    }

    public SearchWbEditorListener(SearchWbFragment searchWbFragment) {
        this.fragment = searchWbFragment;
    }
}
