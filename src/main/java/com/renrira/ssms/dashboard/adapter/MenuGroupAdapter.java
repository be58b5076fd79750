/*
 * Backs a list or grid of staff menu groups: each row shows the group's label and an icon looked
 * up from the user's role and the group's id. The array and role are fixed at construction, and
 * every call to getView inflates a fresh row from staff_menu_group_item.
 */
package com.renrira.ssms.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.renrira.ssms.R;
import com.renrira.ssms.app.MenuGroup;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.AppMenuGroup;

public class MenuGroupAdapter extends BaseAdapter {

    private final Context context;
    private final MenuGroup[] menuGroups;
    private final String userRole;

    public MenuGroupAdapter(Context context, MenuGroup[] menuGroups, String userRole) {
        this.context = context;
        this.menuGroups = menuGroups;
        this.userRole = userRole;
    }

    @Override
    public int getCount() {
        // A null array is treated as an empty list so that the view shows nothing. getItem and
        // getView still index the array directly, so they are only reached when getCount is above
        // zero.
        return menuGroups == null ? 0 : menuGroups.length;
    }

    @Override
    public MenuGroup getItem(int position) {
        return menuGroups[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.staff_menu_group_item, parent, false);
        TextView title = view.findViewById(R.id.title);
        ImageView icon = view.findViewById(R.id.icon);
        MenuGroup group = menuGroups[position];
        title.setText(group.getLabel());
        // The icon depends on both the role and the group id, so one group can show different
        // icons for different roles. When no AppMenuGroup matches, the fallback ic_check drawable
        // is used.
        AppMenuGroup appMenuGroup = AppContextHelper.getAppMenuGroup(userRole, group.getId());
        icon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context,
                appMenuGroup == null ? R.drawable.ic_check : appMenuGroup.getIconDrawable()));
        return view;
    }
}
