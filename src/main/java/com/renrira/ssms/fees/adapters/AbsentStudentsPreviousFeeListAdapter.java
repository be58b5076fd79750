/*
 * Shows students with unpaid previous fees in a list with sticky class headers. Each row shows the
 * photo, name, father's name and formatted amount. Each header shows the class name and the
 * section-wise due total, both read from the item at the header's position. Tapping a row's mobile
 * view reads the row position back from the view's tag and collects that student's non-blank phone
 * numbers. One number opens the dialer; more than one opens a contact-selector dialog.
 */
package com.renrira.ssms.fees.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.fees.model.AbsentStudentsPreviousFee;
import com.renrira.ssms.util.DialogContactSelectorUtils;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AbsentStudentsPreviousFeeListAdapter extends ArrayAdapter<AbsentStudentsPreviousFee> implements StickyListHeadersAdapter, View.OnClickListener {
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Created on the first tap that finds more than one number, then reused for later taps; it
     * stays null until such a tap happens.
     */
    private DialogContactSelectorUtils selectorUtils;

    public AbsentStudentsPreviousFeeListAdapter(Context context, List<AbsentStudentsPreviousFee> objects) {
        super(context, R.layout.absent_students_previous_fee_item, objects);
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int position) {
        // The record's pk is the row id, and hasStableIds reports these ids as lasting, so the
        // list can track rows across data changes by pk rather than by position.
        return getItem(position).getPk();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    //view holder pattern and Glide used
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        final AbsentStudentsPreviousFee absentStudentsPreviousFee = getItem(position);

        // A recycled row carries its ViewHolder in the tag, so the findViewById lookups run only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.absent_students_previous_fee_item, parent, false);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.image);
            holder.nameView = convertView.findViewById(R.id.name);
            holder.mobileView = convertView.findViewById(R.id.mobile);
            holder.fatherNameView = convertView.findViewById(R.id.father_name);
            holder.amountView = convertView.findViewById(R.id.amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameView.setText(absentStudentsPreviousFee.getName());
        holder.fatherNameView.setText(absentStudentsPreviousFee.getFather_name());
        holder.amountView.setText(absentStudentsPreviousFee.getAmount_formatted());

        // Both Glide requests target the same ImageView, so the second into() replaces the first.
        // The placeholder then shows until this student's image arrives, so a recycled row does
        // not keep showing the previous student's photo.
        Glide.with(parent.getContext().getApplicationContext()).load("")
                .dontAnimate().into(holder.imageView);
        Glide.with(parent.getContext().getApplicationContext()).load(
                absentStudentsPreviousFee.getImage())
                .placeholder(R.drawable.default_student)
                .dontAnimate()
                .into(holder.imageView);

        // onClick reads this position back to find the student. It is reset on every bind because
        // recycled views move between positions, and the adapter is the single listener for all
        // rows.
        holder.mobileView.setTag(position);
        holder.mobileView.setOnClickListener(this);

        holder.nameView.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Views without a numeric tag are ignored. With zero numbers nothing happens. With one,
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. With
        // two or three, the selector dialog lists them.
        if (view.getTag() != null && view.getTag() instanceof Number) {
            AbsentStudentsPreviousFee absentStudentsPreviousFee = getItem((Integer) view.getTag());
            List<JsonObject> contactNos = getContactNos(absentStudentsPreviousFee);
            if (contactNos.size() == 1) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactNos.get(0).getAsJsonObject().get("mobile").getAsString()));
                mContext.startActivity(intent);
            } else if (contactNos.size() > 1) {
                if (selectorUtils == null) {
                    selectorUtils = new DialogContactSelectorUtils(mContext);
                }
                selectorUtils.showDialog(contactNos);
            }
        }
    }

    /**
     * Builds up to three JSON objects, each holding a mobile and a type (Primary, Father, Mother),
     * in that order. A null or whitespace-only number is skipped, but kept numbers are stored
     * untrimmed. For example, a blank primary with father and mother phones set gives two entries,
     * Father then Mother, so onClick shows the dialog.
     */
    private List<JsonObject> getContactNos(AbsentStudentsPreviousFee absentStudent) {
        List<JsonObject> contactNos = new ArrayList<>();
        if (absentStudent.getMobile() != null && absentStudent.getMobile().trim().length() > 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("mobile", absentStudent.getMobile());
            jsonObject.addProperty("type", "Primary");
            contactNos.add(jsonObject);
        }
        if (absentStudent.getFather_phone() != null && absentStudent.getFather_phone().trim().length() > 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("mobile", absentStudent.getFather_phone());
            jsonObject.addProperty("type", "Father");
            contactNos.add(jsonObject);
        }
        if (absentStudent.getMother_phone() != null && absentStudent.getMother_phone().trim().length() > 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("mobile", absentStudent.getMother_phone());
            jsonObject.addProperty("type", "Mother");
            contactNos.add(jsonObject);
        }
        return contactNos;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // Headers are recycled the same way as rows, with a HeaderViewHolder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pending_fee_item_header, parent, false);
            holder = new HeaderViewHolder();
            holder.className = convertView.findViewById(R.id.class_name);
            holder.classWisePendingFee = convertView.findViewById(R.id.class_wise_pending_total);
            convertView.setTag(holder);
        } else
            holder = (HeaderViewHolder) convertView.getTag();
        AbsentStudentsPreviousFee absentStudentsPreviousFee = getItem(position);

        holder.className.setTag(position);
        holder.className.setText(absentStudentsPreviousFee.getClass_name());
        // Util.formatRupee turns the item's section-wise due total into the header's display text.
        holder.classWisePendingFee.setText(Util.formatRupee(mContext, absentStudentsPreviousFee.getSection_wise_due_fee()));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The id is the hash of the class name. The library merges adjacent rows with equal ids
        // under one header, so rows of one class share a header only while they sit next to each
        // other.
        return getItem(position).getClass_name().hashCode();
    }


    private static class ViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView fatherNameView;
        View mobileView;
        TextView amountView;
    }

    private static class HeaderViewHolder {
        TextView className;
        TextView classWisePendingFee;
    }
}
