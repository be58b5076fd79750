package com.renrira.ssms.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.roomorama.caldroid.CaldroidGridAdapter;

import java.util.Map;

import hirondelle.date4j.DateTime;

/**
 * The month grid of the multiple-date calendar: days of the shown month at full strength, days
 * of the neighbouring months and days outside the min/max range faded.
 */
public class MultipleDatePickerAdapter extends CaldroidGridAdapter {

    public MultipleDatePickerAdapter(Context context, int month, int year, Map<String, Object> caldroidData, Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);
    }

    public void setMinDate(DateTime minDate) {
        setMinDateTime(minDate);
    }

    public void setMaxDate(DateTime maxDate) {
        setMaxDateTime(maxDate);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        DateTime dateTime = datetimeList.get(position);
        boolean inMonth = dateTime.getMonth() == month;
        boolean inRange = (minDateTime == null || !dateTime.lt(minDateTime))
                && (maxDateTime == null || !dateTime.gt(maxDateTime));
        view.setAlpha(inMonth && inRange ? 1f : 0.3f);
        return view;
    }
}
