/*
 * Shows one student's profile, contact details, subjects, attendance, fees, exam results and
 * class-test averages, all loaded by a single repository call. onCreate gives every chart view an
 * empty options object, applies the day or night chart theme, draws empty placeholder charts,
 * hides them and then calls fetchData. The fetch callback fills the text blocks and charts, wires
 * the section headers and detail buttons, and then collapses four card sections. The chart update
 * methods edit the options object the chart view already holds, so onCreate must set those options
 * before it calls them.
 */
package com.renrira.ssms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.bumptech.glide.Glide;
import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject;
import com.highsoft.highcharts.common.hichartsclasses.HIChart;
import com.highsoft.highcharts.common.hichartsclasses.HIColumn;
import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HICrosshair;
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HILegend;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPie;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.common.hichartsclasses.HISubtitle;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;
import com.highsoft.highcharts.core.HIChartView;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.class_test.ClassTestOverviewActivity;
import com.renrira.ssms.databinding.ActivityStudent360ViewBinding;
import com.renrira.ssms.databinding.StudentContactDetailListItemBinding;
import com.renrira.ssms.databinding.StudentProfileListItemBinding;
import com.renrira.ssms.fees.StudentFeesDetailActivity;
import com.renrira.ssms.model.AnnuallyAttendance;
import com.renrira.ssms.model.AttendanceData;
import com.renrira.ssms.model.ClassTestData;
import com.renrira.ssms.model.Exam;
import com.renrira.ssms.model.ExamData;
import com.renrira.ssms.model.Fee;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.service.AppServiceRepository;
import com.renrira.ssms.student.ExamResultActivity;
import com.renrira.ssms.student.StudentAttendanceActivity;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Student360ViewActivity extends BaseActivity {

	ActivityStudent360ViewBinding binding;
	/**
	 * Primary key read from the launch intent; the click listeners read it to open the detail
	 * screens for the same student.
	 */
	private Long studentPk;

	/**
	 * Shared by the monthly bar series and the annual pie slices, so each status has the same
	 * colour in both charts.
	 */
	public static final String COLOR_PRESENT = "#00A65A";
	public static final String COLOR_ABSENT = "#DD4B39";
	public static final String COLOR_LEAVE = "#F39C12";

	/**
	 * Puts the key under "student_pk", the extra that onCreate reads back with getLongExtra.
	 */
	public static void start(Context context, Long pk) {
		Intent intent = new Intent(context, Student360ViewActivity.class);
		intent.putExtra("student_pk", pk);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityStudent360ViewBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setupToolbar("Student 360 View", null, true);
		// Falls back to 0 when the extra is absent, and that 0 is still passed on to the
		// repository request.
		studentPk = getIntent().getLongExtra("student_pk", 0L);
		// updateMonthlyAttendanceBarChart, updateAnnualAttendancePieChart and
		// updateExamTermBarChart start from getOptions(), so each of these views needs an options
		// object before those methods run.
		binding.studentAttendanceListItem.hiBarChart.setOptions(new HIOptions());

		binding.studentAttendanceListItem.hiPieChart.setOptions(new HIOptions());
		binding.studentProfileExamResult.hiBarChartTerm1.setOptions(new HIOptions());
		binding.studentProfileExamResult.hiBarChartTerm2.setOptions(new HIOptions());
		// Sets the theme after the options objects exist and before any chart is filled with data.
		setChartsThemeFromConfig(getResources().getConfiguration());

		// An empty array gives a column chart with no categories and no data, so the card has an
		// empty chart until the fetch completes.
		updateMonthlyAttendanceBarChart(new AttendanceData[0], binding.studentAttendanceListItem.hiBarChart);
		updateAnnualAttendancePieChart(null);

		// With an empty array both term charts get a chart titled "" and no series.
		updateExamTermCharts(new Exam[0]);
		// The placeholder updates above clear this flag, so it is set again here; the charts stay
		// undrawn until the fetch callback runs their update methods again, and those calls clear
		// it.
		binding.studentProfileExamResult.hiBarChartTerm1.setWillNotDraw(true);
		binding.studentProfileExamResult.hiBarChartTerm2.setWillNotDraw(true);
		binding.studentAttendanceListItem.hiBarChart.setWillNotDraw(true);
		binding.studentAttendanceListItem.hiPieChart.setWillNotDraw(true);
		fetchData();
	}

	/**
	 * Night mode picks the "dark-unica" theme and day mode picks "default". Only the theme field
	 * of the four charts is set here; the class-test chart is left as it is.
	 */
	private void setChartsThemeFromConfig(Configuration configuration) {
		String theme = isNightModeActive(configuration) ? "dark-unica" : "default";
		binding.studentAttendanceListItem.hiBarChart.theme = theme;
		binding.studentAttendanceListItem.hiPieChart.theme = theme;
		binding.studentProfileExamResult.hiBarChartTerm1.theme = theme;
		binding.studentProfileExamResult.hiBarChartTerm2.theme = theme;
	}

	/**
	 * Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES, so an
	 * undefined or "no" night setting counts as day.
	 */
	private boolean isNightModeActive(Configuration configuration) {
		return (configuration.uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
				== android.content.res.Configuration.UI_MODE_NIGHT_YES;
	}

	/**
	 * Called only when the system hands the change to this activity instead of recreating it; the
	 * charts are not rebuilt here.
	 */
	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Update only the chart theme
		setChartsThemeFromConfig(newConfig);
	}

	/**
	 * Shows the progress indicator, requests the student's combined data and, once it arrives,
	 * fills every section from it. A null result only hides the progress indicator, so the
	 * placeholders and the collapsed-or-not state from onCreate stay in place.
	 */
	@SuppressLint("WrongViewCast")
	private void fetchData() {
		showProgress(true);
		AppServiceRepository repository = new AppServiceRepository(this);
		repository.getStudent360Profile(studentPk, student360View -> {
			showProgress(false);
			if (student360View == null) {
				return;
			}

			// Headers and detail buttons are wired only when a profile came back; otherwise none
			// of the sections can be toggled and the detail buttons are left without listeners.
			setUpButtonClickListeners(student360View.getProfile());
			if (student360View.getProfile() != null) {
				setUpStudentProfile(student360View.getProfile());
			}

			//attendance chart
			updateMonthlyAttendanceBarChart(student360View.getMonthly_attendance(),
					binding.studentAttendanceListItem.hiBarChart);
			// A null annual summary gives a pie of three zero slices and leaves the total-count
			// labels unchanged.
			updateAnnualAttendancePieChart(student360View.getAnnually_attendance());
			setUpStudentFeeDetails(student360View.getFee());

			//exam result chart
			updateExamTermCharts(student360View.getExam());

			// class test chart
			setupClassTestChart(student360View.getClass_test_summary());

			// The collapse runs later from the view's message queue, after the callback has filled
			// every section, so each transition starts from the filled content. setExpanded(false)
			// turns each chevron back to 0 degrees and hides the content with GONE.
			getContentView().post(() -> {
				setExpanded(binding.studentAttendanceListItem.chevron,
						binding.studentAttendanceListItem.attendanceCardContent, false);
				setExpanded(binding.studentProfileFeeDetailItem.chevron,
						binding.studentProfileFeeDetailItem.feeDetailContent, false);
				setExpanded(binding.studentProfileExamResult.chevron,
						binding.studentProfileExamResult.examResultContent, false);
				setExpanded(binding.studentProfileClassTestItem.chevron,
						binding.studentProfileClassTestItem.content, false);
			});
		});
	}

	/**
	 * Runs its body only for a non-null profile; the calendar button passes that profile on
	 * together with studentPk.
	 */
	private void setUpButtonClickListeners(StudentProfile student360ViewProfile) {
		if (student360ViewProfile == null) {
			return;
		}
		// Each header toggles its own content view and chevron; the four headers share no state.
		binding.studentAttendanceListItem.attendanceHeader.setOnClickListener(v ->
				toggleExpand(binding.studentAttendanceListItem.chevron,
						binding.studentAttendanceListItem.attendanceCardContent));

		binding.studentProfileFeeDetailItem.feeDetailHeader.setOnClickListener(v ->
				toggleExpand(binding.studentProfileFeeDetailItem.chevron,
						binding.studentProfileFeeDetailItem.feeDetailContent));

		binding.studentProfileExamResult.examResultHeader.setOnClickListener(v ->
				toggleExpand(binding.studentProfileExamResult.chevron,
						binding.studentProfileExamResult.examResultContent));
		binding.studentProfileClassTestItem.classTestHeader.setOnClickListener(v ->
				toggleExpand(binding.studentProfileClassTestItem.chevron,
						binding.studentProfileClassTestItem.content));
		binding.studentAttendanceListItem.viewInCalendarButton.setOnClickListener(view ->
				StudentAttendanceActivity.start(view.getContext(), studentPk, student360ViewProfile));

		binding.studentProfileExamResult.examDetailButton.setOnClickListener(view ->
				ExamResultActivity.start(view.getContext(), studentPk));
		binding.studentProfileFeeDetailItem.feeDetailButton.setOnClickListener(view ->
				startActivity(StudentFeesDetailActivity.createIntent(this, studentPk)));

		binding.studentProfileClassTestItem.classTestDetailButton.setOnClickListener(view ->
				ClassTestOverviewActivity.start(view.getContext(), studentPk));
	}

	/**
	 * Any visibility other than VISIBLE (GONE or INVISIBLE) counts as collapsed, so a tap expands
	 * it; a VISIBLE view collapses.
	 */
	private void toggleExpand(View chevron, View content) {
		boolean expand = content.getVisibility() != View.VISIBLE;
		setExpanded(chevron, content, expand);
	}

	/**
	 * Turns the chevron and changes the content visibility together, so the arrow always matches
	 * the section state: 90 degrees when open, 0 when closed.
	 */
	private void setExpanded(View chevron, View content, boolean expand) {
		animateRotation(chevron, expand);
		animateVisibility(content, expand ? View.VISIBLE : View.GONE);
	}

	/**
	 * Rotates to an absolute angle, so calling it twice with the same flag leaves the chevron
	 * where it is.
	 */
	private void animateRotation(View chevron, boolean expand) {
		chevron.animate()
				.rotation(expand ? 90f : 0f)
				.setDuration(300)
				.setInterpolator(new LinearInterpolator())
				.start();
	}

	/**
	 * Animates layout changes in the content's parent over 300 ms, with all parts of the
	 * AutoTransition running at once.
	 */
	private void animateVisibility(View content, int visibility) {
		TransitionSet transition = new AutoTransition()
				.setOrdering(TransitionSet.ORDERING_TOGETHER)
				.setDuration(300);

		// The transition must begin before the visibility changes, because it records the parent's
		// current layout as the starting state; changing visibility first would make the change
		// jump without animation. The parent is cast to ViewGroup.
		TransitionManager.beginDelayedTransition((ViewGroup) content.getParent(), transition);
		content.setVisibility(visibility);
	}

	/**
	 * Fills the profile, contact and subject cards from one profile object.
	 */
	@SuppressLint("SetTextI18n")
	private void setUpStudentProfile(StudentProfile profile) {
		StudentProfileListItemBinding studentProfileListItem = binding.studentProfileListItem;
		// Glide shows the default student drawable until the image has loaded. The request uses
		// the application context, so it is not tied to this activity's lifecycle.
		Glide.with(getApplicationContext()).load(profile.getImage())
				.placeholder(R.drawable.default_student)
				.into(studentProfileListItem.userImage);
		studentProfileListItem.name.setText(profile.getName());
		studentProfileListItem.className.setText(profile.getClass_name());
		studentProfileListItem.regNo.setText(profile.getRegisteration_no());
		studentProfileListItem.rollNo.setText(String.valueOf(profile.getRoll_no()));
		studentProfileListItem.birthDate.setText(profile.getDob());
		studentProfileListItem.fatherName.setText(profile.getFather_name());
		studentProfileListItem.motherName.setText(profile.getMother_name());

		StudentContactDetailListItemBinding studentContactDetailListItem = binding.studentContactDetailListItem;
		studentContactDetailListItem.contactNo.setText(profile.getMobile());
		// The address is trimmed only when it is non-null; a null address is passed to setText as
		// it is.
		studentContactDetailListItem.address.setText(profile.getAddress() != null ? profile.getAddress().trim() : profile.getAddress());

		// Subject names are joined in array order with ", ", for example Math and Science give
		// "Math, Science".
		String subjectNames = Arrays.stream(profile.getSubjects()).map(StudentProfile.Subject::getSubject_name)
				.collect(Collectors.joining(", "));
		binding.studentSubjectsListItem.subjects.setText(subjectNames);


	}

	/**
	 * Draws one stacked column per month with the Present, Absent and Leave series. The month list
	 * and the three day-count lists come from the same array, so index i in each refers to the
	 * same month.
	 */
	private void updateMonthlyAttendanceBarChart(AttendanceData[] monthly_attendance, HIChartView hiBarChart) {
		ProgressBar barChartProgressBar = binding.studentAttendanceListItem.barChartProgressBar;
		barChartProgressBar.setVisibility(View.VISIBLE);
		// Registers the drilldown module with this chart view before the options are applied.
		hiBarChart.plugins = new ArrayList<>(Arrays.asList("drilldown"));

		// Edits the options object the view already holds, which onCreate created, and hands it
		// back to the view at the end.
		HIOptions options = hiBarChart.getOptions();

		// Extract month names for the x-axis
		List<String> months = Arrays.stream(monthly_attendance).map(AttendanceData::getMonth)
				.collect(Collectors.toList());
		// Chart setup
		HIChart chart = new HIChart();
		chart.setType("column");
		options.setChart(chart);

		// Title setup
		HITitle title = new HITitle();
		title.setText("Monthly Attendance");
		options.setTitle(title);

		// Exporting setup
		HIExporting exporting = new HIExporting();
		exporting.setEnabled(false);
		options.setExporting(exporting);

		HICredits credits = new HICredits();
		credits.setEnabled(false);
		options.setCredits(credits);

		// X-axis setup
		HIXAxis xAxis = new HIXAxis();
		// Months become the category labels in array order; for example {"Jan","Feb"} labels the
		// first column Jan.
		xAxis.setCategories(new ArrayList<>(months));
		options.setXAxis(new ArrayList<>(Collections.singletonList(xAxis)));

		// Y-axis setup
		HIYAxis yAxis = new HIYAxis();
		// With normal stacking a month's column height is the sum of its three values, so a
		// minimum of 0 keeps every stack starting at the axis.
		yAxis.setMin(0);
		HITitle yAxisTitle = new HITitle();
		yAxisTitle.setText("No Of Days");
		yAxis.setTitle(yAxisTitle);
		options.setYAxis(new ArrayList<>(Collections.singletonList(yAxis)));

		// Legend setup
		HILegend legend = new HILegend();
		legend.setAlign("center");
		legend.setVerticalAlign("bottom");
		legend.setFloating(false);
		legend.setBorderWidth(1);
		options.setLegend(legend);

		// Tooltip setup
		HITooltip tooltip = new HITooltip();
		tooltip.setFollowTouchMove(false);
		tooltip.setPointFormat("{series.name}: {point.y}");
		tooltip.setHeaderFormat("<b>{point.x}</b><br/>");
		options.setTooltip(tooltip);

		// Plot options setup
		HIPlotOptions plotOptions = new HIPlotOptions();
		plotOptions.setColumn(new HIColumn());
		// Normal stacking puts the series on top of each other; for example present 20, absent 2
		// and leave 1 make a column 23 days high.
		plotOptions.getColumn().setStacking("normal");
		options.setPlotOptions(plotOptions);

		// Prepare series data
		List<Integer> allPresentDays = Arrays.stream(monthly_attendance).map(AttendanceData::getPresent)
				.collect(Collectors.toList());
		// These lists stay in step with the months list, one entry per AttendanceData.
		List<Integer> allAbsentDays = Arrays.stream(monthly_attendance).map(AttendanceData::getAbsent)
				.collect(Collectors.toList());
		List<Integer> allLeaveDays = Arrays.stream(monthly_attendance).map(AttendanceData::getLeave)
				.collect(Collectors.toList());

		// Series setup
		HIColumn presentColumn = new HIColumn();
		presentColumn.setName("Present");
		presentColumn.setColor(HIColor.initWithName(COLOR_PRESENT));
		presentColumn.setData(new ArrayList<>(allPresentDays));

		HIColumn absentColumn = new HIColumn();
		absentColumn.setName("Absent");
		absentColumn.setColor(HIColor.initWithName(COLOR_ABSENT));
		absentColumn.setData(new ArrayList<>(allAbsentDays));

		HIColumn leaveColumn = new HIColumn();
		leaveColumn.setName("Leave");
		leaveColumn.setColor(HIColor.initWithName(COLOR_LEAVE));
		leaveColumn.setData(new ArrayList<>(allLeaveDays));

		// Leave, Absent and Present are added in that order; each series takes its colour from the
		// constants above.
		options.setSeries(new ArrayList<>(Arrays.asList(leaveColumn, absentColumn, presentColumn)));

		// Set options to the chart
		hiBarChart.setWillNotDraw(false);
		// Clears the draw-suppression flag and then applies the options, so the chart renders from
		// the new settings.
		hiBarChart.setOptions(options);
		binding.studentAttendanceListItem.barChartProgressBar.setVisibility(View.GONE);
	}


	/**
	 * Draws the yearly share of present, absent and leave days as a three-slice pie and fills the
	 * total-count labels.
	 */
	private void updateAnnualAttendancePieChart(AnnuallyAttendance attendance) {
		binding.studentAttendanceListItem.pieChartProgressBar.setVisibility(View.VISIBLE);
		HIChartView hiPieChart = binding.studentAttendanceListItem.hiPieChart;
		// Edits the options object already on the view; onCreate must have set it before the first
		// call.
		HIOptions options = hiPieChart.getOptions();

		// Chart setup
		HIChart chart = new HIChart();
		chart.setType("pie");
		options.setChart(chart);

		// Title setup
		HITitle title = new HITitle();
		title.setText("");
		options.setTitle(title);

		// Credits setup
		HICredits credits = new HICredits();
		credits.setEnabled(false);
		options.setCredits(credits);

		// Exporting setup
		HIExporting exporting = new HIExporting();
		exporting.setEnabled(false);
		options.setExporting(exporting);

		// Tooltip setup
		HITooltip tooltip = new HITooltip();
		// The percentage here is worked out by the chart from each slice's y value against the sum
		// of all three; for example y values 80, 15 and 5 show 80.0 %, 15.0 % and 5.0 %.
		tooltip.setPointFormat("<b>{point.percentage:.1f} %</b>");
		options.setTooltip(tooltip);

		// Plot options setup
		HIPlotOptions plotOptions = new HIPlotOptions();
		plotOptions.setPie(new HIPie());
		plotOptions.getPie().setAllowPointSelect(true);
		plotOptions.getPie().setCursor("pointer");

		HIDataLabels dataLabels = new HIDataLabels();
		dataLabels.setEnabled(true);
		dataLabels.setFormat("<b>{point.name}</b>: {point.percentage:.1f} %");
		plotOptions.getPie().setDataLabels(new ArrayList<>(Collections.singletonList(dataLabels)));
		options.setPlotOptions(plotOptions);

		// All three slices stay 0 when no summary is given.
		double present = 0.0;
		double absent = 0.0;
		double leave = 0.0;
		if (attendance != null) {
			// The percent strings have every "%" removed before parsing, so "85.5%" becomes 85.5;
			// text that is still not a number after that throws NumberFormatException.
			present = Double.parseDouble(attendance.getPresent_percent().replace("%", ""));
			absent = Double.parseDouble(attendance.getAbsent_percent().replace("%", ""));
			leave = Double.parseDouble(attendance.getLeave_percent().replace("%", ""));
		}

		// Series setup
		HIPie series = new HIPie();
		series.setName("Share");
		// Each slice is a map with name, y and color keys; the color uses the same constants as
		// the bar chart.
		Map<String, Object> presentData = new HashMap<>();
		presentData.put("name", "Present");
		presentData.put("y", present);
		presentData.put("color", COLOR_PRESENT);

		Map<String, Object> absentData = new HashMap<>();
		absentData.put("name", "Absent");
		absentData.put("y", absent);
		absentData.put("color", COLOR_ABSENT);

		Map<String, Object> leaveData = new HashMap<>();
		leaveData.put("name", "Leave");
		leaveData.put("y", leave);
		leaveData.put("color", COLOR_LEAVE);
		series.setData(new ArrayList<>(Arrays.asList(presentData, absentData, leaveData)));

		options.setSeries(new ArrayList<>(Collections.singletonList(series)));

		// The count labels are written only with real data, so a null summary leaves whatever text
		// they already have.
		if (attendance != null) {
			binding.studentAttendanceListItem.totalPresentCount.setText(
					String.format(Util.getDefaultLocale(), "Total Presents: %d", attendance.getPresent()));

			binding.studentAttendanceListItem.totalAbsentCount.setText(
					String.format(Util.getDefaultLocale(), "Total Absents: %d", attendance.getAbsent()));

			binding.studentAttendanceListItem.totalLeaveCount.setText(
					String.format(Util.getDefaultLocale(), "Total Leaves: %d", attendance.getLeave()));
		}
		// Set options to the chart
		hiPieChart.setWillNotDraw(false);
		hiPieChart.setOptions(options);
		binding.studentAttendanceListItem.pieChartProgressBar.setVisibility(View.GONE);

	}

	/**
	 * Writes each fee amount under its label, with a line break between label and value; current
	 * fee and late fee share one text view. %s writes a null amount as the text "null".
	 */
	@SuppressLint("DefaultLocale")
	private void setUpStudentFeeDetails(Fee fee) {
		binding.studentProfileFeeDetailItem.previousFeeAmount.setText(String.format("Previous Fee\n%s",
				fee.getPrevious_fee()));

		binding.studentProfileFeeDetailItem.currentLateFeeAmount.setText(
				String.format("Current Fee\n%s\nLate Fee\n%s",
						fee.getCurrent_fee(), fee.getLate_fee()));

		binding.studentProfileFeeDetailItem.paidFeeAmount.setText(String.format("Paid Fee\n%s",
				fee.getPaid_fee()));

		binding.studentProfileFeeDetailItem.discountFeeAmount.setText(String.format("Discount\n%s",
				fee.getDiscount()));

		binding.studentProfileFeeDetailItem.dueFeeAmount.setText(String.format("Due Fee\n%s",
				fee.getDue_fee()));

		binding.studentProfileFeeDetailItem.balanceFeeAmount.setText(String.format("Balance Fee\n%s",
				fee.getBalance_fee()));

	}

	/**
	 * Takes the first exam for term 1 and the second for term 2. A null array changes nothing, and
	 * an array longer than two matches none of the branches, so neither chart is updated.
	 */
	private void updateExamTermCharts(Exam[] exams) {
		if (exams == null) {
			return;
		}

		// An empty array resets both term charts to empty placeholders.
		if (exams.length == 0) {
			updateExamTermBarChart(binding.studentProfileExamResult.hiBarChartTerm1, null);
			updateExamTermBarChart(binding.studentProfileExamResult.hiBarChartTerm2, null);
		} else if (exams.length == 1) {
			// With one exam only the term 1 chart is rebuilt; the term 2 chart keeps what it
			// showed before.
			updateExamTermBarChart(binding.studentProfileExamResult.hiBarChartTerm1, exams[0]);
		} else if (exams.length == 2) {
			updateExamTermBarChart(binding.studentProfileExamResult.hiBarChartTerm1, exams[0]);
			updateExamTermBarChart(binding.studentProfileExamResult.hiBarChartTerm2, exams[1]);
		}

	}

	/**
	 * Builds a column chart for one exam: subjects on the x-axis and one series for each ExamData,
	 * with a null exam giving an empty chart with a blank title.
	 */
	private void updateExamTermBarChart(HIChartView hiBarChart, Exam exam) {
		if (hiBarChart == null) {
			return;
		}
		// getSubject_data supplies the x-axis categories; they must line up by index with each
		// ExamData's values.
		List<String> subjects = new ArrayList<>();
		if (exam != null) {
			subjects.addAll(Arrays.asList(exam.getSubject_data()));
		}

		// The options object is taken from the view before the view is given a new empty one; the
		// settings below go into this earlier object, and the view gets it back at the end.
		HIOptions options = hiBarChart.getOptions();

		HIChart chart = new HIChart();
		chart.setType("column");
		options.setChart(chart);

		hiBarChart.setOptions(new HIOptions());

		HIExporting exporting = new HIExporting();
		exporting.setEnabled(false);
		options.setExporting(exporting);
		HICredits credits = new HICredits();
		credits.setEnabled(false);
		options.setCredits(credits);

		HITitle title = new HITitle();
		title.setText(exam != null ? exam.getName() : "");
		options.setTitle(title);

		HISubtitle subtitle = new HISubtitle();
		subtitle.setText("");
		options.setSubtitle(subtitle);

		HIXAxis xAxis = new HIXAxis();
		// Categories come from the subject list in order; for example ["Math","English"] with data
		// [80, 65] gives Math 80 and English 65.
		xAxis.setCategories(new ArrayList<>(subjects));
		xAxis.setCrosshair(new HICrosshair());
		options.setXAxis(new ArrayList<>(Collections.singletonList(xAxis)));

		HIYAxis yAxis = new HIYAxis();
		yAxis.setMin(0);
		HITitle yAxisTitle = new HITitle();
		yAxisTitle.setText("Marks (%)");
		yAxis.setTitle(yAxisTitle);
		options.setYAxis(new ArrayList<>(Collections.singletonList(yAxis)));

		HILegend legend = new HILegend();
		legend.setAlign("center");
		legend.setVerticalAlign("bottom");
		legend.setFloating(false);
		legend.setBorderWidth(1);
		legend.setShadow(new HICSSObject());
		options.setLegend(legend);

		HITooltip tooltip = new HITooltip();
		tooltip.setHeaderFormat("<span style=\"font-size:10px\">{point.key}</span><table>");
		// Each series is shown as a table row with its colour, name and value rounded to one
		// decimal place and followed by " %".
		tooltip.setPointFormat("<tr><td style=\"color:{series.color};padding:0\">{series.name}: </td>" + "<td style=\"padding:0\"><b>{point.y:.1f} %</b></td></tr>");
		tooltip.setFooterFormat("</table>");
		// A shared tooltip lists every series for the subject under the touch point in a single
		// table; useHTML lets the table markup render.
		tooltip.setShared(true);
		tooltip.setUseHTML(true);
		options.setTooltip(tooltip);

		HIPlotOptions plotOptions = new HIPlotOptions();
		plotOptions.setColumn(new HIColumn());
		plotOptions.getColumn().setPointPadding(0.2);
		plotOptions.getColumn().setBorderWidth(0);
		options.setPlotOptions(plotOptions);
		List<HIColumn> seriesList = new ArrayList<>();
		if (exam != null) {
			// One column series per ExamData entry; its name becomes the legend label.
			for (ExamData dataItem : exam.getExam_data()) {
				HIColumn series = new HIColumn();
				series.setName(dataItem.getName());
				// Copies the data values into a Number array so they can go into the series data
				// list.
				Number[] values = new Number[dataItem.getData().length];
				for (int i = 0; i < dataItem.getData().length; i++) {
					values[i] = dataItem.getData()[i];
				}
				series.setData(new ArrayList<>(Arrays.asList(values)));
				seriesList.add(series);
			}
		}
		// A null exam leaves the list empty, so the chart draws with no series.
		options.setSeries(new ArrayList<>(seriesList));

		// Set options to the chart
		hiBarChart.setWillNotDraw(false);
		hiBarChart.setOptions(options);

	}

	/**
	 * Draws one column per class test with its average percentage. Each column gets its own colour
	 * and a label showing the average, and the legend is turned off.
	 */
	private void setupClassTestChart(ClassTestData[] classTestData) {
		HIChartView hiBarChartClassTest = binding.studentProfileClassTestItem.hiBarChartClassTest;
		// Unlike the other chart methods, this one starts from a new options object and does not
		// read the view's current options.
		HIOptions options = new HIOptions();

		// Chart setup
		HIChart chart = new HIChart();
		chart.setType("column");
		options.setChart(chart);

		// Title setup
		HITitle title = new HITitle();
		title.setText("");
		options.setTitle(title);

		hiBarChartClassTest.setOptions(new HIOptions());

		// Exporting setup
		options.setExporting(new HIExporting());
		options.getExporting().setEnabled(false);

		// Credits setup
		options.setCredits(new HICredits());
		options.getCredits().setEnabled(false);

		// X-axis setup
		HIXAxis xAxis = new HIXAxis();
		// A category axis labels each column with its point's name key, so no separate category
		// list is needed.
		xAxis.setType("category");
		options.setXAxis(new ArrayList<HIXAxis>() {{
			add(xAxis);
		}});

		// Y-axis setup
		HIYAxis yAxis = new HIYAxis();
		yAxis.setTitle(new HITitle());
		yAxis.getTitle().setText("Average Percentage");
		options.setYAxis(new ArrayList<HIYAxis>() {{
			add(yAxis);
		}});

		// Legend setup
		HILegend legend = new HILegend();
		// Only one series is drawn, with its colour set per point, so a legend would show a single
		// entry and is turned off.
		legend.setEnabled(false);
		options.setLegend(legend);

		// Plot options setup
		HIPlotOptions plotOptions = new HIPlotOptions();
		plotOptions.setSeries(new HISeries());
		HIDataLabels dataLabels = new HIDataLabels();
		dataLabels.setEnabled(true);
		dataLabels.setFormat("<b>Average: {point.y:.1f} %</b>");
		plotOptions.getSeries().setDataLabels(new ArrayList<>(Collections.singletonList(dataLabels)));
		options.setPlotOptions(plotOptions);

		// Tooltip setup
		HITooltip tooltip = new HITooltip();
		tooltip.setHeaderFormat("<span style=\"font-size:11px\">{series.name}</span><br>");
		tooltip.setPointFormat("<span style=\"color:{point.color}\">{point.name}</span>: <b>{point.y:.2f}%</b> of total<br/>");
		options.setTooltip(tooltip);

		// Series data
		HIColumn series = new HIColumn();
		series.setName("Subject");
		// Gives each point its own colour, so tests can be told apart without a legend.
		series.setColorByPoint(true);

		ArrayList<HashMap<String, Object>> data = new ArrayList<>();
		// Each ClassTestData becomes a point whose name is the test name and whose y is the parsed
		// average; for example avgPer "72.5" gives y 72.5. An avgPer that is not a number throws
		// NumberFormatException.
		for (ClassTestData classTest : classTestData) {
			HashMap<String, Object> dataItem = new HashMap<>();
			dataItem.put("name", classTest.name);
			dataItem.put("y", Double.parseDouble(classTest.avgPer));
			data.add(dataItem);
		}

		series.setData(data);
		options.setSeries(new ArrayList<>(List.of(series)));
		// Replaces the empty options set earlier in this method with the finished configuration.
		hiBarChartClassTest.setOptions(options);

	}

	private void setUpHIBarChartClassTest() {

		List<String> subjects = new ArrayList<>();
		subjects.add("PUNJABI");

		HIChart chart = new HIChart();
		chart.setType("column");
		chart.setZoomType("xy");

		HIOptions options = binding.studentProfileClassTestItem.hiBarChartClassTest.getOptions();
		options.setExporting(new HIExporting());
		options.getExporting().setEnabled(false);
		options.setCredits(new HICredits());
		options.getCredits().setEnabled(false);

		options.setChart(chart);

		HITitle title = new HITitle();
		title.setText("Class Test");
		options.setTitle(title);

		HISubtitle subtitle = new HISubtitle();
		subtitle.setText("");
		options.setSubtitle(subtitle);

		HIXAxis xAxis = new HIXAxis();
		xAxis.setCategories(new ArrayList<>(subjects));
		xAxis.setCrosshair(new HICrosshair());
		options.setXAxis(new ArrayList<>(Collections.singletonList(xAxis)));

		HIYAxis yAxis = new HIYAxis();
		yAxis.setMin(0);
		HITitle yAxisTitle = new HITitle();
		yAxisTitle.setText("Marks (%)");
		yAxis.setTitle(yAxisTitle);
		options.setYAxis(new ArrayList<>(Collections.singletonList(yAxis)));

		HILegend legend = new HILegend();
		legend.setAlign("center");
		legend.setVerticalAlign("bottom");
		legend.setFloating(false);
		legend.setBackgroundColor(HIColor.initWithName("white"));
		legend.setBorderColor(HIColor.initWithHexValue("ccc"));
		legend.setBorderWidth(0);
		HICSSObject shadow = new HICSSObject();
		legend.setShadow(shadow);

		options.setLegend(legend);

		HITooltip tooltip = new HITooltip();
		tooltip.setHeaderFormat("<span style=\"font-size:10px\">{point.key}</span><table>");
		tooltip.setPointFormat("<tr><td style=\"padding:0\">{series.name}: </td>" + "<td style=\"padding:0\"><b>{point.y:.1f} %</b></td></tr>");
		tooltip.setFooterFormat("</table>");
		tooltip.setShared(true);
		tooltip.setUseHTML(true);
		options.setTooltip(tooltip);

		HIPlotOptions plotOptions = new HIPlotOptions();
		plotOptions.setColumn(new HIColumn());
		plotOptions.getColumn().setPointPadding(0.2);
		plotOptions.getColumn().setBorderWidth(0);

		options.setPlotOptions(plotOptions);

		HIColumn series = new HIColumn();
		series.setName("Punjabi");
		series.setData(new ArrayList<>(Arrays.asList(0.0, 0.0, 32.5, 7.5)));

		options.setSeries(new ArrayList<>(Collections.singletonList(series)));

		binding.studentProfileClassTestItem.hiBarChartClassTest.invalidate();
	}

}
