/*
 * Shows a full-screen dialog where the user edits an assignment filter: a date range, class
 * sections picked in a separate activity, and assignment types and subjects fetched from the
 * server. The filter arrives as a parcelable in the fragment arguments, and each field's listener
 * writes straight into that one FilterObj. Apply dismisses the dialog and hands the same object to
 * the host activity if the host implements OnAssignmentFilterListener. Subject choices depend on
 * the selected sections, so choosing sections reloads subjects and drops any chosen subject the
 * new list no longer offers. Types and subjects share one multi-choice dialog helper, fed by an
 * asynchronous server call.
 */
package com.renrira.ssms.assignments.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.assignments.model.Assignment;
import com.renrira.ssms.common.util.CircularProgressDrawables;
import com.renrira.ssms.helper.AllClassesActivity;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.views.editText.configuration.DateRangePickEditTextConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Holds the filter being edited in filterObj; every picker mutates it in place rather than
 * building a new one.
 */
public class AssignmentFiltersFragment extends DialogFragment {

  /**
   * Argument key under which newInstance stores the filter and onCreate reads it back.
   */
  private static final String KEY_FILTER = "Filter";

  private FilterObj filterObj;
  /**
   * Cached by getUser so the user lookup runs once per fragment instance.
   */
  private User user;
  private OnAssignmentFilterListener assignmentFilterListener;
  /**
   * Registered in a field initializer so it happens during construction, before the fragment is
   * created, as the Activity Result API requires. A null data intent, as when the picker closes
   * without setting a result, leaves the filter untouched.
   */
  private final ActivityResultLauncher<Intent> selectSectionsLauncher =
      registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> {
            Intent data = result.getData();
            if (data != null) {
              ArrayList<ClassSection> sections = data.getParcelableArrayListExtra("sections");
              setSectionsFieldText(sections);
              boolean isAll = data.getBooleanExtra("All", false);
              // Sections are stored before the subject reload because
              // configureSubjectsInputOnClassesChange reads them from filterObj.
              filterObj.setSelectedClassSections(sections);
              TextInputLayout subjectInput = requireView().findViewById(R.id.subjectInput);
              configureSubjectsInputOnClassesChange(subjectInput);
            }
          });

  public AssignmentFiltersFragment() {
    // Applies the full-screen dialog theme here so it is already in place when the dialog is
    // built.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_eduCare_Dialog_FullScreen);
  }

  /**
   * Passes the filter through the arguments bundle so it is restored when the system recreates the
   * fragment.
   */
  public static AssignmentFiltersFragment newInstance(FilterObj filterObj) {
    Bundle args = new Bundle();
    args.putParcelable(KEY_FILTER, filterObj);
    AssignmentFiltersFragment fragment = new AssignmentFiltersFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      filterObj = getArguments().getParcelable(KEY_FILTER);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_assignment_filters, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ViewCompat.setTransitionName(view, "shared_element");

    MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
    View applyButton = toolbar.findViewById(R.id.apply_button);
    toolbar.setNavigationOnClickListener(v -> dismiss());
    // Dismisses first, then reports the filter; with no listener attached, Apply only closes the
    // dialog.
    applyButton.setOnClickListener(v -> {
      dismiss();
      if (assignmentFilterListener != null) {
        assignmentFilterListener.onFilterApplied(filterObj);
      }
    });

    // Date Range
    TextInputLayout dateInput = view.findViewById(R.id.dateRangeInput);
    // Two listeners run on each range change: one rewrites the field text, the other stores the
    // start and end millis in the filter. The picker opens at the saved start date with the saved
    // range preselected.
    new DateRangePickEditTextConfiguration
      .Builder(requireActivity())
      .addOnDateRangeChangeListener(pair -> dateInput.getEditText().setText(toRangeString(pair)))
      .addOnDateRangeChangeListener(pair -> {
        filterObj.setStartDate(pair.first);
        filterObj.setEndDate(pair.second);
      })
      .setOpenAt(filterObj.getStartDate())
      .setSelection(filterObj.getDateRange())
      .build()
      .configure(dateInput.getEditText());
    // Writes the saved range into the field directly rather than through the listeners.
    dateInput.getEditText().setText(toRangeString(filterObj.getDateRange()));

    // Class-Section
    TextInputLayout classSectionInput = view.findViewById(R.id.classSectionInput);
    classSectionInput.getEditText().setOnClickListener(v -> {
      // The current selection is passed along so the picker can open with it; the result comes
      // back through selectSectionsLauncher.
      Intent intent = AllClassesActivity.getIntent(v.getContext(), filterObj.getSelectedClassSections());
      selectSectionsLauncher.launch(intent);
    });
    setSectionsFieldText(filterObj.getSelectedClassSections());

    // Assignment Type
    TextInputLayout assignmentTypeInput = view.findViewById(R.id.assignmentTypeInput);
    // Loads the type choices asynchronously; the text set below from the saved filter shows
    // meanwhile, since this loader does not clear the field.
    populateAssignmentTypesIn(assignmentTypeInput);
    String text = CollectionsUtil.toStringJoining(filterObj.getAssignmentTypes(), ", ");
    assignmentTypeInput.getEditText().setText(text);

    // Subject
    TextInputLayout subjectInput = view.findViewById(R.id.subjectInput);
    // Loads subjects for the saved sections; unlike the types loader, this clears the field text
    // until the server answers.
    configureSubjectsInputOnClassesChange(subjectInput);
  }

  /**
   * Reloads the subject choices for the current sections, then prunes the saved subjects against
   * them. Pruning uses list.contains, so a saved subject survives only if UniqueObject's equals
   * matches one of the returned items. For example, with saved subjects A and B and returned items
   * A and C, the filter keeps just A and the field shows A. The picker is then rebuilt with the
   * pruned list as its starting selection.
   */
  private void configureSubjectsInputOnClassesChange(@NonNull TextInputLayout subjectInput) {
    List<ClassSection> sections = CollectionsUtil.emptyOrList(filterObj.getSelectedClassSections());

    OnSuccessListener<List<UniqueObject>> populateListener = list -> {
      List<UniqueObject> selectedSubjects = CollectionsUtil.emptyOrList(filterObj.getSubjects())
        .stream()
        .filter(Objects::nonNull)
        .filter(list::contains)
        .collect(Collectors.toList());
      filterObj.setSubjects(selectedSubjects);
      String text = CollectionsUtil.toStringJoining(selectedSubjects, ", ");
      subjectInput.getEditText().setText(text);
      // An empty result, including a failed request, leaves the field disabled so no picker can
      // open.
      subjectInput.setEnabled(!CollectionsUtil.isEmpty(list));

      OnSuccessListener<List<UniqueObject>> subjectListener = subjects -> {
        filterObj.setSubjects(subjects);
        String subjectText = CollectionsUtil.toStringJoining(subjects, ", ");
        subjectInput.getEditText().setText(subjectText);
      };

      configureTextInputLayout(subjectInput, list, CollectionsUtil.emptyOrList(selectedSubjects), subjectListener);
    };

    populateSubjectsIn(subjectInput, sections, populateListener);
  }

  /**
   * Clears the field, swaps its end icon for a spinner and disables it while the request runs;
   * both outcomes restore the icon and re-enable the field before calling listener. The sections
   * go to the server as a JSON array of their pks, so sections 4 and 9 become "[4,9]", and an
   * empty section list sends "[]". A failure is reported as an empty list, so the caller treats it
   * like a class with no subjects.
   */
  private void populateSubjectsIn(
    @NonNull TextInputLayout textInputLayout,
    List<ClassSection> sections,
    OnSuccessListener<List<UniqueObject>> listener) {

    textInputLayout.getEditText().setText(null);
    CircularProgressDrawable spinner = CircularProgressDrawables.ofTextInputLayout(textInputLayout.getContext());
    // Kept so the original end icon can be put back once the request finishes.
    Drawable endIconDrawable = textInputLayout.getEndIconDrawable();

    textInputLayout.setEndIconDrawable(spinner);
    textInputLayout.setEnabled(false);
    spinner.start();

    JsonArray jsonArray = new JsonArray();
    for (ClassSection section : sections) {
      jsonArray.add(Integer.valueOf(section.getPk()));
    }

    Assignment.subjects(textInputLayout.getContext(), getUser().getToken(), jsonArray.toString(), new Callback<Subject[]>() {
      @Override
      public void onSuccess(Subject[] result) {
        textInputLayout.setEnabled(true);
        spinner.stop();
        textInputLayout.setEndIconDrawable(endIconDrawable);
        List<UniqueObject> subjects = getUniqueObjects(result);
        listener.onSuccess(subjects);
      }

      @Override
      public void onFailure(Throwable e) {
        textInputLayout.setEnabled(true);
        spinner.stop();
        textInputLayout.setEndIconDrawable(endIconDrawable);
        listener.onSuccess(new ArrayList<>());
      }

      // Copies only name and pk from each Subject into a UniqueObject, the shape the shared picker
      // works with.
      private List<UniqueObject> getUniqueObjects(Subject[] subjects) {
        Function<Subject, UniqueObject> function = subject -> {
          UniqueObject uniqueObject = new UniqueObject();
          uniqueObject.setName(subject.getName());
          uniqueObject.setPk(subject.getPk());
          return uniqueObject;
        };
        return Arrays.stream(subjects).map(function).collect(Collectors.toList());
      }
    });
  }

  /**
   * Follows the same spinner-and-disable pattern as populateSubjectsIn, but leaves the field text
   * as the caller set it. The picker is attached only on success; after a failure the field is
   * re-enabled with no picker attached, and the saved types stay as they were.
   */
  private void populateAssignmentTypesIn(@NonNull TextInputLayout textInputLayout) {
    CircularProgressDrawable spinner = CircularProgressDrawables.ofTextInputLayout(textInputLayout.getContext());
    Drawable endIconDrawable = textInputLayout.getEndIconDrawable();

    textInputLayout.setEndIconDrawable(spinner);
    textInputLayout.setEnabled(false);
    spinner.start();

    Assignment.assignmentTypes(textInputLayout.getContext(), getUser().getToken(), new Callback<JsonObject>() {
      @Override
      public void onSuccess(JsonObject result) {
        textInputLayout.setEnabled(true);
        spinner.stop();
        textInputLayout.setEndIconDrawable(endIconDrawable);

        List<UniqueObject> uniqueObjects = extractTypes(result);

        OnSuccessListener<List<UniqueObject>> listener = selectedList -> {
          String text = CollectionsUtil.toStringJoining(selectedList, ", ");
          filterObj.setAssignmentTypes(selectedList);
          textInputLayout.getEditText().setText(text);
        };

        configureTextInputLayout(textInputLayout, uniqueObjects, CollectionsUtil.emptyOrList(filterObj.getAssignmentTypes()), listener);
      }

      @Override
      public void onFailure(Throwable e) {
        textInputLayout.setEnabled(true);
        spinner.stop();
        textInputLayout.setEndIconDrawable(endIconDrawable);
      }

      // Reads the types array from the response with Gson; a null response, or one without a types
      // key, yields an empty list.
      private List<UniqueObject> extractTypes(JsonObject result) {
        if (result == null) {
          return new ArrayList<>();
        } else if (!result.has("types")) {
          return new ArrayList<>();
        }
        JsonElement element = result.get("types");
        JsonArray jsonArray = element.getAsJsonArray();
        Gson gson = new Gson();
        Type targetClassType = new TypeToken<List<UniqueObject>>() {}.getType();
        return gson.fromJson(jsonArray, targetClassType);
      }
    });
  }

  /**
   * Wires a multi-choice dialog to a tap on the field, replacing any earlier click listener, so
   * calling it again after a reload swaps in the new items. values and items share indexes, which
   * is how the dialog's which argument maps back to an item. selectedList starts as a copy of
   * selectedItems and lives as long as this listener, so toggles persist between openings of the
   * dialog.
   */
  private void configureTextInputLayout(
    TextInputLayout textInputLayout,
    List<UniqueObject> items,
    List<UniqueObject> selectedItems,
    OnSuccessListener<List<UniqueObject>> listener) {

    String[] values = items.stream().map(UniqueObject::getName).toArray(String[]::new);
    List<UniqueObject> selectedList = new ArrayList<>(selectedItems);

    textInputLayout.getEditText().setOnClickListener(v -> {
      // With no items there is nothing to choose, so the tap is ignored.
      if (values.length == 0) return;

      // Checked state is decided by matching pk against selectedList, so an item counts as
      // selected even when it is a different object with the same pk.
      Boolean[] temp = items
        .stream()
        .map(item -> selectedList.stream().anyMatch(selected -> selected.getPk() == item.getPk()))
        .toArray(Boolean[]::new);
      // setMultiChoiceItems needs primitive booleans, so the boxed array from the stream is
      // unpacked here.
      boolean[] checkedItems = new boolean[temp.length];
      for (int i = 0; i < temp.length; i++) {
        checkedItems[i] = temp[i];
      }

      // Done hands selectedList itself to the listener, not a copy, so the stored filter shares
      // that list with later toggles. Cancel reports an empty list, which the callers store as an
      // empty selection.
      new MaterialAlertDialogBuilder(requireContext())
        .setTitle("Select")
        .setMultiChoiceItems(values, checkedItems, (dialogInterface, which, isChecked) -> {
          UniqueObject item = items.get(which);
          if (isChecked) {
            selectedList.add(item);
          } else {
            selectedList.remove(item);
          }
        })
        .setPositiveButton("Done", (dialog, which) -> listener.onSuccess(selectedList))
        .setNegativeButton("Cancel", (dialog, which) -> listener.onSuccess(new ArrayList<>()))
        .show();
    });
  }

  /**
   * Loads the user on first use and caches it; this needs the fragment attached because of
   * requireContext.
   */
  private User getUser() {
    if (user == null) {
      user = Util.getUser(requireContext());
    }
    return user;
  }

  /**
   * Needs the view to exist, since requireView throws otherwise; it is called from onViewCreated
   * and from the section result callback.
   */
  private void setSectionsFieldText(List<ClassSection> sections) {
    String joinedSections = CollectionsUtil.toStringJoining(sections, ", ");
    ((TextInputLayout) requireView().findViewById(R.id.classSectionInput))
      .getEditText()
      .setText(joinedSections);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The host activity receives Apply only if it implements the interface; any other host gets no
    // callback.
    if (context instanceof OnAssignmentFilterListener) {
      assignmentFilterListener = (OnAssignmentFilterListener) context;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so the fragment keeps no reference to the activity after detaching.
    assignmentFilterListener = null;
  }

  /**
   * Joins the two strings from DateUtil as "start - end", using the two patterns given in
   * convertToStringPair.
   */
  private String toRangeString(Pair<Long, Long> dates) {
    Pair<String, String> pair = convertToStringPair(dates);
    return format(pair);
  }

  private String format(Pair<String, String> pair) {
    return String.format("%s - %s", pair.first, pair.second);
  }

  private Pair<String, String> convertToStringPair(Pair<Long, Long> dates) {
    return DateUtil.getDateRangeString(dates.first, dates.second, "d MMM", "d MMM, y");
  }

  /**
   * Implemented by the host activity to receive the edited filter when Apply is pressed.
   */
  public interface OnAssignmentFilterListener {
    void onFilterApplied(FilterObj filterData);
  }

  /**
   * Carries the filter through the fragment's arguments; every field may be null.
   */
  public static class FilterObj implements Parcelable {
    private Long startDate;
    private Long endDate;
    private List<ClassSection> selectedClassSections;
    private List<UniqueObject> assignmentTypes;
    private List<UniqueObject> subjects;

    public FilterObj() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: a zero flag byte before a date
     * means null, otherwise a long follows. Null lists round-trip as null, because writeTypedList
     * writes -1 for them and createTypedArrayList returns null on reading it.
     */
    protected FilterObj(Parcel in) {
      if (in.readByte() == 0) {
        startDate = null;
      } else {
        startDate = in.readLong();
      }
      if (in.readByte() == 0) {
        endDate = null;
      } else {
        endDate = in.readLong();
      }
      selectedClassSections = in.createTypedArrayList(ClassSection.CREATOR);
      assignmentTypes = in.createTypedArrayList(UniqueObject.CREATOR);
      subjects = in.createTypedArrayList(UniqueObject.CREATOR);
    }

    public List<UniqueObject> getAssignmentTypes() {
      return assignmentTypes;
    }

    public void setAssignmentTypes(List<UniqueObject> assignmentTypes) {
      this.assignmentTypes = assignmentTypes;
    }

    public List<UniqueObject> getSubjects() {
      return subjects;
    }

    public void setSubjects(List<UniqueObject> subjects) {
      this.subjects = subjects;
    }

    public Long getStartDate() {
      return startDate;
    }

    public void setStartDate(Long startDate) {
      this.startDate = startDate;
    }

    public Long getEndDate() {
      return endDate;
    }

    public void setEndDate(Long endDate) {
      this.endDate = endDate;
    }

    public List<ClassSection> getSelectedClassSections() {
      return selectedClassSections;
    }

    public void setSelectedClassSections(List<ClassSection> sections) {
      selectedClassSections = sections;
    }

    /**
     * Either half of the pair may be null when that date is unset.
     */
    public Pair<Long, Long> getDateRange() {
      return Pair.create(startDate, endDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Each nullable date gets a presence byte first, because writeLong cannot store null; the
      // parcel constructor relies on this layout.
      if (startDate == null) {
        dest.writeByte((byte) 0);
      } else {
        dest.writeByte((byte) 1);
        dest.writeLong(startDate);
      }
      if (endDate == null) {
        dest.writeByte((byte) 0);
      } else {
        dest.writeByte((byte) 1);
        dest.writeLong(endDate);
      }
      dest.writeTypedList(selectedClassSections);
      dest.writeTypedList(assignmentTypes);
      dest.writeTypedList(subjects);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Used by Bundle.getParcelable and the framework to rebuild the filter from a parcel.
     */
    public static final Creator<FilterObj> CREATOR =
      new Creator<FilterObj>() {
        @Override
        public FilterObj createFromParcel(Parcel in) {
          return new FilterObj(in);
        }

        @Override
        public FilterObj[] newArray(int size) {
          return new FilterObj[size];
        }
      };
  }
}
