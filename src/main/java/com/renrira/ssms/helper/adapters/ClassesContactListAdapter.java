/*
 * Backs a sticky-header list of class sections with a checkbox per row, keeping each section's
 * checked flag in step with a shared ContactDataHolder. The list passed to the constructor is the
 * ArrayAdapter's own backing list. filter therefore rewrites it in place from the copy stored by
 * setOriginalList, and the select methods act only on rows currently shown. setContactDataList
 * must be called before any row is toggled or a select method runs, since each of them writes to
 * that holder. Rows are grouped under headers keyed by class name.
 */
package com.renrira.ssms.helper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ClassesContactListAdapter extends ArrayAdapter<ClassSection> implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Same list object the ArrayAdapter reads from, so clearing or adding here changes what
     * getItem and the row count return.
     */
    private final List<ClassSection> classSections;
    /**
     * Full unfiltered set. It is null until setOriginalList is called, and filter then leaves the
     * list empty for every query.
     */
    private ArrayList<ClassSection> originalList;
    private ContactDataHolder contactDataList;


    public ClassesContactListAdapter(Context context, List<ClassSection> classSections) {
        super(context, R.layout.class_contact_list_item, classSections);
        this.mContext = context;
        this.classSections = classSections;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void setOriginalList(ClassSection[] classList) {
        originalList = new ArrayList<>();
        Collections.addAll(this.originalList, classList);
    }

    @Override
    public long getItemId(int position) {
        // Ids are section pks, matching the stable-id promise made by hasStableIds.
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    public void filter(String charText) {
        // Query and names are lowercased with the same locale, so matching ignores case; for
        // example, a query of "SCI" matches a name "Science".
        charText = charText.toLowerCase(Util.getDefaultLocale());
        classSections.clear();
        // An empty query restores every section from the original copy.
        if (charText.length() == 0) {
            if (originalList != null) classSections.addAll(originalList);
        } else {
            if (originalList != null) {
                for (ClassSection classSection : originalList) {
                    // Matching uses getName, not the class and section text shown in the row, and
                    // sections with a null name never match.
                    if (classSection.getName() != null &&
                            classSection.getName().toLowerCase(Util.getDefaultLocale()).contains(charText)) {
                        classSections.add(classSection);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Each shown section is checked or unchecked by the predicate and added to or removed from the
     * holder to match. Sections hidden by the current filter are left untouched.
     */
    public void selectAll(Predicate<ClassSection> selectionCriteria) {
        for (ClassSection classSection : classSections) {
            boolean selected = selectionCriteria.test(classSection);
            classSection.setChecked(selected);
            if (selected) {
                contactDataList.addClassSection(classSection);
            }
            else {
                contactDataList.removeClassSection(classSection);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Checks every shown section and adds each to the holder; deselectAll undoes this for the same
     * shown rows only.
     */
    public void selectAll() {
        for (ClassSection classSection : classSections) {
            classSection.setChecked(true);
            contactDataList.addClassSection(classSection);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (ClassSection classSection : classSections) {
            classSection.setChecked(false);
            contactDataList.removeClassSection(classSection);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.class_contact_list_item, parent, false);
            holder = new ViewHolder();
            holder.classNameView = convertView.findViewById(R.id.class_name);
            holder.classCheckView = convertView.findViewById(R.id.check_class);
            // The listener is attached once per inflated view and reads the row position from the
            // checkbox tag, so a recycled view acts on the row it currently shows.
            holder.classCheckView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int pos = (int) buttonView.getTag();
                ClassSection clickedItem = getItem(pos);
                clickedItem.setChecked(isChecked);
                if (isChecked) {
                    contactDataList.addClassSection(clickedItem);
                }
                else {
                    contactDataList.removeClassSection(clickedItem);
                }
            });
            convertView.setTag(holder);
        }
        else {
            // View recycled !
            holder = (ViewHolder) convertView.getTag();
        }
        // The tag must be updated before setChecked below. setChecked fires the listener whenever
        // the state changes, and that listener looks up the item through this tag.
        holder.classCheckView.setTag(position);
        ClassSection classSection = getItem(position);
        // The section is appended after a hyphen when present; for example, class name 5 and
        // section A give "5-A", while a null section shows just "5".
        String className = classSection.getClassname() + (classSection.getSection() == null ? "" : ("-" + classSection.getSection()));
        holder.classNameView.setText(className);
        // If this changes the box state, the listener runs with the item's own flag and re-adds or
        // removes that same item, so the holder stays consistent.
        holder.classCheckView.setChecked(classSection.isChecked());
        return convertView;
    }

    public void setContactDataList(ContactDataHolder contactDataList) {
        this.contactDataList = contactDataList;
    }

    private static class ViewHolder {
        private TextView classNameView;
        private CheckBox classCheckView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.class_list_header, parent, false);
            holder = new ClassesContactListAdapter.HeaderViewHolder();
            holder.classNameHeaderView = convertView.findViewById(R.id.class_name);
            convertView.setTag(holder);
        } else {
            holder = (ClassesContactListAdapter.HeaderViewHolder) convertView.getTag();
        }

        ClassSection classSection = getItem(position);
        holder.classNameHeaderView.setText(classSection.getClassname());
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose class names hash alike get the same header id, so consecutive sections of one
        // class share a single header that shows only the class name.
        return getItem(position).getClassname().hashCode();
    }

    private static class HeaderViewHolder {
        TextView classNameHeaderView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
