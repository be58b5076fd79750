/*
 * Backs a plain checkbox list of class sections, syncing each section's checked flag with a shared
 * ContactDataHolder. Like the contact variant, it filters the ArrayAdapter's own backing list in
 * place from the copy given to setOriginalList. Its bulk select and deselect methods, however,
 * reset the holder's class sections wholesale instead of per item. Rows are labelled with the
 * section's toString, and setContactDataList must precede any toggle or bulk call.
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
import com.renrira.ssms.fragments.ClassSelectionListFragment;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ClassesListAdapter extends ArrayAdapter<ClassSection> {

    private final Context context;
    private final LayoutInflater mInflater;
    /**
     * The ArrayAdapter's backing list; filter clears and refills it, which changes what getItem
     * returns.
     */
    private final List<ClassSection> classSections;
    private ArrayList<ClassSection> originalList;
    private ContactDataHolder contactDataList;
    
    public ClassesListAdapter(Context context, List<ClassSection> classSections) {
        super(context, R.layout.class_contact_list_item, classSections);
        this.context = context;
        this.classSections = classSections;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void setOriginalList(ClassSection[] classList) {
        originalList = new ArrayList<>();
        Collections.addAll(this.originalList, classList);
    }

    @Override
    public long getItemId(int position) {
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    /**
     * An empty query restores the full copy. Otherwise, sections whose lowercased getName contains
     * the lowercased query are kept, and null names never match.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Util.getDefaultLocale());
        classSections.clear();
        if (charText.length() == 0) {
            if (originalList != null) classSections.addAll(originalList);
        } else {
            if (originalList != null) {
                for (ClassSection classSection : originalList) {
                    if (classSection.getName() != null &&
                            classSection.getName().toLowerCase(Util.getDefaultLocale()).contains(charText)) {
                        classSections.add(classSection);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        // The holder's class sections are emptied first, so it ends up holding only the sections
        // now shown. For example, with 10 sections filtered down to 3, the holder ends with those
        // 3, and the other 7 keep whatever checked flag they had.
        contactDataList.getClassSections().clear();
        for (ClassSection classSection : classSections) {
            classSection.setChecked(true);
            contactDataList.addClassSection(classSection);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        // Clears every class section from the holder, including ones hidden by the filter, while
        // only the shown rows get their flag unchecked.
        contactDataList.getClassSections().clear();
        for (ClassSection classSection : classSections) {
            classSection.setChecked(false);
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
            // The listener reads the row position from the checkbox tag, so a recycled view
            // toggles the item it currently shows.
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
        // The tag is set before setChecked, because setChecked runs the listener on a state change
        // and the listener resolves the item through this tag.
        holder.classCheckView.setTag(position);
        ClassSection classSection = getItem(position);
        // The label comes from ClassSection.toString rather than being built here as in the
        // contact variant.
        String className = classSection.toString();
        holder.classNameView.setText(className);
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

    public void setListener(ClassSelectionListFragment classSelectionListFragment) {
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
