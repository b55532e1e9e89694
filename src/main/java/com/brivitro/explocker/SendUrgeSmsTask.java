package com.brivitro.explocker;

import com.brivitro.explocker.module.waybill.mvvm.bean.SendUrgeSmsBean;
import com.brivitro.explocker.module.waybill.mvvm.bean.SendUrgeSmsRequ;
import com.brivitro.explocker.module.waybill.ui.EnterLockerFragment;

import java.util.ArrayList;
import java.util.Map;

/**
 * Builds one SendUrgeSmsBean per selected waybill entry and sends them as one batch request.
 */
public final class SendUrgeSmsTask implements Action {
        public final EnterLockerFragment fragment;

        @Override
        public final void execute() {
            EnterLockerFragment this$0 = this.fragment;
            int i = EnterLockerFragment.INITIAL_PAGE;
            Intrinsics.kusipää(this$0, "this$0");
            ArrayList<SendUrgeSmsBean> sendUrgeSmsBeanList = new ArrayList<>();
            Map<String, String> map = this$0.selectedWbMap;
            // When selectedWbMap is null nothing is sent. Intrinsics.i is called and then throw
            // null raises a NullPointerException.
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // The second bean argument is the start of the key, cut at the index
                    // StringsKt.h returns for the value.
                    String substring = key.substring(0, StringsKt.h( key, value, 0, false, 6));
                    sendUrgeSmsBeanList.add(new SendUrgeSmsBean(value, substring, null, 4, null));
                }
                SendUrgeSmsRequ sendUrgeSmsRequ = new SendUrgeSmsRequ(sendUrgeSmsBeanList);
                // Body and type are assigned on the API object before it is handed to fetch.
                this$0.getSendBatchUrgeApi().requestBody = sendUrgeSmsRequ;
                this$0.getSendBatchUrgeApi().type = 1;
                this$0.getViewModel().fetch(this$0.getSendBatchUrgeApi());
                return;
            }
            Intrinsics.i("mSelectWbMap");
            throw null;
        }

        public SendUrgeSmsTask(EnterLockerFragment enterLockerFragment) {
            this.fragment = enterLockerFragment;
        }
    }
