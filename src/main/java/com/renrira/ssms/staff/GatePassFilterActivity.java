/*
 * Lets the user edit a GatePassFilter received through the launching Intent and returns it with
 * RESULT_OK when Done is pressed. Status chips and the date-range picker write into the filter as
 * soon as they change. Vehicle and route chips are built from lists loaded by TransportRepository
 * and are read back into the filter only on Done. Each vehicle or route chip uses the item's pk as
 * its view id, so the checked chip ids are the pks themselves.
 */
package com.renrira.ssms.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.core.util.Pair;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.transport.service.TransportRepository;
import com.renrira.ssms.util.ArrayUtils;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.views.editText.configuration.DateRangePickEditTextConfiguration;

import java.util.List;

public class GatePassFilterActivity extends BaseActivity
    implements DateRangePickEditTextConfiguration.OnDateRangeChangeListener {

  /**
   * Maps status chip view ids to the status strings GatePassFilter uses; toStatusString and
   * toStatusId read it in both directions.
   */
  private static final SparseArrayCompat<String> statusKeyMap = new SparseArrayCompat<>();

  static {
    statusKeyMap.put(R.id.statusApproved, "Approved");
    statusKeyMap.put(R.id.statusRejected, "Rejected");
    statusKeyMap.put(R.id.statusPending, "Pending");
  }

  private TextInputLayout dateRangeLayout;
  private GatePassFilter filter;
  private ChipGroup vehicleChipGroup;
  private ChipGroup routesChipGroup;
  TransportRepository transportRepository;

  /**
   * Copies the filter's fields into extras of an explicit Intent for this activity, which onCreate
   * reads back through GatePassFilter.fromIntent.
   */
  public static Intent getIntent(Context context, GatePassFilter filter) {
    Intent intent = new Intent(context, GatePassFilterActivity.class);
    filter.putToIntent(intent);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gate_pass_filter);
    setupToolbar("Filter", null, true);
    dateRangeLayout = findViewById(R.id.dateRangeInput);

    ChipGroup statusChipGroup = findViewById(R.id.statusChipGroup);
    vehicleChipGroup = findViewById(R.id.vehiclesChipGroup);
    routesChipGroup = findViewById(R.id.routesChipGroup);
    filter = GatePassFilter.fromIntent(getIntent());
    transportRepository = new TransportRepository(this);

    statusChipGroup.setOnCheckedChangeListener(
        (group, __) -> {
          // When no chip is checked, the id has no entry in the map, so status becomes null and
          // the filter no longer narrows by status.
          String status = toStatusString(group.getCheckedChipId());
          filter.setStatus(status);
        });

    // A null or unknown status maps to View.NO_ID, which leaves no status chip checked.
    statusChipGroup.check(toStatusId(filter.getStatus()));

    Pair<Long, Long> selectedDateRange = Pair.create(filter.getStartDate(), filter.getEndDate());
    // The field is made non-focusable with a hidden cursor so it cannot be typed into; the text is
    // set from the range instead.
    dateRangeLayout.getEditText().setCursorVisible(false);
    dateRangeLayout.getEditText().setFocusable(false);
    updateDateRangeInputText(selectedDateRange);

    // The picker opens at the filter's start date with the current range preselected, and it
    // reports new ranges to onDateRangeChanged.
    new DateRangePickEditTextConfiguration.Builder(this)
        .setOpenAt(selectedDateRange.first)
        .setSelection(selectedDateRange)
        .addOnDateRangeChangeListener(this)
        .build()
        .configure(dateRangeLayout.getEditText());

    // Chips arrive asynchronously, so the saved selection is applied only after they exist. If
    // Done is pressed before a list arrives, that group has no chips and its saved pks are kept.
    transportRepository.vehicles(
        objects -> {
          if (objects != null) {
            addChips(vehicleChipGroup, objects);
            checkChips(vehicleChipGroup, filter.getVehiclePks());
          }
        });
    transportRepository.routes(
        objects -> {
          if (objects != null) {
            addChips(routesChipGroup, objects);
            checkChips(routesChipGroup, filter.getRoutePks());
          }
        });
  }

  private void addChips(ChipGroup chipGroup, UniqueObject[] objects) {
    for (UniqueObject object : objects) {
      // The pk is narrowed to int to serve as the chip's view id; checkChips and setPendingFilter
      // rely on this id being the pk.
      View chipView = createChipView(object.getName(), (int) object.getPk());
      chipGroup.addView(chipView);
    }
  }

  private void checkChips(ChipGroup chipGroup, int[] pks) {
    if (pks == null) return;
    for (int pk : pks) {
      chipGroup.check(pk);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuItem doneItem = menu.add("Done");
    doneItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    doneItem.setOnMenuItemClickListener(
        item -> {
          setPendingFilter();
          setResult(RESULT_OK, filter.toIntent());
          finish();
          return true;
        });
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * This must run before toIntent(). Chip selections are copied into the filter only here, while
   * status and dates update as soon as they change. A group without chips keeps its saved pks.
   */
  private void setPendingFilter() {
    List<Integer> vehicleChipIds = vehicleChipGroup.getCheckedChipIds();
    if (vehicleChipGroup.getChildCount() > 0)
      filter.setVehiclePks(ArrayUtils.unboxed(vehicleChipIds.toArray(new Integer[0])));
    List<Integer> routeChipIds = routesChipGroup.getCheckedChipIds();
    if (routesChipGroup.getChildCount() > 0)
      filter.setRoutePks(ArrayUtils.unboxed(routeChipIds.toArray(new Integer[0])));
  }

  private String toStatusString(int chipId) {
    return statusKeyMap.get(chipId);
  }

  private int toStatusId(String status) {
    int index = statusKeyMap.indexOfValue(status);
    // A status that is in the map returns its chip id, e.g. "Rejected" gives R.id.statusRejected.
    // One that is not in the map gives index -1 and so View.NO_ID.
    return index < 0 ? View.NO_ID : statusKeyMap.keyAt(index);
  }

  @Override
  public void onDateRangeChanged(Pair<Long, Long> datePair) {
    // The filter is updated right away, so Done returns the new range without any further copying.
    filter.setStartDate(datePair.first);
    filter.setEndDate(datePair.second);
    updateDateRangeInputText(datePair);
  }

  private View createChipView(String text, int id) {
    Chip chip = new Chip(this, null, R.attr.chipStyleChoice);
    chip.setText(text);
    chip.setId(id);
    return chip;
  }

  private void updateDateRangeInputText(Pair<Long, Long> datePair) {
    // Shows the range as "start - end", using the two strings DateUtil formats from the
    // millisecond values.
    Pair<String, String> dateRangeString =
        DateUtil.getDateRangeString(datePair.first, datePair.second);
    dateRangeLayout
        .getEditText()
        .setText(String.format("%s - %s", dateRangeString.first, dateRangeString.second));
  }
}
