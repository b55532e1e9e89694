/*
 * Shows a wheel picker for window callers as ZMPicker, either cascading or with up to three
 * independent columns. showAlert converts the request's three item arrays into MultiStageBean
 * lists. It then stores the data and a callback adapter in the shared PickerManager instance,
 * which is created on first use and reused. Each call first replaces that instance's item lists
 * and callback, so item lists from an earlier picker are not carried into the next.
 */
package com.brivitro.framework.zmas.window.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivitro.explocker.PickerCallbackAdapter;
import com.brivitro.explocker.PickerItemConverter;
import com.brivitro.explocker.PickerManager;
import com.brivitro.framework.pickerview.PickerTypeEnum;
import com.brivitro.framework.pickerview.bean.MultiStageBean;
import com.brivitro.framework.zmas.base.util.ListUtils;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.request.ZMASPickerBean;
import com.brivitro.framework.zmas.window.api.response.ZMASPickerResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@ZMASWindowApi(
    name = "ZMPicker"
)
public class ZMASPicker {


    /**
     * Converts one array of action items with PickerItemConverter. A null or empty array gives
     * null rather than an empty list, and the code below tests for that.
     */
    private List<MultiStageBean> getPickerList(ZMASPickerBean.ActionItem[] listBean) {
        if (listBean != null && listBean.length != 0) {
            return ListUtils.convert(Arrays.asList(listBean), PickerItemConverter.INSTANCE);
        }
        return null;
    }

    @ZMASWindowMethod(
        name = "show"
    )
    public void showAlert(ZMASWindowRequest<ZMASPickerBean> request, ZMASWindowApiCallBack<ZMASPickerResult> callBack) {
        Context context = request.getContext();
        int column = request.getParams().column;
        // Only the exact string "cascade" selects the cascading picker; any other value, including
        // null, falls back to the plain column picker.
        PickerTypeEnum typeEnum = TextUtils.equals("cascade", request.getParams().type) ?
            PickerTypeEnum.cascade : PickerTypeEnum.none;
        PickerCallbackAdapter pickerCallback = new PickerCallbackAdapter(callBack);
        Map<String, Integer> selected = request.getParams().selected;
        // Indexes 0, 1 and 2 hold the converted list, list2 and list3, and any of them may be
        // null.
        List<MultiStageBean>[] multiStageBeans = new List[]{
            getPickerList(request.getParams().list),
            getPickerList(request.getParams().list2),
            getPickerList(request.getParams().list3)
        };

        // Created lazily and kept in a static field, so later calls reuse the same manager.
        if (PickerManager.instance == null) {
            PickerManager.instance = new PickerManager();
        }
        PickerManager pickerInstance = PickerManager.instance;
        // reset the shared picker state before showing
        pickerInstance.cascadeFirstItems = new ArrayList<>();
        pickerInstance.cascadeSecondItems = new ArrayList<>();
        pickerInstance.cascadeThirdItems = new ArrayList<>();
        pickerInstance.firstColumnItems = new ArrayList<>();
        pickerInstance.secondColumnItems = new ArrayList<>();
        pickerInstance.thirdColumnItems = new ArrayList<>();
        pickerInstance.callback = null;
        pickerInstance.callback = pickerCallback;
        // Cascade mode uses only the first list; list2 and list3 are ignored.
        if (typeEnum == PickerTypeEnum.cascade) {
            List<MultiStageBean> listBeans = multiStageBeans[0];
            // When there is nothing to show, a short toast is displayed and the method returns
            // before any picker is shown.
            if (listBeans == null || listBeans.size() == 0) {
                Toast.makeText(context, "暂无数据", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Data is loaded before showCascade receives the column count and the selected
                // map, and cascadePicker is shown only after both.
                pickerInstance.setCascadeData(listBeans);
                pickerInstance.showCascade(context, column, selected);
                pickerInstance.cascadePicker.show();
            } catch (Exception e) {
                String message = "showCascadePicker data parse error:---" + e;
            }
        } else if (typeEnum == PickerTypeEnum.none) {
            try {
                // Each pass handles one index, so this works like three separate checks. A null or
                // empty list leaves its column empty; for example, a missing list2 means
                // secondColumnItems stays the empty list created above.
                for (int i = 0; i < 3; i++) {
                    if (i == 0 && multiStageBeans[0] != null && multiStageBeans[0].size() > 0) {
                        pickerInstance.firstColumnItems.addAll(multiStageBeans[0]);
                    } else if (i == 1 && multiStageBeans[1] != null && multiStageBeans[1].size() > 0) {
                        pickerInstance.secondColumnItems.addAll(multiStageBeans[1]);
                    } else if (i == 2 && multiStageBeans[2] != null && multiStageBeans[2].size() > 0) {
                        pickerInstance.thirdColumnItems.addAll(multiStageBeans[2]);
                    }
                }
                // The columns are filled before showNormal is called, and normalPicker is shown
                // after it.
                pickerInstance.showNormal(context, column, selected);
                pickerInstance.normalPicker.show();
            } catch (Exception e) {
                String message = "showNormalPicker data parse error:---" + e;
            }
        }
    }
}
