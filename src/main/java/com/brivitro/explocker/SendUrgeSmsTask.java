/*
 * Action that turns the fragment's selected waybill map into one batch request and hands it to the
 * fragment's view model. Each map entry becomes a SendUrgeSmsBean, and the list is wrapped in a
 * SendUrgeSmsRequ. That request is stored on the fragment's batch-urge API object with loadStyle
 * 1, and the same object is then passed to fetch.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.waybill.mvvm.bean.SendUrgeSmsBean;
import com.brivitro.explocker.module.waybill.mvvm.bean.SendUrgeSmsRequ;
import com.brivitro.explocker.module.waybill.ui.EnterLockerFragment;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SendUrgeSmsTask implements Action {
        /**
         * The fragment whose map, API object and view model the task reads and changes.
         */
        public final EnterLockerFragment fragment;

        @Override
        public final void run() {
            EnterLockerFragment fragment = this.fragment;
            // Fails at once if the task was built with a null fragment.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ArrayList<SendUrgeSmsBean> sendUrgeSmsBeanList = new ArrayList<>();
            Map<String, String> map = fragment.mSelectWbMap;
            // When selectedWbMap is null nothing is sent: the lateinit map was never set, which
            // throws UninitializedPropertyAccessException.
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String billCode = entry.getValue();
                    // The second bean argument is the start of the key, cut where the value first
                    // occurs in it.
                    String companyCode = key.substring(0, StringsKt.indexOf(key, billCode, 0, false));
                    sendUrgeSmsBeanList.add(new SendUrgeSmsBean(billCode, companyCode, ""));
                }
                SendUrgeSmsRequ sendUrgeSmsRequ = new SendUrgeSmsRequ(sendUrgeSmsBeanList);
                // The request and loadStyle must be set on the shared API object before fetch,
                // which receives that object. An empty map still sends a request with an empty
                // list.
                fragment.getMSendBatchUrgeApi().mDataRequ = sendUrgeSmsRequ;
                fragment.getMSendBatchUrgeApi().loadStyle = 1;
                fragment.getMViewModel().fetch(fragment.getMSendBatchUrgeApi());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mSelectWbMap");
            throw null;
        }

        public SendUrgeSmsTask(EnterLockerFragment enterLockerFragment) {
            this.fragment = enterLockerFragment;
        }
    }
