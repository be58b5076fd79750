/*
 * Binds per-student lecture report rows (viewed, joined and left times, view and join durations)
 * under sticky headers grouped by class name. Each row shows chips for new or struck-off students
 * and hides any timing block whose value is empty. Its call button turns the item's contacts JSON
 * into a list of numbers. One number opens the dialer directly, several open a selector dialog,
 * and none shows a message. isLiveLecture is only stored and returned.
 */
package com.renrira.ssms.onlinelecture.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.onlinelecture.model.LectureReportListItem;
import com.renrira.ssms.util.DialogContactSelectorUtils;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StaffLectureReportListAdapter extends ArrayAdapter<LectureReportListItem> implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<LectureReportListItem> reportList;
    /**
     * Created on the first tap that finds several contacts, then reused for later taps from any
     * row.
     */
    private DialogContactSelectorUtils selectorUtils;
    private boolean isLiveLecture;

    public StaffLectureReportListAdapter(Context mContext, List<LectureReportListItem> reportList) {
        super(mContext, R.layout.lecture_report_list_item, reportList);
        this.mContext = mContext;
        this.reportList = reportList;

        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.lecture_report_list_item, parent, false);
            holder = new ViewHolder();
            holder.studentName = convertView.findViewById(R.id.student_name);
            holder.fatherName = convertView.findViewById(R.id.father_name);
            holder.callButton = convertView.findViewById(R.id.call_button);
            holder.joinedTimingTextView = convertView.findViewById(R.id.joined_on);
            holder.viewedTimingTextView = convertView.findViewById(R.id.viewed_on);
            holder.joinedDuration = convertView.findViewById(R.id.joined_duration);
            holder.leftOnView = convertView.findViewById(R.id.leftOnView);
            holder.leftOn = convertView.findViewById(R.id.left_on);
            holder.viewedDuration = convertView.findViewById(R.id.viewed_duration);
            holder.joinedOnView = convertView.findViewById(R.id.joined_on_view);
            holder.viewedOnView = convertView.findViewById(R.id.viewed_on_view);
            holder.viewedDurationView = convertView.findViewById(R.id.viewed_duration_view);
            holder.joinedDurationView = convertView.findViewById(R.id.joined_duration_view);
            holder.newStudentView = convertView.findViewById(R.id.newStudentChip);
            holder.studentStruckOffView = convertView.findViewById(R.id.struckOffStudentChip);
            holder.chipsView = convertView.findViewById(R.id.chips);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LectureReportListItem item = getItem(position);

        if (item == null) {
            return convertView;
        }

        // The chips container is shown only when at least one chip is shown, so no empty strip is
        // left otherwise.
        boolean chipsVisible = item.isNewStudent() || item.isStudentStruckOff();
        holder.chipsView.setVisibility(chipsVisible ? View.VISIBLE : View.GONE);
        holder.newStudentView.setVisibility(item.isNewStudent() ? View.VISIBLE : View.GONE);
        holder.studentStruckOffView.setVisibility(item.isStudentStruckOff() ? View.VISIBLE : View.GONE);

        holder.studentName.setText(item.getName());
        holder.fatherName.setText(item.getFather_name());

        holder.callButton.setOnClickListener(view -> {
            // Contacts are rebuilt from the item's JSON on every tap, so a later tap sees any
            // change made to that JSON object.
            List<JsonObject> contacts = getContacts(item.getContacts());

            if (contacts.size() == 1) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; the number comes from the "mobile" property that
                // getContacts writes into every entry.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contacts.get(0).get("mobile").getAsString()));
                mContext.startActivity(dialIntent);
            } else if (contacts.size() > 1) {
                if (selectorUtils == null) {
                    // The dialog helper is built with the list's context, taken from parent,
                    // rather than with mContext.
                    selectorUtils = new DialogContactSelectorUtils(parent.getContext());
                }

                selectorUtils.showDialog(contacts);
            } else {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mContext);
                builder.setMessage("No contact to call.");
                builder.setPositiveButton("Ok", null);
                builder.show();
            }
        });

        // Every timing field goes through the same empty check, so a recycled row never shows
        // another student's values.
        setTextOnTextView(item.getViewed_on(), holder.viewedTimingTextView, holder.viewedOnView);
        setTextOnTextView(item.getJoined_on(), holder.joinedTimingTextView, holder.joinedOnView);
        setTextOnTextView(item.getJoinDuration(), holder.joinedDuration, holder.joinedDurationView);
        setTextOnTextView(item.getViewDuration(), holder.viewedDuration, holder.viewedDurationView);
        setTextOnTextView(item.getLeft_on(), holder.leftOn, holder.leftOnView);

        return convertView;
    }

    /**
     * A non-empty value shows its container and sets the text. A null or empty value hides the
     * container and sets "-", so the text is reset in both cases.
     */
    private void setTextOnTextView(String value, TextView textView, View view) {
        if (!TextUtils.isEmpty(value)) {
            view.setVisibility(View.VISIBLE);
            textView.setText(value);
        } else {
            view.setVisibility(View.GONE);
            textView.setText("-");
        }
    }

    @NonNull
    private List<JsonObject> getContacts(JsonObject contacts) {
        List<JsonObject> contactList = new ArrayList<>();
        if (contacts == null) {
            return contactList;
        }

        if (contacts.has("mobile")) {
            JsonObject contact = new JsonObject();
            contact.addProperty("mobile", contacts.get("mobile").getAsString());
            contact.addProperty("type", "Primary");
            contactList.add(contact);
        }

        if (contacts.has("phone")) {
            JsonObject contact = new JsonObject();
            contact.addProperty("mobile", contacts.get("phone").getAsString());
            contact.addProperty("type", "Secondary");
            contactList.add(contact);
        }

        if (contacts.has("father_phone")) {
            JsonObject contact = new JsonObject();
            contact.addProperty("mobile", contacts.get("father_phone").getAsString());
            contact.addProperty("type", "Father");
            contactList.add(contact);
        }

        if (contacts.has("mother_phone")) {
            JsonObject contact = new JsonObject();
            contact.addProperty("mobile", contacts.get("mother_phone").getAsString());
            contact.addProperty("type", "Mother");
            contactList.add(contact);
        }

        return contactList;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lecture_report_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.headerName = convertView.findViewById(R.id.header);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        LectureReportListItem item = getItem(position);
        if (item != null && !TextUtils.isEmpty(item.getClass_name())) {
            holder.headerName.setText(item.getClass_name());
        } else {
            holder.headerName.setText(null);
        }

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        LectureReportListItem item = getItem(position);
        if (item != null && !TextUtils.isEmpty(item.getClass_name())) {
            return item.getClass_name().hashCode();
        } else {
            return 0;
        }
    }

    /**
     * The chip views and each *View container are toggled separately from the text views they
     * hold.
     */
    private static class ViewHolder {
        public TextView studentName;
        public TextView fatherName;
        public ImageButton callButton;
        public TextView joinedTimingTextView;
        public TextView viewedTimingTextView;
        public TextView joinedDuration;
        public TextView viewedDuration;
        public TextView leftOn;
        public View leftOnView;
        public View viewedOnView;
        public View joinedOnView;
        public View viewedDurationView;
        public View joinedDurationView;
        public View newStudentView;
        public View studentStruckOffView;
        public View chipsView;
    }

    private static class HeaderViewHolder {
        public TextView headerName;
    }

    public boolean isLiveLecture() {
        return isLiveLecture;
    }

    /**
     * Only stored and returned here; nothing in this adapter reads it.
     */
    public void setLiveLecture(boolean liveLecture) {
        isLiveLecture = liveLecture;
    }
}
