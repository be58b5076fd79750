/*
 * Builds one slide of the dashboard's quick menus. It lays each Menu out as an equal-width item in
 * one row, and a tap passes that menu to MenuClickHelper. getInstance keeps the menu list in
 * memory and also writes it as JSON into the arguments. onCreate falls back to the JSON only when
 * the in-memory list is empty, which is the case after the system recreates the fragment.
 */
package com.renrira.ssms.student.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.app.model.AppMenu;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.MenuSlideFragmentBinding;
import com.renrira.ssms.databinding.StudentQuickActionSliderItemBinding;
import com.renrira.ssms.helper.MenuClickHelper;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * One slide of the student dashboard's quick menus: each menu's icon and label in a row, opening
 * the menu on a tap.
 */
public class MenuSlideFragment extends BaseFragment {

    /**
     * The argument key that holds the menu list serialized as JSON.
     */
    private static final String KEY_MENUS = "menus";

    /**
     * Starts as an empty list and not null, so the emptiness check in onCreate and the loop in
     * onCreateView work before anything is assigned.
     */
    private List<Menu> menus = new ArrayList<>();

    public static MenuSlideFragment getInstance(ArrayList<Menu> menus) {
        MenuSlideFragment fragment = new MenuSlideFragment();
        // The field is set directly so a fresh instance keeps the original Menu objects, AppMenu
        // included. The JSON in the arguments only serves a recreated fragment.
        fragment.menus = menus;
        Bundle args = new Bundle();
        args.putString(KEY_MENUS, Util.json(menus));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A slide that the system recreates takes its menus back from the arguments. Their AppMenu is
     * not stored, so such a slide shows the labels without icons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read only when the list is empty. A slide created with an empty list
        // reads back the same empty JSON list and shows no items.
        if (menus.isEmpty() && getArguments() != null)
            menus = Util.convert(getArguments().getString(KEY_MENUS), new TypeToken<List<Menu>>() {
            }.getType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MenuSlideFragmentBinding binding = MenuSlideFragmentBinding.inflate(inflater, container, false);
        // One click helper, tied to the host activity, is shared by every item on this slide.
        MenuClickHelper clickHelper = new MenuClickHelper(requireActivity());
        for (Menu menu : menus) {
            StudentQuickActionSliderItemBinding item =
                    StudentQuickActionSliderItemBinding.inflate(inflater, binding.topSlideMenuContainer, false);
            item.title.setText(menu.getLabel());
            AppMenu appMenu = menu.getAppMenu();
            // Menus with no AppMenu show only their label, with both image views left unset.
            if (appMenu != null) {
                item.icon.setImageDrawable(appMenu.getIconDrawable(inflater.getContext()));
                item.image.setImageDrawable(appMenu.getImageDrawable(inflater.getContext()));
            }
            item.getRoot().setOnClickListener(v -> clickHelper.handleMenuClick(menu));
            // A width of 0 with weight 1 splits the row evenly, so four menus each get a quarter
            // of the container's width.
            binding.topSlideMenuContainer.addView(item.getRoot(),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return binding.getRoot();
    }
}
