package com.brivitro.explocker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivitro.iamaccount.login.model.CountryBean;

/**
 * A row of the country picker: hands the country's name and dialling code back to the login
 * screen that opened the picker, and closes it.
 */
public class CountryClickListener implements View.OnClickListener {
    public final Object processor;
    public final CountryBean item;

    public CountryClickListener(Object processor, CountryBean item) {
        this.processor = processor;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) v.getContext();
        Intent data = new Intent();
        data.putExtra("KEY_COUNTRY_NAME", item.countryName);
        data.putExtra("KEY_COUNTRY_CODE", item.countryNumber);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
