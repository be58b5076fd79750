/*
 * Shows fee structures in an expandable list. Each group is a structure with its title and
 * formatted total, and its children are the structure's line items, each with a title, an optional
 * due date, a rupee amount and optional remarks. Whether heads are hidden is decided once, in the
 * constructor, from the caller's flag and the student fee setting. When heads are hidden, groups
 * have no children and the group title and arrow are hidden. A seven-colour palette is cycled by
 * group index for the group caption and the child sidebars.
 */
package com.renrira.ssms.fees.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.color.MaterialColors;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.student.StudentAppSetting;
import com.renrira.ssms.model.FeeStructure;
import com.renrira.ssms.model.FeeStructureLineItem;
import com.renrira.ssms.user.helper.AppSetting;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

public class FeeStructureExpandableListAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final FeeStructure[] parentItems;
    private boolean hideHeads;

    private final Activity activity;

    /**
     * With seven entries, group 8 gives 8 % 7 = 1, which is list_red.
     */
    private final int[] backgrounds = {
            R.color.list_green,
            R.color.list_red,
            R.color.list_indigo,
            R.color.list_blue,
            R.color.list_brown,
            R.color.list_yellow,
            R.color.list_lime,
    };

    public FeeStructureExpandableListAdapter(final Activity activity, final FeeStructure[] parentItems, boolean enableHideHeads) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.parentItems = parentItems;

        // Settings are looked up for the current user's role. Only a StudentAppSetting with a
        // non-null fee setting assigns hideHeads. In every other case hideHeads stays false, even
        // when enableHideHeads is true.
        AppSetting appSettings = AppContextHelper.getModuleSettings(activity, Util.getUser(activity).getRole());
        if (appSettings instanceof StudentAppSetting) {
            if (((StudentAppSetting) appSettings).getFeeSetting() != null) {
                // Either the caller's flag or the fee setting's hide_due_heads is enough to hide
                // heads.
                hideHeads = enableHideHeads || ((StudentAppSetting) appSettings).getFeeSetting().isHide_due_heads();
            }
        }
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        final FeeStructure feeStructure = parentItems[groupPosition];
        // The child position indexes the structure's items array directly.
        return feeStructure.getItems()[childPosition];
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, final View convertView, final ViewGroup parent) {
        // Child views are recycled, so every field below is set on each bind, including clearing
        // an empty due date.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.fee_structure_list_item, null);
        }
        final FeeStructure feeStructure = parentItems[groupPosition];
        final FeeStructureLineItem item = feeStructure.getItems()[childPosition];
        final TextView feeTitle = view.findViewById(R.id.fee_list_item_title);
        final TextView feeDueDate = view.findViewById(R.id.fee_list_item_due_date);
        final TextView feeAmount = view.findViewById(R.id.fee_list_item_amount);
        final TextView feeRemarks = view.findViewById(R.id.remarks);
        final View remarksView = view.findViewById(R.id.remarksView);
        final View sidebar = view.findViewById(R.id.sidebar);

        sidebar.setBackgroundResource(backgrounds[groupPosition % backgrounds.length]);

        feeTitle.setText(item.getTitle());

        // An empty due date clears the text, rather than showing "Due: " with nothing after it.
        if (!TextUtils.isEmpty(item.getDue_date())) {
            feeDueDate.setText(String.format("Due: %s", item.getDue_date()));
        } else {
            feeDueDate.setText(null);
        }

        // Util.formatRupee turns the raw item amount into display text, using the activity as
        // context.
        feeAmount.setText(Util.formatRupee(activity, item.getAmount()));

        feeRemarks.setText(item.getRemarks());
        // The remarks container is hidden when the remarks are empty, so no blank block is left in
        // the row.
        remarksView.setVisibility(TextUtils.isEmpty(item.getRemarks()) ? View.GONE : View.VISIBLE);

        return view;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        final FeeStructure feeStructure = parentItems[groupPosition];
        // Hiding heads makes every group childless, so expanding a group reveals nothing.
        return hideHeads ? 0 : feeStructure.getItems().length;
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return parentItems[groupPosition];
    }

    @Override
    public int getGroupCount() {
        return parentItems.length;
    }

    @Override
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.fee_structure_list_group, null);
        }
        final FeeStructure feeStructure = parentItems[groupPosition];

        final View captionBackground = view.findViewById(R.id.fee_title_caption_background);
        captionBackground.setBackgroundResource(backgrounds[groupPosition % backgrounds.length]);
        final TextView feeTitle = view.findViewById(R.id.fee_title);
        final TextView feeAmount = view.findViewById(R.id.fee_amount);
        final ImageView dropDown = view.findViewById(R.id.drop_down_icon);

        feeTitle.setText(feeStructure.getTitle());
        feeAmount.setText(feeStructure.getAmount_formatted());

        // An expanded group is tinted with the theme's colorGrey5 attribute, and a collapsed one
        // uses colorSurface. Both are set each time, because group views are recycled.
        if (isExpanded) {
            view.setBackgroundColor(Colors.getColorAttr(parent.getContext(), R.attr.colorGrey5));
        } else {
            view.setBackgroundColor(MaterialColors.getColor(view, R.attr.colorSurface));
        }

        // With heads hidden there is nothing to expand, so the arrow and the group title are
        // removed.
        if (hideHeads) {
            feeTitle.setVisibility(View.GONE);
            dropDown.setVisibility(View.GONE);
        } else {
            dropDown.setVisibility(View.VISIBLE);
            if (isExpanded) {
                dropDown.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_baseline_keyboard_arrow_up_24));
            } else {
                dropDown.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_keyboard_arrow_down));
            }
        }

        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are reported as not stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return false;
    }
}
