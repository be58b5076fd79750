package com.renrira.ssms.guest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renrira.ssms.app.helper.InMemoryCacheHelper;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.dashboard.adapters.ActionMenuAdapter;
import com.renrira.ssms.databinding.ActivityGuestMainBinding;
import com.renrira.ssms.helper.MenuClickHelper;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.Arrays;
import java.util.List;

/**
 * Dashboard of a guest: a welcome line and the institute's public menus (the quick menus of the
 * guest context), each opening its screen.
 */
public class GuestMainActivity extends BaseActivity {

    private ActivityGuestMainBinding binding;

    /**
     * With clearTask the guest dashboard becomes the root of a new task, so back leaves the app.
     */
    public static void start(Context context, boolean clearTask) {
        Intent intent = new Intent(context, GuestMainActivity.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuestMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        User user = Util.getUser(this);
        binding.welcomeMessage.setText(user != null && user.getName() != null ? "Welcome, " + user.getName() : "Welcome");

        Menu[] quickMenus = InMemoryCacheHelper.get().getQuickMenus(this);
        List<Menu> menus = quickMenus == null ? InMemoryCacheHelper.get().getMenus(this) : Arrays.asList(quickMenus);
        MenuClickHelper menuClickHelper = new MenuClickHelper(this);
        binding.quickMenuListRv.setExpanded(true);
        binding.quickMenuListRv.setAdapter(new ActionMenuAdapter(this, menus));
        binding.quickMenuListRv.setOnItemClickListener((parent, view, position, id) ->
                menuClickHelper.handleMenuClick((Menu) parent.getItemAtPosition(position)));
    }
}
