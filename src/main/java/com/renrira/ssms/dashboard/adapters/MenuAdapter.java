/*
 * BaseAdapter for the dashboard's menu grid, reading a list of menus by position. getView reuses a
 * recycled cell by binding to it instead of inflating a new one. Each cell shows the menu's label
 * and the picture of its app menu.
 */
package com.renrira.ssms.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.databinding.StudentMenuItemBinding;

import java.util.List;

/**
 * Grid of the student's menus on the dashboard: each cell shows the menu's picture and label.
 */
public class MenuAdapter extends BaseAdapter {

    private final Context context;
    private final List<Menu> menus;

    public MenuAdapter(Context context, List<Menu> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Menu getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is rebound with bind, which works because every cell here comes from
        // this same inflate.
        StudentMenuItemBinding binding = convertView == null
                ? StudentMenuItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : StudentMenuItemBinding.bind(convertView);
        Menu menu = menus.get(position);
        binding.title.setText(menu.getLabel());
        // The image is set even when there is no app menu, so a recycled cell never keeps the
        // previous menu's picture.
        binding.image.setImageDrawable(menu.getAppMenu() == null ? null : menu.getAppMenu().getImageDrawable(context));
        return binding.getRoot();
    }
}
