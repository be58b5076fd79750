/*
 * Binds a list of students to rows of a sticky-header list, grouping rows under a header for each
 * class name, and lets the user dial a student's phone numbers from the row's phone icon. getView
 * reuses rows through a ViewHolder kept in the row's tag and writes the row position into the
 * phone icon's tag. onClick reads that position back and rebuilds the numbers with getContactNos,
 * so binding and clicking always agree on which numbers exist. The list is the caller's own list,
 * held by reference. addAll and clear change it in place and do not call notifyDataSetChanged
 * themselves.
 */
package com.renrira.ssms.helper.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.model.Student;
import com.renrira.ssms.util.DialogContactSelectorUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StudentListAdapter extends BaseAdapter
    implements StickyListHeadersAdapter, View.OnClickListener {

  private final List<Student> students;
  private final Context mContext;
  private final LayoutInflater mInflater;
  private final boolean showContact;
  private final boolean studentListForProfile;

  /**
   * Created on the first click that finds more than one number, then reused for later clicks.
   */
  private DialogContactSelectorUtils selectorUtils;

  public StudentListAdapter(
      Context context,
      List<Student> students,
      boolean showContact,
      boolean studentListForProfile) {
    mContext = context;
    this.students = students;
    this.showContact = showContact;
    mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.studentListForProfile = studentListForProfile;
  }

  @Override
  public int getCount() {
    return students.size();
  }

  @Override
  public Object getItem(int position) {
    return students.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Because hasStableIds returns true, the list treats this pk as the row's identity, so each
    // student needs a distinct pk.
    return Objects.requireNonNull((Student) getItem(position)).getPk();
  }

  public void addAll(Collection<Student> items) {
    // Appends to the caller's list; the caller must refresh the view afterwards.
    students.addAll(items);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    // A null convertView means no recycled row is available. The row is then inflated and its
    // subviews are cached, so findViewById runs once per row rather than on every bind.
    if (convertView == null) {
      convertView = mInflater.inflate(R.layout.student_list_item, parent, false);
      viewHolder = new ViewHolder();
      viewHolder.imageView = convertView.findViewById(R.id.image);
      viewHolder.studentNameView = convertView.findViewById(R.id.student_name);
      viewHolder.studentAdmissionNoView = convertView.findViewById(R.id.admission_no);
      viewHolder.studentMobileView = convertView.findViewById(R.id.mobile);
      viewHolder.studentNewAdmissionView = convertView.findViewById(R.id.new_student);
      viewHolder.studentFatherNameView = convertView.findViewById(R.id.father_name);

      // The listener is attached only once per row; which student was tapped comes from the tag
      // that is reset on each bind.
      viewHolder.studentMobileView.setOnClickListener(this);

      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    // Must be set on every bind, because a recycled row's icon still holds the position it was
    // last bound to.
    viewHolder.studentMobileView.setTag(position);
    // Get the data item for this position
    Student student = (Student) getItem(position);
    // Clearing first keeps a recycled row from showing the previous student's photo while Glide
    // loads the new one.
    viewHolder.imageView.setImageDrawable(null);
    Glide.with(parent.getContext().getApplicationContext())
        .load(student.getImage())
        .placeholder(R.drawable.default_student)
        .dontAnimate()
        .into(viewHolder.imageView);
    viewHolder.studentNameView.setText(student.getName());
    // An admission number of A12 is shown as "(A12)".
    viewHolder.studentAdmissionNoView.setText(String.format("(%s)", student.getAdmissionNo()));
    // The icon is VISIBLE only when the student has at least one number and both showContact and
    // studentListForProfile are true. Every other branch sets GONE explicitly, because a recycled
    // row may still be visible.
    if (getContactNos(student).size() > 0) {
      if (showContact) {
        if (studentListForProfile) {
          viewHolder.studentMobileView.setVisibility(View.VISIBLE);
        } else {
          viewHolder.studentMobileView.setVisibility(View.GONE);
        }
      } else {
        viewHolder.studentMobileView.setVisibility(View.GONE);
      }
    } else {
      viewHolder.studentMobileView.setVisibility(View.GONE);
    }
    viewHolder.studentNewAdmissionView.setVisibility(
        student.isNewAdmission() ? View.VISIBLE : View.GONE);
    // Only an exact "Male" gives "S/O"; any other value, such as "male" or "", gives "D/O".
    // getGender must not be null here.
    String father_name =
        student.getGender().contentEquals("Male")
            ? "S/O " + student.getFather_name()
            : "D/O " + student.getFather_name();
    viewHolder.studentFatherNameView.setText(father_name);
    // Return the completed view to render on screen
    return convertView;
  }

  @Override
  public void onClick(View view) {
    // Only the Integer position written in getView is accepted; any other tag is ignored.
    if (view.getTag() != null && view.getTag() instanceof Integer) {
      int position = (int) view.getTag();
      Student student = (Student) getItem(position);

      List<JsonObject> contactNos = getContactNos(student);

      // With exactly one number, ACTION_DIAL opens the dialer with that number filled in, without
      // a chooser.
      if (contactNos.size() == 1) {
        Intent intent =
            new Intent(
                Intent.ACTION_DIAL,
                Uri.parse(
                    "tel:"
                        + contactNos.get(0).getAsJsonObject().get("mobile").getAsString()));
        mContext.startActivity(intent);
        return;
      }
      // Two or three numbers open the selector dialog. With none nothing happens, and the icon is
      // hidden in that case anyway.
      if (contactNos.size() > 1) {
        if (this.selectorUtils == null) {
          this.selectorUtils = new DialogContactSelectorUtils(mContext);
        }
        this.selectorUtils.showDialog(contactNos);
      }
    }
  }

  /**
   * Builds up to three entries in a fixed order: Primary, Father, Mother. A null value or one that
   * is blank after trimming is skipped, and the untrimmed value is stored. For example, a blank
   * mobile plus a father's phone gives one Father entry, so a tap dials directly. Two equal
   * numbers still give two entries.
   */
  private List<JsonObject> getContactNos(Student student) {
    List<JsonObject> mobileNoList = new ArrayList<>();
    if (student.getMobile() != null && student.getMobile().trim().length() > 0) {
      JsonObject mobileJsonObject = new JsonObject();
      mobileJsonObject.addProperty("mobile", student.getMobile());
      mobileJsonObject.addProperty("type", "Primary");
      mobileNoList.add(mobileJsonObject);
    }

    if (student.getFather_phone() != null && student.getFather_phone().trim().length() > 0) {
      JsonObject mobileJsonObject = new JsonObject();
      mobileJsonObject.addProperty("mobile", student.getFather_phone());
      mobileJsonObject.addProperty("type", "Father");
      mobileNoList.add(mobileJsonObject);
    }

    if (student.getMother_phone() != null && student.getMother_phone().trim().length() > 0) {
      JsonObject mobileJsonObject = new JsonObject();
      mobileJsonObject.addProperty("mobile", student.getMother_phone());
      mobileJsonObject.addProperty("type", "Mother");
      mobileNoList.add(mobileJsonObject);
    }
    return mobileNoList;
  }

  @Override
  public View getHeaderView(int position, View convertView, ViewGroup parent) {
    HeaderViewHolder holder;
    // Header rows are recycled the same way as item rows, with their own holder type.
    if (convertView == null) {
      holder = new HeaderViewHolder();
      convertView =
          LayoutInflater.from(mContext).inflate(R.layout.student_list_header, parent, false);
      holder.classNameView = convertView.findViewById(R.id.class_name);
      convertView.setTag(holder);
    } else {
      holder = (HeaderViewHolder) convertView.getTag();
    }
    // set header text as the student's class name
    Student student = (Student) getItem(position);
    holder.classNameView.setText(student.getClassName());

    return convertView;
  }

  @Override
  public long getHeaderId(int position) {
    // headers are grouped by class name
    return ((Student) getItem(position)).getClassName().hashCode();
  }

  public void clear() {
    students.clear();
  }

  public List<Student> getItems() {
    // Returns the live list, not a copy.
    return students;
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  private static class ViewHolder {
    private ImageView imageView;
    private TextView studentNameView;
    private TextView studentAdmissionNoView;
    private ImageView studentMobileView;
    private TextView studentNewAdmissionView;
    private TextView studentFatherNameView;
  }

  private static class HeaderViewHolder {
    public TextView classNameView;
  }
}
