/*
 * Binds the content_event_calendar layout, whose root is a ScrollView, to three fields: a
 * LinearLayout with ID event_calendar, a ListView with ID event_list and a TextView with ID
 * no_event_view. inflate creates the tree, and bind resolves the three IDs in order, throwing on
 * the first absent one. When bind returns normally, every field is non-null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ContentEventCalendarBinding implements ViewBinding
{
	@NonNull
	private final ScrollView rootView;

	@NonNull
	public final LinearLayout eventCalendar;

	@NonNull
	public final ListView eventList;

	@NonNull
	public final TextView noEventView;

	/**
	 * Only bind calls this, once all three views have been found.
	 */
	private ContentEventCalendarBinding(@NonNull ScrollView rootView,
	                                    @NonNull LinearLayout eventCalendar, @NonNull ListView eventList,
	                                    @NonNull TextView noEventView)
	{
		this.rootView = rootView;
		this.eventCalendar = eventCalendar;
		this.eventList = eventList;
		this.noEventView = noEventView;
	}

	@Override
	@NonNull
	public ScrollView getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ContentEventCalendarBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * parent only shapes the root's layout parameters; the inflater never attaches to it. addView
	 * does the attaching when attachToParent is true, which requires parent to be non-null.
	 */
	@NonNull
	public static ContentEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
	                                                  @Nullable ViewGroup parent, boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.content_event_calendar, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ContentEventCalendarBinding bind(@NonNull View rootView)
	{
		int id;
		// Each step sets id before its lookup. For example, if event_list is absent, the block
		// exits there with id equal to R.id.event_list, and no_event_view is never searched.
		missingId:
		{
			id = R.id.event_calendar;
			LinearLayout eventCalendar = ViewBindings.findChildViewById(rootView, R.id.event_calendar);
			if (eventCalendar == null)
			{
				break missingId;
			}

			id = R.id.event_list;
			ListView eventList = ViewBindings.findChildViewById(rootView, R.id.event_list);
			if (eventList == null)
			{
				break missingId;
			}

			id = R.id.no_event_view;
			TextView noEventView = ViewBindings.findChildViewById(rootView, R.id.no_event_view);
			if (noEventView == null)
			{
				break missingId;
			}

			// The cast requires the layout root to be a ScrollView.
			return new ContentEventCalendarBinding((ScrollView) rootView, eventCalendar, eventList,
					noEventView);
		}
		// The resource name of the failing ID, for example one ending in id/no_event_view,
		// completes the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
