/*
 * Shows one menu group as a grid in a bottom sheet. ActionMenuAdapter draws the menus, and
 * MenuClickHelper opens the one that is tapped. Only the grid is used here.
 */
package com.renrira.ssms.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renrira.ssms.app.MenuGroup;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.dashboard.adapters.ActionMenuAdapter;
import com.renrira.ssms.databinding.BottomDialogUserActionsBinding;
import com.renrira.ssms.helper.MenuClickHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Bottom sheet with the menus of one menu group of the staff dashboard; a tap on a menu opens its
 * screen and closes the sheet.
 */
public class BottomDialogUserActions {

    public void showDialog(Context context, MenuGroup menuGroup) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        BottomDialogUserActionsBinding binding = BottomDialogUserActionsBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // A group with a null menu array gives an empty grid.
        List<Menu> menus = menuGroup.getMenus() == null ? Collections.emptyList() : Arrays.asList(menuGroup.getMenus());
        // The quick-menu strip and its divider belong to other uses of this layout and are hidden
        // here.
        binding.quickMenusScrollView.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        binding.menuGridView.setExpanded(true);
        binding.menuGridView.setAdapter(new ActionMenuAdapter(context, menus));
        // The cast means the context must be an Activity, or a ClassCastException is thrown here.
        MenuClickHelper clickHelper = new MenuClickHelper((Activity) context);
        binding.menuGridView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            // The position indexes the same list that was given to the adapter, so the tapped cell
            // and the handled menu always match.
            clickHelper.handleMenuClick(menus.get(position));
        });
        dialog.show();
    }
}
