/*
 * Connects layout resource ids and root-view tags to the generated data binding classes for 24
 * layouts, and binding variable ids to their names. getLayoutId turns a root view's tag string
 * into its R.layout id through InnerLayoutIdLookup. getDataBinder turns an R.layout id into a
 * local index from 1 to 24 through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against that
 * layout's expected tag, and constructs the matching BindingImpl. convertBrIdToString maps
 * variable ids to names through InnerBrLookup, and collectDependencies adds the data binding
 * library's base adapters mapper. Adding a layout means keeping the constant, both lookup tables
 * and the switch case in step.
 */
package com.renrira.ssms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.databinding.ActivityAddChapterTopicBindingImpl;
import com.renrira.ssms.databinding.ActivityAddEditChapterBindingImpl;
import com.renrira.ssms.databinding.ActivityAddEditNotebookTypeBindingImpl;
import com.renrira.ssms.databinding.ActivityAddNewNotebookTypeBindingImpl;
import com.renrira.ssms.databinding.ActivityAddStudentRemarksBindingImpl;
import com.renrira.ssms.databinding.ActivityCompetitionTestDetailBindingImpl;
import com.renrira.ssms.databinding.ActivityNotebookCheckAddScheduleBindingImpl;
import com.renrira.ssms.databinding.ActivityNotebookCheckingDetailBindingImpl;
import com.renrira.ssms.databinding.ActivityNotebookCheckingListBindingImpl;
import com.renrira.ssms.databinding.ActivityNotebookCheckingListItemBindingImpl;
import com.renrira.ssms.databinding.ActivityNotebookCheckingRecordBindingImpl;
import com.renrira.ssms.databinding.ActivityNotebookCheckingRemarksListItemBindingImpl;
import com.renrira.ssms.databinding.ActivityStudentRemarksDetailBindingImpl;
import com.renrira.ssms.databinding.ActivityStudentRemarksDetailEditBindingImpl;
import com.renrira.ssms.databinding.ActivityStudentRemarksListBindingImpl;
import com.renrira.ssms.databinding.ActivityStudentRemarksListItem2BindingImpl;
import com.renrira.ssms.databinding.ActivityStudentRemarksListItemBindingImpl;
import com.renrira.ssms.databinding.ClassWiseRegFormVhBindingImpl;
import com.renrira.ssms.databinding.CompetitionTestPartBindingImpl;
import com.renrira.ssms.databinding.LayoutDRegistrationFormSummaryBindingImpl;
import com.renrira.ssms.databinding.LessonPlanListItemBindingImpl;
import com.renrira.ssms.databinding.NotebookTypeListItemBindingImpl;
import com.renrira.ssms.databinding.RegistrationFormsSummaryHeaderBindingImpl;
import com.renrira.ssms.databinding.StudentSummaryRegVhBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static lookup tables and no instance state, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "layout not handled by this mapper".
   */
  private static final int LAYOUT_ACTIVITYADDCHAPTERTOPIC = 1;

  private static final int LAYOUT_ACTIVITYADDEDITCHAPTER = 2;

  private static final int LAYOUT_ACTIVITYADDEDITNOTEBOOKTYPE = 3;

  private static final int LAYOUT_ACTIVITYADDNEWNOTEBOOKTYPE = 4;

  private static final int LAYOUT_ACTIVITYADDSTUDENTREMARKS = 5;

  private static final int LAYOUT_ACTIVITYCOMPETITIONTESTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYNOTEBOOKCHECKADDSCHEDULE = 7;

  private static final int LAYOUT_ACTIVITYNOTEBOOKCHECKINGDETAIL = 8;

  private static final int LAYOUT_ACTIVITYNOTEBOOKCHECKINGLIST = 9;

  private static final int LAYOUT_ACTIVITYNOTEBOOKCHECKINGLISTITEM = 10;

  private static final int LAYOUT_ACTIVITYNOTEBOOKCHECKINGRECORD = 11;

  private static final int LAYOUT_ACTIVITYNOTEBOOKCHECKINGREMARKSLISTITEM = 12;

  private static final int LAYOUT_ACTIVITYSTUDENTREMARKSDETAIL = 13;

  private static final int LAYOUT_ACTIVITYSTUDENTREMARKSDETAILEDIT = 14;

  private static final int LAYOUT_ACTIVITYSTUDENTREMARKSLIST = 15;

  private static final int LAYOUT_ACTIVITYSTUDENTREMARKSLISTITEM = 16;

  private static final int LAYOUT_ACTIVITYSTUDENTREMARKSLISTITEM2 = 17;

  private static final int LAYOUT_CLASSWISEREGFORMVH = 18;

  private static final int LAYOUT_COMPETITIONTESTPART = 19;

  private static final int LAYOUT_LAYOUTDREGISTRATIONFORMSUMMARY = 20;

  private static final int LAYOUT_LESSONPLANLISTITEM = 21;

  private static final int LAYOUT_NOTEBOOKTYPELISTITEM = 22;

  private static final int LAYOUT_REGISTRATIONFORMSSUMMARYHEADER = 23;

  private static final int LAYOUT_STUDENTSUMMARYREGVH = 24;

  /**
   * Sized for the 24 entries put below; the keys are R.layout resource ids and the values are the
   * local indices used by the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put links one resource id to one local constant; a layout missing here makes
    // getDataBinder return null for it even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_chapter_topic, LAYOUT_ACTIVITYADDCHAPTERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_chapter, LAYOUT_ACTIVITYADDEDITCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_notebook_type, LAYOUT_ACTIVITYADDEDITNOTEBOOKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_notebook_type, LAYOUT_ACTIVITYADDNEWNOTEBOOKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_student_remarks, LAYOUT_ACTIVITYADDSTUDENTREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_competition_test_detail, LAYOUT_ACTIVITYCOMPETITIONTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_check_add_schedule, LAYOUT_ACTIVITYNOTEBOOKCHECKADDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_checking_detail, LAYOUT_ACTIVITYNOTEBOOKCHECKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_checking_list, LAYOUT_ACTIVITYNOTEBOOKCHECKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_checking_list_item, LAYOUT_ACTIVITYNOTEBOOKCHECKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_checking_record, LAYOUT_ACTIVITYNOTEBOOKCHECKINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_checking_remarks_list_item, LAYOUT_ACTIVITYNOTEBOOKCHECKINGREMARKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_remarks_detail, LAYOUT_ACTIVITYSTUDENTREMARKSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_remarks_detail_edit, LAYOUT_ACTIVITYSTUDENTREMARKSDETAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_remarks_list, LAYOUT_ACTIVITYSTUDENTREMARKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_remarks_list_item, LAYOUT_ACTIVITYSTUDENTREMARKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_remarks_list_item_2, LAYOUT_ACTIVITYSTUDENTREMARKSLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_wise_reg_form_vh, LAYOUT_CLASSWISEREGFORMVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.competition_test_part, LAYOUT_COMPETITIONTESTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_d_registration_form_summary, LAYOUT_LAYOUTDREGISTRATIONFORMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_plan_list_item, LAYOUT_LESSONPLANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notebook_type_list_item, LAYOUT_NOTEBOOKTYPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_forms_summary_header, LAYOUT_REGISTRATIONFORMSSUMMARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_summary_reg_vh, LAYOUT_STUDENTSUMMARYREGVH);
  }

  /**
   * Resolves the layout through the local index table and, for a known layout, returns a new
   * binding for the given root view only when its tag matches; unknown layouts give null, while a
   * known layout with a null or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.lesson_plan_list_item yields 21 and selects the
    // LAYOUT_LESSONPLANLISTITEM case; an id not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards on the 0 default so unknown layout ids skip the tag check and fall through to the
    // null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class, so
      // this is treated as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCHAPTERTOPIC: {
          // The tag must equal "layout/" plus the layout name plus "_0"; since equals is called on
          // the literal, a non-String tag simply fails the match instead of throwing a
          // ClassCastException.
          if ("layout/activity_add_chapter_topic_0".equals(tag)) {
            return new ActivityAddChapterTopicBindingImpl(component, view);
          }
          // A tag belonging to a different layout, such as "layout/competition_test_part_0" under
          // this case, lands here and reports the tag actually received.
          throw new IllegalArgumentException("The tag for activity_add_chapter_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEDITCHAPTER: {
          if ("layout/activity_add_edit_chapter_0".equals(tag)) {
            return new ActivityAddEditChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_edit_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEDITNOTEBOOKTYPE: {
          if ("layout/activity_add_edit_notebook_type_0".equals(tag)) {
            return new ActivityAddEditNotebookTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_edit_notebook_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWNOTEBOOKTYPE: {
          if ("layout/activity_add_new_notebook_type_0".equals(tag)) {
            return new ActivityAddNewNotebookTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_notebook_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSTUDENTREMARKS: {
          if ("layout/activity_add_student_remarks_0".equals(tag)) {
            return new ActivityAddStudentRemarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_student_remarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPETITIONTESTDETAIL: {
          if ("layout/activity_competition_test_detail_0".equals(tag)) {
            return new ActivityCompetitionTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competition_test_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOKCHECKADDSCHEDULE: {
          if ("layout/activity_notebook_check_add_schedule_0".equals(tag)) {
            return new ActivityNotebookCheckAddScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook_check_add_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOKCHECKINGDETAIL: {
          if ("layout/activity_notebook_checking_detail_0".equals(tag)) {
            return new ActivityNotebookCheckingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook_checking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOKCHECKINGLIST: {
          if ("layout/activity_notebook_checking_list_0".equals(tag)) {
            return new ActivityNotebookCheckingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook_checking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOKCHECKINGLISTITEM: {
          if ("layout/activity_notebook_checking_list_item_0".equals(tag)) {
            return new ActivityNotebookCheckingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook_checking_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOKCHECKINGRECORD: {
          if ("layout/activity_notebook_checking_record_0".equals(tag)) {
            return new ActivityNotebookCheckingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook_checking_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOKCHECKINGREMARKSLISTITEM: {
          if ("layout/activity_notebook_checking_remarks_list_item_0".equals(tag)) {
            return new ActivityNotebookCheckingRemarksListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook_checking_remarks_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTREMARKSDETAIL: {
          if ("layout/activity_student_remarks_detail_0".equals(tag)) {
            return new ActivityStudentRemarksDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_remarks_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTREMARKSDETAILEDIT: {
          if ("layout/activity_student_remarks_detail_edit_0".equals(tag)) {
            return new ActivityStudentRemarksDetailEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_remarks_detail_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTREMARKSLIST: {
          if ("layout/activity_student_remarks_list_0".equals(tag)) {
            return new ActivityStudentRemarksListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_remarks_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTREMARKSLISTITEM: {
          if ("layout/activity_student_remarks_list_item_0".equals(tag)) {
            return new ActivityStudentRemarksListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_remarks_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTREMARKSLISTITEM2: {
          // The expected tag keeps the layout's own "_2" and then adds the "_0" suffix, giving
          // "layout/activity_student_remarks_list_item_2_0".
          if ("layout/activity_student_remarks_list_item_2_0".equals(tag)) {
            return new ActivityStudentRemarksListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_remarks_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSWISEREGFORMVH: {
          if ("layout/class_wise_reg_form_vh_0".equals(tag)) {
            return new ClassWiseRegFormVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_wise_reg_form_vh is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONTESTPART: {
          if ("layout/competition_test_part_0".equals(tag)) {
            return new CompetitionTestPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for competition_test_part is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDREGISTRATIONFORMSUMMARY: {
          if ("layout/layout_d_registration_form_summary_0".equals(tag)) {
            return new LayoutDRegistrationFormSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_d_registration_form_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LESSONPLANLISTITEM: {
          if ("layout/lesson_plan_list_item_0".equals(tag)) {
            return new LessonPlanListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lesson_plan_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEBOOKTYPELISTITEM: {
          if ("layout/notebook_type_list_item_0".equals(tag)) {
            return new NotebookTypeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_type_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONFORMSSUMMARYHEADER: {
          if ("layout/registration_forms_summary_header_0".equals(tag)) {
            return new RegistrationFormsSummaryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_forms_summary_header is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTSUMMARYREGVH: {
          if ("layout/student_summary_reg_vh_0".equals(tag)) {
            return new StudentSummaryRegVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_summary_reg_vh is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known index
    // returns or throws inside its case.
    return null;
  }

  /**
   * Multi-root variant: for a known layout it checks only the first view's tag and then returns
   * null, since no layout here is built from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; a null tag on it throws just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id, returning 0 for a null or unknown tag;
   * for example "layout/notebook_type_list_item_0" gives R.layout.notebook_type_list_item.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for an absent key, so the null check
    // below avoids an unboxing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for an id from 0 to 23, for example 10 gives "loading";
   * SparseArray.get yields null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the data binding library, so
   * its layouts and variables are reported alongside the ones handled here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static map is built only when getLayoutId first reads sKeys, because Java
   * initialises a nested class on first use of its static field.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, so a tag renamed in one
     * place but not the other makes lookups disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_add_chapter_topic_0", R.layout.activity_add_chapter_topic);
      sKeys.put("layout/activity_add_edit_chapter_0", R.layout.activity_add_edit_chapter);
      sKeys.put("layout/activity_add_edit_notebook_type_0", R.layout.activity_add_edit_notebook_type);
      sKeys.put("layout/activity_add_new_notebook_type_0", R.layout.activity_add_new_notebook_type);
      sKeys.put("layout/activity_add_student_remarks_0", R.layout.activity_add_student_remarks);
      sKeys.put("layout/activity_competition_test_detail_0", R.layout.activity_competition_test_detail);
      sKeys.put("layout/activity_notebook_check_add_schedule_0", R.layout.activity_notebook_check_add_schedule);
      sKeys.put("layout/activity_notebook_checking_detail_0", R.layout.activity_notebook_checking_detail);
      sKeys.put("layout/activity_notebook_checking_list_0", R.layout.activity_notebook_checking_list);
      sKeys.put("layout/activity_notebook_checking_list_item_0", R.layout.activity_notebook_checking_list_item);
      sKeys.put("layout/activity_notebook_checking_record_0", R.layout.activity_notebook_checking_record);
      sKeys.put("layout/activity_notebook_checking_remarks_list_item_0", R.layout.activity_notebook_checking_remarks_list_item);
      sKeys.put("layout/activity_student_remarks_detail_0", R.layout.activity_student_remarks_detail);
      sKeys.put("layout/activity_student_remarks_detail_edit_0", R.layout.activity_student_remarks_detail_edit);
      sKeys.put("layout/activity_student_remarks_list_0", R.layout.activity_student_remarks_list);
      sKeys.put("layout/activity_student_remarks_list_item_0", R.layout.activity_student_remarks_list_item);
      sKeys.put("layout/activity_student_remarks_list_item_2_0", R.layout.activity_student_remarks_list_item_2);
      sKeys.put("layout/class_wise_reg_form_vh_0", R.layout.class_wise_reg_form_vh);
      sKeys.put("layout/competition_test_part_0", R.layout.competition_test_part);
      sKeys.put("layout/layout_d_registration_form_summary_0", R.layout.layout_d_registration_form_summary);
      sKeys.put("layout/lesson_plan_list_item_0", R.layout.lesson_plan_list_item);
      sKeys.put("layout/notebook_type_list_item_0", R.layout.notebook_type_list_item);
      sKeys.put("layout/registration_forms_summary_header_0", R.layout.registration_forms_summary_header);
      sKeys.put("layout/student_summary_reg_vh_0", R.layout.student_summary_reg_vh);
    }
  }

  /**
   * Nested holder for variable names, built on the first call to convertBrIdToString; entry 0 is
   * "_all" and ids 1 to 23 follow the names in alphabetical order.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 24 covers ids 0 through 23 as put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "chapter");
      sKeys.put(3, "chapterNameList");
      sKeys.put(4, "checked");
      sKeys.put(5, "countData");
      sKeys.put(6, "data");
      sKeys.put(7, "detail");
      sKeys.put(8, "detailData");
      sKeys.put(9, "hasChapterPermission");
      sKeys.put(10, "loading");
      sKeys.put(11, "marks");
      sKeys.put(12, "marksEnterAllowed");
      sKeys.put(13, "marksValid");
      sKeys.put(14, "part");
      sKeys.put(15, "recordData");
      sKeys.put(16, "remark");
      sKeys.put(17, "remarks");
      sKeys.put(18, "scheduleData");
      sKeys.put(19, "statisticsData");
      sKeys.put(20, "submitted");
      sKeys.put(21, "topic");
      sKeys.put(22, "topicNames");
      sKeys.put(23, "type");
    }
  }
}
