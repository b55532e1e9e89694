/*
 * Converts one option into a MultiStageBean, and through ListUtils.convert with itself, its whole
 * subtree, level by level.
 */
package com.brivitro.explocker;

import com.brivitro.framework.pickerview.bean.MultiStageBean;
import com.brivitro.framework.zmas.base.util.ListUtils;
import com.brivitro.framework.zmas.window.api.request.ZMASPickerBean;

/**
 * A ZMPicker option as the picker's item, its children (the next level) with it.
 */
public final class PickerItemConverter implements ListUtils.Converter<ZMASPickerBean.ActionItem, MultiStageBean> {
    /**
     * Holds no state, so one shared instance serves every conversion.
     */
    public static final PickerItemConverter INSTANCE = new PickerItemConverter();

    private PickerItemConverter() {
    }

    @Override
    public MultiStageBean convert(ZMASPickerBean.ActionItem item) {
        MultiStageBean bean = new MultiStageBean();
        bean.id = item.id;
        bean.name = item.name;
        // Recurses with this converter. A missing child list stays null rather than empty, so the
        // cascade picker's walk stops there.
        bean.children = item.children == null ? null : ListUtils.convert(item.children, this);
        return bean;
    }
}
