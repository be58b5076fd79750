/*
 * Binds either staff or student profiles into a RecyclerView, chosen by the tab type fixed at
 * construction, with an optional checkbox on each row. Binding, counting and clicks all read the
 * two lists by position. When the list is checkable, a row click toggles the item's checked flag.
 * Every row click reports the item's getUser_pk value to the fragment's listener. Checkbox changes
 * write the flag straight into the model objects, and callers read it back through the list
 * getters.
 */
package com.renrira.ssms.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.fragments.UsersListFragment;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.staff.model.Staff;

import java.util.ArrayList;
import java.util.List;

public class UsersListAdapter extends RecyclerView.Adapter<UsersListAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Compared with the fragment's tab constants. A value matching neither makes getItemCount
     * return zero, so no rows are bound.
     */
    private final int tabType;
    private final UsersListFragment.OnUsersListFragmentInteractionListener listener;
    private List<Staff> staffList;
    private List<StudentProfile> studentProfileList;
    /**
     * Read at bind time for checkbox visibility and in the holder constructor to decide whether
     * the checkbox gets a listener. It must therefore be set before the first holders are created.
     */
    private boolean isCheckableList;

    public UsersListAdapter(Context context, int tabType, UsersListFragment.OnUsersListFragmentInteractionListener listener) {
        this.context = context;
        this.tabType = tabType;
        this.listener = listener;
        staffList = new ArrayList<>();
        studentProfileList = new ArrayList<>();
    }

    public void setCheckableList(boolean isCheckableList) {
        this.isCheckableList = isCheckableList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_item, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Set on every bind because holders move between items.
        holder.checkBox.setVisibility(isCheckableList ? View.VISIBLE : View.GONE);

        // -46: student tab, -62: staff tab
        if (tabType == UsersListFragment.TAB_STUDENTS) {
            StudentProfile student = studentProfileList.get(position);

            holder.titleView.setText(student.getName());
            holder.subTitleView.setText(String.format("%s-%s", student.getClass_name(), student.getSection_name()));
            holder.checkBox.setChecked(student.isChecked());
            holder.imageView.setImageDrawable(null);
            Glide.with(context.getApplicationContext()).load(student.getImage())
                    .placeholder(R.drawable.default_student)
                    .into(holder.imageView);
        } else if (tabType == UsersListFragment.TAB_STAFFS) {
            Staff staff = staffList.get(position);
            holder.titleView.setText(staff.getName());

            // The subtitle is the designation, with the department in brackets when one is
            // present. For example, "Teacher" and "Science" give "Teacher (Science)". An empty
            // department leaves the designation alone.
            String header = staff.getDesignation();
            if (!TextUtils.isEmpty(staff.getDepartment())) {
                header += " (" + staff.getDepartment() + ")";
            }
            holder.subTitleView.setText(header);
            holder.checkBox.setChecked(staff.isChecked());
            holder.imageView.setImageDrawable(null);
            Glide.with(context.getApplicationContext()).load(staff.getPhoto())
                    .placeholder(R.drawable.default_student)
                    .into(holder.imageView);
        }

    }

    @Override
    public int getItemCount() {
        if (tabType == UsersListFragment.TAB_STAFFS) {
            return staffList.size();
        } else if (tabType == UsersListFragment.TAB_STUDENTS) {
            return studentProfileList.size();
        }
        return 0;
    }

    public List<StudentProfile> getStudentProfileList() {
        return studentProfileList;
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller has to refresh it.
     * setStaffList works the same way.
     */
    public void setStudentProfileList(List<StudentProfile> studentProfileList) {
        this.studentProfileList = studentProfileList;
    }

    public List<Staff> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<Staff> staffList) {
        this.staffList = staffList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        TextView titleView, subTitleView;
        ImageView imageView;
        CheckBox checkBox;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = itemView.findViewById(R.id.title);
            subTitleView = itemView.findViewById(R.id.sub_title);
            imageView = itemView.findViewById(R.id.image_view);
            checkBox = itemView.findViewById(R.id.checkBox);

            // The listener maps the holder's current position back to the model, so a reused
            // holder updates the item it now shows.
            if (isCheckableList) {
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    int adapterPosition = getBindingAdapterPosition(); // gets item position
                    int absoluteAdapterPosition = getAbsoluteAdapterPosition();
                    // A holder with no position, such as one being removed, is ignored.
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    if (tabType == UsersListFragment.TAB_STAFFS) {
                        getStaffList().get(adapterPosition).setChecked(isChecked);
                    } else if (tabType == UsersListFragment.TAB_STUDENTS) {
                        getStudentProfileList().get(adapterPosition).setChecked(isChecked);
                    }
                });
            }
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getBindingAdapterPosition(); // gets item position
            if (adapterPosition == RecyclerView.NO_POSITION) return;

            // Any tab type other than staff is handled as the student list here.
            if (tabType == UsersListFragment.TAB_STAFFS) {
                if (isCheckableList) {
                    Staff staff = getStaffList().get(adapterPosition);
                    // The model flag is flipped first and the box is then synced to it. If the
                    // checkbox listener is attached, it writes the same value back, so model and
                    // box agree.
                    staff.setChecked(!staff.isChecked());
                    checkBox.setChecked(staff.isChecked());
                }
                // The listener is called on every click, checkable or not, with the clicked
                // staff's getUser_pk value.
                listener.onSelect(staffList.get(adapterPosition).getUser_pk());
            } else {
                if (isCheckableList) {
                    StudentProfile studentProfile = getStudentProfileList().get(adapterPosition);
                    studentProfile.setChecked(!studentProfile.isChecked());
                    checkBox.setChecked(studentProfile.isChecked());
                }
                listener.onSelect(studentProfileList.get(adapterPosition).getUser_pk());
            }

        }
    }
}
