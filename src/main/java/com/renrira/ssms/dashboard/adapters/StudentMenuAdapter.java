/*
 * Feeds a grid with one cell per Menu in the list passed to the constructor, and reuses a recycled
 * cell's views whenever the grid hands one back. The list is held by reference and not copied, so
 * getCount, getItem and getView all read whatever the caller's list holds at that moment.
 */
package com.renrira.ssms.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.databinding.StudentMenuItemLegacyBinding;

import java.util.List;

/**
 * Grid of the student's menus on the legacy dashboard: each cell shows the menu's icon and label.
 */
public class StudentMenuAdapter extends BaseAdapter {

    private final Context context;
    private final List<Menu> menus;

    public StudentMenuAdapter(Context context, List<Menu> menus) {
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
        // The position doubles as the item id, so an id stays tied to a menu only while the list
        // keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated only when convertView is null; otherwise the recycled view is
        // bound again, which assumes it came from this same layout.
        StudentMenuItemLegacyBinding binding = convertView == null
                ? StudentMenuItemLegacyBinding.inflate(LayoutInflater.from(context), parent, false)
                : StudentMenuItemLegacyBinding.bind(convertView);
        Menu menu = menus.get(position);
        binding.title.setText(menu.getLabel());
        // A menu without an app menu gets a null drawable, which also clears the icon a recycled
        // cell may still show from its previous menu.
        binding.image.setImageDrawable(menu.getAppMenu() == null ? null : menu.getAppMenu().getIconDrawable(context));
        // Both badges are hidden on every bind, so a recycled cell never carries one over.
        binding.newOption.setVisibility(View.GONE);
        binding.notificationCount.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
