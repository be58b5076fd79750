/*
 * Holds typed references to the views of the content_competition_test_score_card layout, so
 * callers can fill a score card without repeated lookups. The inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up each required child by ID in a fixed
 * order and throws at the first one it cannot find; otherwise it builds the object with every
 * reference set. The RelativeLayout root stays private behind getRoot, and all other references
 * are public final fields fixed at construction.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ContentCompetitionTestScoreCardBinding implements ViewBinding
{
	/**
	 * The top-level view of the layout. bind casts the given view to RelativeLayout, so a layout
	 * whose root is another type fails there with a ClassCastException.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ScrollView appForm;

	@NonNull
	public final TextView batch;

	@NonNull
	public final TextView batchRank;

	@NonNull
	public final TextView myMarks;

	@NonNull
	public final TextView negativeMarks;

	@NonNull
	public final TextView percentage;

	@NonNull
	public final TextView positiveMarks;

	@NonNull
	public final TextView rank;

	@NonNull
	public final LinearLayout sections;

	@NonNull
	public final TextView testDate;

	@NonNull
	public final TextView topperMarks;

	@NonNull
	public final LinearLayout totalNegativeMarksLayout;

	@NonNull
	public final LinearLayout totalPositiveMarksLayout;

	@NonNull
	public final TextView totalStudents;

	/**
	 * Private so that instances come only from bind, which calls this only after every lookup has
	 * returned a non-null view.
	 */
	private ContentCompetitionTestScoreCardBinding(@NonNull RelativeLayout rootView,
	                                               @NonNull ScrollView appForm, @NonNull TextView batch,
	                                               @NonNull TextView batchRank, @NonNull TextView myMarks,
	                                               @NonNull TextView negativeMarks, @NonNull TextView percentage,
	                                               @NonNull TextView positiveMarks, @NonNull TextView rank,
	                                               @NonNull LinearLayout sections, @NonNull TextView testDate,
	                                               @NonNull TextView topperMarks,
	                                               @NonNull LinearLayout totalNegativeMarksLayout,
	                                               @NonNull LinearLayout totalPositiveMarksLayout,
	                                               @NonNull TextView totalStudents)
	{
		this.rootView = rootView;
		this.appForm = appForm;
		this.batch = batch;
		this.batchRank = batchRank;
		this.myMarks = myMarks;
		this.negativeMarks = negativeMarks;
		this.percentage = percentage;
		this.positiveMarks = positiveMarks;
		this.rank = rank;
		this.sections = sections;
		this.testDate = testDate;
		this.topperMarks = topperMarks;
		this.totalNegativeMarksLayout = totalNegativeMarksLayout;
		this.totalPositiveMarksLayout = totalPositiveMarksLayout;
		this.totalStudents = totalStudents;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot()
	{
		return rootView;
	}

	/**
	 * Inflates with no parent and without attaching, so the root's layout_ attributes have no
	 * container to apply to. The caller must add getRoot to a view hierarchy itself.
	 */
	@NonNull
	public static ContentCompetitionTestScoreCardBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * The parent is passed to the inflater only so the root's layout parameters are built for it;
	 * attach is always false there. Attaching happens afterwards through addView when
	 * attachToParent is true, so a true flag with a null parent throws at that call.
	 */
	@NonNull
	public static ContentCompetitionTestScoreCardBinding inflate(@NonNull LayoutInflater inflater,
	                                                             @Nullable ViewGroup parent, boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.content_competition_test_score_card, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Looks up each required view below rootView in a fixed order. The first ID not found ends the
	 * labeled block and is reported in the exception, so when several views are absent, the order
	 * decides which ID is named.
	 */
	@NonNull
	public static ContentCompetitionTestScoreCardBinding bind(@NonNull View rootView)
	{
		// Holds the ID being looked up at each step, so after a break it still names the view that
		// was not found.
		int id;
		missingId:
		{
			id = R.id.app_form;
			// findChildViewById searches the descendants of rootView, not rootView itself, and
			// returns null when nothing matches.
			ScrollView appForm = ViewBindings.findChildViewById(rootView, R.id.app_form);
			if (appForm == null)
			{
				break missingId;
			}

			id = R.id.batch;
			TextView batch = ViewBindings.findChildViewById(rootView, R.id.batch);
			if (batch == null)
			{
				break missingId;
			}

			id = R.id.batch_rank;
			TextView batchRank = ViewBindings.findChildViewById(rootView, R.id.batch_rank);
			if (batchRank == null)
			{
				break missingId;
			}

			id = R.id.my_marks;
			TextView myMarks = ViewBindings.findChildViewById(rootView, R.id.my_marks);
			if (myMarks == null)
			{
				break missingId;
			}

			id = R.id.negative_marks;
			TextView negativeMarks = ViewBindings.findChildViewById(rootView, R.id.negative_marks);
			if (negativeMarks == null)
			{
				break missingId;
			}

			id = R.id.percentage;
			TextView percentage = ViewBindings.findChildViewById(rootView, R.id.percentage);
			if (percentage == null)
			{
				break missingId;
			}

			id = R.id.positive_marks;
			TextView positiveMarks = ViewBindings.findChildViewById(rootView, R.id.positive_marks);
			if (positiveMarks == null)
			{
				break missingId;
			}

			id = R.id.rank;
			TextView rank = ViewBindings.findChildViewById(rootView, R.id.rank);
			if (rank == null)
			{
				break missingId;
			}

			id = R.id.sections;
			LinearLayout sections = ViewBindings.findChildViewById(rootView, R.id.sections);
			if (sections == null)
			{
				break missingId;
			}

			id = R.id.test_date;
			TextView testDate = ViewBindings.findChildViewById(rootView, R.id.test_date);
			if (testDate == null)
			{
				break missingId;
			}

			id = R.id.topper_marks;
			TextView topperMarks = ViewBindings.findChildViewById(rootView, R.id.topper_marks);
			if (topperMarks == null)
			{
				break missingId;
			}

			id = R.id.total_negative_marks_layout;
			LinearLayout totalNegativeMarksLayout = ViewBindings.findChildViewById(rootView, R.id.total_negative_marks_layout);
			if (totalNegativeMarksLayout == null)
			{
				break missingId;
			}

			id = R.id.total_positive_marks_layout;
			LinearLayout totalPositiveMarksLayout = ViewBindings.findChildViewById(rootView, R.id.total_positive_marks_layout);
			if (totalPositiveMarksLayout == null)
			{
				break missingId;
			}

			id = R.id.total_students;
			TextView totalStudents = ViewBindings.findChildViewById(rootView, R.id.total_students);
			if (totalStudents == null)
			{
				break missingId;
			}

			// Reached only when all fourteen lookups succeeded. The cast assumes the layout root
			// is a RelativeLayout.
			return new ContentCompetitionTestScoreCardBinding((RelativeLayout) rootView, appForm, batch, batchRank,
					myMarks, negativeMarks, percentage, positiveMarks, rank, sections, testDate, topperMarks,
					totalNegativeMarksLayout, totalPositiveMarksLayout, totalStudents);
		}
		// Turns the numeric ID into its full resource name in package:id/entry form. For example,
		// when the batch rank view is absent, the name ends in id/batch_rank.
		String missingId = rootView.getResources().getResourceName(id);
		// Throws instead of returning null, so a binding with an unset field never reaches a
		// caller.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
