/*
 * Feeds an expandable list from a list of group names and a map from each name to its label/value
 * rows. rowsOf is the single lookup used by the child count, the child getter and the child view.
 * A group name with no map entry therefore behaves as a group with zero rows. Group views show the
 * name plus its capitalised first letter as an icon, and child views show each pair's two values.
 * Ids are plain positions, and child rows are not selectable.
 */
package com.renrira.ssms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.renrira.ssms.databinding.ListViewChildItemBinding;
import com.renrira.ssms.databinding.ListViewGroupItemBinding;
import com.renrira.ssms.util.Pair;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Past qualifications: one group per class group name, its rows label/value pairs.
 */
public class QualificationListViewAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<String> groups;
    private final Map<String, List<Pair>> children;

    public QualificationListViewAdapter(Context context, List<String> groups, Map<String, List<Pair>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    private List<Pair> rowsOf(int groupPosition) {
        // Rows are looked up by group name, so two groups with the same name show the same rows.
        List<Pair> rows = children.get(groups.get(groupPosition));
        // A missing key gives an empty list instead of null, so counts are zero and nothing
        // throws.
        return rows != null ? rows : Collections.emptyList();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return rowsOf(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return rowsOf(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and change when the list changes, which is why hasStableIds
        // returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is re-bound instead of inflated again. It was produced by this method,
        // so it has the group layout.
        ListViewGroupItemBinding binding = convertView == null
                ? ListViewGroupItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : ListViewGroupItemBinding.bind(convertView);
        // A null group name is shown as empty text.
        String name = groups.get(groupPosition) == null ? "" : groups.get(groupPosition);
        binding.qualificationGroupName.setText(name);
        // For example, "secondary" gives the icon "S". An empty name gets a blank icon, because
        // substring(0, 1) would throw on an empty string.
        binding.qualificationGroupIcon.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ListViewChildItemBinding binding = convertView == null
                ? ListViewChildItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : ListViewChildItemBinding.bind(convertView);
        Pair row = rowsOf(groupPosition).get(childPosition);
        // String.valueOf shows a null first value as the text "null". A null second value, on the
        // other hand, is shown as empty.
        binding.qualificationChildName.setText(String.valueOf(row.getFirst()));
        binding.qualificationChildValue.setText(row.getSecond() == null ? "" : String.valueOf(row.getSecond()));
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are for display only and cannot be selected or clicked.
        return false;
    }
}
