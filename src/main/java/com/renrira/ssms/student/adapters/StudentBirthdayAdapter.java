/*
 * Displays student birthdays in a RecyclerView with sticky headers, building on
 * BasicStickyHeaderListAdapter for header handling. The base class calls onCreateItemViewHolder
 * and onBindItemViewHolder for rows, and getHeaderText supplies each item's filter date as its
 * header value. Each row's ViewHolder inflates the birthday cell, then bind fills the name, an
 * optional description, the photo, the formatted birth date and a call button wired to the
 * student's contacts.
 */
package com.renrira.ssms.student.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.DialContactsClickListener;
import com.renrira.ssms.helper.util.BaseViewHolder;
import com.renrira.ssms.helper.util.BasicStickyHeaderListAdapter;
import com.renrira.ssms.model.StudentBirthday;
import com.renrira.ssms.util.CollectionsUtil;

import java.util.List;

public class StudentBirthdayAdapter extends BasicStickyHeaderListAdapter<StudentBirthday> {

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Row creation goes through the holder's static factory, so inflation and view lookup stay
        // in one place.
        return ViewHolder.create(viewGroup);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check means a holder of any other type reaching this method is left
        // untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(getItem(position));
        }
    }

    @Override
    protected Object getHeaderText(StudentBirthday item) {
        // A null item gives a null header value instead of throwing.
        return item == null ? null : item.getFilterDate();
    }

    static class ViewHolder extends BaseViewHolder {

        /**
         * Kept so bind can reach a context for the Glide image load.
         */
        private final View itemView;

        private final TextView nameView;
        private final TextView desView;
        private final TextView birthDate;
        private final ImageView imageView;
        private final View callButton;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nameView = itemView.findViewById(R.id.name);
            this.desView = itemView.findViewById(R.id.info);
            this.birthDate = itemView.findViewById(R.id.birthDate);
            this.callButton = itemView.findViewById(R.id.callButton);
            this.imageView = itemView.findViewById(R.id.image);
        }

        public static ViewHolder create(ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.student_bday_cell, viewGroup,false);
            return new ViewHolder(view);
        }

        public void bind(StudentBirthday birthday) {
            // A null birthday returns before any view is set, so a recycled row keeps whatever it
            // showed before.
            if (birthday == null) return;
            this.nameView.setText(birthday.getName());

            String des = birthday.getDes();
            if (!TextUtils.isEmpty(des)) {
                this.desView.setText(des);
                this.desView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the description's space, so rows with and
                // without one keep the same layout.
                this.desView.setVisibility(View.INVISIBLE);
            }

            Context applicationContext = this.itemView.getContext().getApplicationContext();
            // The load is bound to the application context, so it is not tied to an activity
            // lifecycle, and the default student drawable shows until the image arrives.
            Glide.with(applicationContext)
                    .load(birthday.getImage())
                    .placeholder(R.drawable.default_student)
                    .into(imageView);

            this.birthDate.setText(birthday.getBirthDateFormat("d MMM yyyy"));

            // The same contacts list feeds the dial listener and the visibility check below, so a
            // student whose list comes back empty gets no call button.
            List contacts = CollectionsUtil.emptyOrList(birthday.getContacts());
            this.callButton.setOnClickListener(new DialContactsClickListener(contacts));
            this.callButton.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
