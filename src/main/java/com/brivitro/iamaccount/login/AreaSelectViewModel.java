/*
 * Holds the country list as LiveData for the area picker, a comparator that puts the hot group
 * first, and a lookup from a country code to its name in a string array resource.
 */
package com.brivitro.iamaccount.login;

import androidx.lifecycle.MutableLiveData;

import com.brivitro.explocker.ArrayIds;
import com.brivitro.explocker.AppContextHolder;
import com.brivitro.explocker.StringIds;
import com.brivitro.iamaccount.BaseViewModel;
import com.brivitro.iamaccount.login.model.CountryBean;

import java.util.Comparator;
import java.util.List;

public class AreaSelectViewModel extends BaseViewModel {
    public MutableLiveData<List<CountryBean>> countries = new MutableLiveData<>();
    public Comparator<CountryBean> hotFirstComparator = new Comparator<CountryBean>() {
        @Override
        public int compare(CountryBean o1, CountryBean o2) {
            // The hot label is read from resources on every comparison. Entries starting with it
            // sort before all others, e.g. a hot entry against one with "B" gives -1, and ties
            // inside either group fall back to plain string order.
            String hot = AppContextHolder.context.getResources().getString(StringIds.iamaccount_areaselect_hot);
            if (o1.sortLetter.startsWith(hot) && !o2.sortLetter.startsWith(hot)) {
                return -1;
            }
            if (o2.sortLetter.startsWith(hot) && !o1.sortLetter.startsWith(hot)) {
                return 1;
            }
            return o1.sortLetter.compareTo(o2.sortLetter);
        }
    };

    public static String getCountryNameByCode(String code) {
        String[] countries = AppContextHolder.context.getResources().getStringArray(ArrayIds.iamaccount_country_code_list_ch);
        for (String item : countries) {
            // Each entry has the name before a '*' and the code after it, e.g. "Foo*123" returns
            // "Foo" for code "123"; the first match wins, and no match returns null.
            String[] country = item.split("\\*");
            if (code.equals(country[1])) {
                return country[0];
            }
        }
        return null;
    }
}
