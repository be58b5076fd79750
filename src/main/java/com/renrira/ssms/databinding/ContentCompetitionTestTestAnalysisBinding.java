/*
 * Gives typed access to the views of the content_competition_test_test_analysis layout: a scroll
 * view, a sections container, and four text views for the question total and the answer counts.
 * inflate builds the tree from that layout and passes it to bind. bind finds each child by ID and
 * either returns a fully populated object or throws, naming the first absent view. The
 * RelativeLayout root stays private behind getRoot.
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

public final class ContentCompetitionTestTestAnalysisBinding implements ViewBinding
{
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ScrollView appForm;

	@NonNull
	public final TextView notAttemptedQuestions;

	@NonNull
	public final TextView rightAnswers;

	@NonNull
	public final LinearLayout sections;

	@NonNull
	public final TextView totalQuestions;

	@NonNull
	public final TextView wrongAnswers;

	/**
	 * Only bind calls this, after every lookup returned a view, so no field is ever null.
	 */
	private ContentCompetitionTestTestAnalysisBinding(@NonNull RelativeLayout rootView,
	                                                  @NonNull ScrollView appForm,
	                                                  @NonNull TextView notAttemptedQuestions,
	                                                  @NonNull TextView rightAnswers,
	                                                  @NonNull LinearLayout sections,
	                                                  @NonNull TextView totalQuestions,
	                                                  @NonNull TextView wrongAnswers)
	{
		this.rootView = rootView;
		this.appForm = appForm;
		this.notAttemptedQuestions = notAttemptedQuestions;
		this.rightAnswers = rightAnswers;
		this.sections = sections;
		this.totalQuestions = totalQuestions;
		this.wrongAnswers = wrongAnswers;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot()
	{
		return rootView;
	}

	/**
	 * Inflates without a parent, so the root's layout_ attributes are not applied and the caller
	 * attaches the view itself.
	 */
	@NonNull
	public static ContentCompetitionTestTestAnalysisBinding inflate(
			@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ContentCompetitionTestTestAnalysisBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent)
	{
		// Attach is always false here. When attachToParent is true, the view is added afterwards
		// through addView, which needs parent to be non-null.
		View root = inflater.inflate(R.layout.content_competition_test_test_analysis, parent, false);

		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ContentCompetitionTestTestAnalysisBinding bind(@NonNull View rootView)
	{
		// Updated before each lookup so the code after the labeled block knows which ID failed.
		int id;
		missingId:
		{
			id = R.id.app_form;
			ScrollView appForm = ViewBindings.findChildViewById(rootView, R.id.app_form);
			// A null result skips every later lookup. For instance, if both right_answers and
			// wrong_answers were absent, only right_answers would be reported.
			if (appForm == null) { break missingId; }

			id = R.id.not_attempted_questions;
			TextView notAttemptedQuestions = ViewBindings.findChildViewById(rootView, R.id.not_attempted_questions);
			if (notAttemptedQuestions == null)
			{
				break missingId;
			}

			id = R.id.right_answers;
			TextView rightAnswers = ViewBindings.findChildViewById(rootView, R.id.right_answers);
			if (rightAnswers == null) { break missingId; }

			id = R.id.sections;
			LinearLayout sections = ViewBindings.findChildViewById(rootView, R.id.sections);
			if (sections == null) { break missingId; }

			id = R.id.total_questions;
			TextView totalQuestions = ViewBindings.findChildViewById(rootView, R.id.total_questions);
			if (totalQuestions == null) { break missingId; }

			id = R.id.wrong_answers;
			TextView wrongAnswers = ViewBindings.findChildViewById(rootView, R.id.wrong_answers);
			if (wrongAnswers == null) { break missingId; }

			// All six lookups succeeded by this point. The cast throws ClassCastException if the
			// layout root is not a RelativeLayout.
			return new ContentCompetitionTestTestAnalysisBinding((RelativeLayout) rootView, appForm,
					notAttemptedQuestions, rightAnswers, sections, totalQuestions, wrongAnswers);
		}
		// Resolves the failing ID to its resource name for the message of the NullPointerException
		// that follows.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
