/*
 * Wraps the content_enquiry_detail layout, a NestedScrollView holding a LinearLayout with ID
 * container, so callers can reach that container directly. inflate builds the tree, and bind
 * checks for the container, throwing if it is absent.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ContentEnquiryDetailBinding implements ViewBinding
{
	@NonNull
	private final NestedScrollView rootView;

	@NonNull
	public final LinearLayout container;

	/**
	 * Private; bind calls it only after the container lookup has succeeded.
	 */
	private ContentEnquiryDetailBinding(@NonNull NestedScrollView rootView,
	                                    @NonNull LinearLayout container)
	{
		this.rootView = rootView;
		this.container = container;
	}

	@Override
	@NonNull
	public NestedScrollView getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ContentEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ContentEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
	                                                  @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Attach is always false in this call. Attaching happens through addView, which needs a
		// non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.content_enquiry_detail, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ContentEnquiryDetailBinding bind(@NonNull View rootView)
	{
		int id;
		missingId:
		{
			id = R.id.container;
			// Searches below rootView only, so a container ID placed on the root itself would not
			// be found and would lead to the exception.
			LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
			if (container == null)
			{
				break missingId;
			}

			// The cast requires the layout root to be a NestedScrollView.
			return new ContentEnquiryDetailBinding((NestedScrollView) rootView, container);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
