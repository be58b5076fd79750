/*
 * Shows the fee totals for one class section or station, followed by a per-student list. Callers
 * open it through start, which copies the filter into the intent along with the group's id, name
 * and pick-point pk. onCreate reads these back, builds the list adapter and calls loadData once.
 * loadData sends the section, station and pick-point pks and the pks of the filter's heads to the
 * repository. Its callback fills the header fields, attaches the adapter and adds the student
 * rows, which getView renders through bind.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentFeeSummaryBinding;
import com.renrira.ssms.databinding.StudentFeeSummaryListItemBinding;
import com.renrira.ssms.fees.repository.FeesRepository;
import com.renrira.ssms.model.ClassFeeSummary;
import com.renrira.ssms.model.StudentFeeSummary;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;

public class StudentFeeSummaryActivity extends BaseActivity {

  /**
   * Intent extra keys that start writes and the getters below read back. The section and station
   * keys are read with a default of 0, which the getters turn into null.
   */
  public static final String KEY_STATION_PK = "station_pk";
  public static final String KEY_PICK_POINT_PK = "route_pickpoint_pk";
  public static final String KEY_SECTION_PK = "section_pk";
  public static final String KEY_GROUP_NAME = "group_name";

  private ActivityStudentFeeSummaryBinding binding;

  private FeesRepository repository;
  private ArrayAdapter<StudentFeeSummary> adapter;
  private ClassFeeSummaryFilter filter;

  public static void start(
      Context context, String group, ClassFeeSummary summary, ClassFeeSummaryFilter filter) {
    Intent intent = new Intent(context, StudentFeeSummaryActivity.class);
    filter.putToIntent(intent);
    // group must be non-null because equals is called on it. Only "Class" stores the id as a
    // section pk, and only "Station" stores it as a station pk. Any other group stores neither, so
    // both reach the repository as null.
    if (group.equals("Class")) {
      intent.putExtra(KEY_SECTION_PK, summary.getGroupId());
    }
    if (group.equals("Station")) {
      intent.putExtra(KEY_STATION_PK, summary.getGroupId());
    }
    intent.putExtra(KEY_GROUP_NAME, summary.getGroupName());
    intent.putExtra(KEY_PICK_POINT_PK, summary.getRoutePickPointPk());
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityStudentFeeSummaryBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    filter = ClassFeeSummaryFilter.fromIntent(getIntent());

    setupToolbar("Student Fee Detail", getGroupNameFrom(getIntent()), true);

    this.repository = new FeesRepository(this);

    // The resource id -1 is never inflated because getView is overridden. Each row is either
    // inflated or rebound from a recycled view through the generated binding, then filled by bind.
    this.adapter =
        new ArrayAdapter<StudentFeeSummary>(this, -1, new ArrayList<>()) {

          @Override
          public View getView(int position, View convertView, ViewGroup parent) {

            StudentFeeSummaryListItemBinding binding;

            StudentFeeSummary item = getItem(position);

            if (convertView == null) {
              binding =
                  StudentFeeSummaryListItemBinding.inflate(getLayoutInflater(), parent, false);
              convertView = binding.getRoot();
            } else {
              binding = StudentFeeSummaryListItemBinding.bind(convertView);
            }

            bind(item, binding);
            return convertView;
          }
        };

    loadData();
  }

  private void loadData() {
    showProgress("Loading..");

    // Collects the pk of each selected head into an array for the request. With no heads selected,
    // the array is empty.
    Long[] headPks = filter.getHeads().stream().map(UniqueObject::getPk).toArray(Long[]::new);

    repository.studentFeeSummary(
        getSectionPkFrom(getIntent()),
        getStationPkFrom(getIntent()),
        getPickPointPk(getIntent()),
        headPks,
        result -> {
          hideProgress();

          // A null result only hides the progress; the list gets no adapter and the header stays
          // as laid out.
          if (result == null) return;

          binding.list.setAdapter(adapter);
          binding.totalFee.setText(result.getTotal());
          binding.feeBalance.setText(result.getBalance());
          binding.feePaid.setText(Util.formatRupee(this, result.getPaid()));
          binding.studentTotal.setText(String.format("(%s Students)", result.getCount()));

          binding.prevFee.setText(Util.formatRupee(this, result.getPreviousBalance()));
          binding.currentFee.setText(Util.formatRupee(this, result.getCurrentBalance()));
          binding.totalBal.setText(Util.formatRupee(this, result.getTotalBalance()));

          // The cast drops the fraction for the progress bar, while the label keeps two decimals.
          // For example, 67.89 gives a bar at 67 and the text "67.89 %", where %% prints a literal
          // percent sign.
          binding.progressIndicator.setProgressCompat((int) result.getPaidPercentage(), true);
          binding.feePaidPercentage.setText(
              String.format(Util.getDefaultLocale(), "%.2f %%", result.getPaidPercentage()));

          // Rows are added only when the list is present. The adapter is already attached above,
          // so addAll refreshes the visible list.
          if (result.getStudentsSummary() != null) {
            adapter.addAll(result.getStudentsSummary());
          }
        });
  }

  /**
   * Unlike the section and station pks, a missing pick point is passed on as -1 rather than null.
   */
  private Long getPickPointPk(Intent intent) {
    return intent.getLongExtra(KEY_PICK_POINT_PK, -1);
  }

  /**
   * A missing extra reads as 0 and is returned as null. Any other value is returned boxed as it
   * is.
   */
  private Long getSectionPkFrom(Intent intent) {
    long pk = intent.getLongExtra(KEY_SECTION_PK, 0);
    if (pk == 0) return null;
    return pk;
  }

  private Long getStationPkFrom(Intent intent) {
    long pk = intent.getLongExtra(KEY_STATION_PK, 0);
    if (pk == 0) return null;
    return pk;
  }

  private String getGroupNameFrom(Intent intent) {
    return intent.getStringExtra(KEY_GROUP_NAME);
  }

  /**
   * Total, balance and paid go through formatRupee, while the previous, current and total balance
   * fields are set as given. The admission number is appended only when present, e.g. "Name
   * (1023)"; otherwise the name stands alone.
   */
  private void bind(StudentFeeSummary item, StudentFeeSummaryListItemBinding binding) {

    binding.totalFee.setText(Util.formatRupee(item.getTotal()));
    binding.feeBalance.setText(Util.formatRupee(item.getBalance()));
    binding.feePaid.setText(Util.formatRupee(item.getPaid()));

    String text = item.getName();

    if (!TextUtils.isEmpty(item.getAdmNo())) {
      text += " (" + item.getAdmNo() + ")";
    }

    binding.className.setText(item.getClassName());
    binding.studentName.setText(text);
    binding.fatherName.setText(item.getFather_name());

    binding.previousBalance.setText(item.getPreviousBalance());
    binding.currentBalance.setText(item.getCurrentBalance());
    binding.totalBalance.setText(item.getTotalBalance());
  }
}
