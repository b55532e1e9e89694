package com.brivitro.explocker;

import com.brivitro.iamaccount.login.AreaSelectViewModel;
import com.brivitro.iamaccount.login.model.CountryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.Cancelable;
import evvirel.commons.mvvm.VMRunnable;

/**
 * 加载国家或地区区号列表：each entry of the country array ("name*code") becomes a row of the hot
 * group, ordered hot first, and the list is posted to the picker's view model.
 */
public class CountryListTask implements VMRunnable<List<CountryBean>> {
    public final AreaSelectViewModel viewModel;

    public CountryListTask(AreaSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Cancelable run(ActionHandler<List<CountryBean>> handler) {
        String hot = AppContextHolder.context.getString(StringIds.iamaccount_areaselect_hot);
        String[] entries = AppContextHolder.context.getResources().getStringArray(ArrayIds.iamaccount_country_code_list_ch);
        List<CountryBean> countries = new ArrayList<>();
        for (String entry : entries) {
            String[] country = entry.split("\\*");
            countries.add(new CountryBean(country[0], country[0], country[1], hot));
        }
        Collections.sort(countries, viewModel.hotFirstComparator);
        viewModel.countries.setValue(countries);
        handler.setOnceSuccess(countries);
        return null;
    }
}
