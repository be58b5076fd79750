/*
 * Provides the shared fragment base: it finds its host's context and reports data back to a
 * BaseActivity host. It offers three progress displays: the layout's progress_indicator through
 * showProgress(boolean), a progress bar it creates and inserts next to app_form, and a dialog
 * through showProgress(String). init must run on the view before super.onViewCreated, because
 * onViewCreated only inserts the created bar when init or setHideableView has already supplied the
 * hideable view.
 */
package com.renrira.ssms.base;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renrira.ssms.Interfaces.IProgressIndicator;
import com.renrira.ssms.R;
import com.renrira.ssms.common.util.SdkUtil;
import com.renrira.ssms.util.DialogProgressBarUtils;
import com.renrira.ssms.util.Util;

public class BaseFragment extends Fragment implements IProgressIndicator {
    private View hideableView;

    private ProgressBar progressBar;
    private ProgressBar mProgressView;
    private String title;
    /**
     * Set in onAttach when the host implements the interface, and cleared in onDetach.
     */
    public OnFragmentNeedsContextListener needsContextListener;
    /**
     * Kept from onAttach so getValidContext still has a context after getContext starts returning
     * null.
     */
    private Context parentActivityContext;

    public interface OnContextRunnableListener {
        void runOn(Context context);
    }

    public interface OnFragmentInteractionListener {
        void finishActivity();
    }

    public interface OnFragmentNeedsContextListener {
        void onContextNeed(OnContextRunnableListener listener);
    }

    /**
     * Reaches the host only when it is a BaseActivity. Other hosts ignore the call.
     */
    protected void updateActivityData(Object object) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).updateActivity(object);
        }
    }

    /**
     * Returns null when the fragment has no arguments. On TIRAMISU it uses the typed getParcelable
     * with Parcelable.class, and the result is cast unchecked to T.
     */
    protected <T> T getParcelableArg(String key) {

        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        if (SdkUtil.isVersion(Build.VERSION_CODES.TIRAMISU)) {
            return (T) args.getParcelable(key, Parcelable.class);
        }
        else {
            return args.getParcelable(key);
        }
    }

    public void init(@NonNull View view) {
        mProgressView = view.findViewById(R.id.progress_indicator);
        if (mProgressView != null) {
            // The layout's indicator is tinted with colorPrimaryVariant, while the created bar
            // below uses colorPrimary.
            int colorPrimary = Util.getAttributeColor(getValidContext(), R.attr.colorPrimaryVariant);
            mProgressView.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.MULTIPLY));
        }

        hideableView = view.findViewById(R.id.app_form);
    }
    public void runOnParentContext(OnContextRunnableListener listener) {
        if (needsContextListener != null)
            needsContextListener.onContextNeed(listener);
    }
    /**
     * Builds the created bar on every view creation, but inserts it only when a hideable view is
     * known, and then hides it so the form shows first.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        setUpProgressBar(context);
        if (hideableView != null) {
            addProgressBarAbove(hideableView);
            hideProgressBar();
        }
    }

    private void setUpProgressBar(Context context) {
        progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        int color = Util.getAttributeColor(context, R.attr.colorPrimary);
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        // Coordinator params with centre gravity are used whatever the actual parent type is.
        ViewGroup.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.WRAP_CONTENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT
        );
        ((CoordinatorLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        progressBar.setLayoutParams(layoutParams);
    }

    private void addProgressBarAbove(View hideableView) {
        ViewGroup parent = (ViewGroup) hideableView.getParent();
        // Inserting at the next index places the bar after the form in the parent's child order,
        // so it draws on top of the form in overlapping layouts.
        parent.addView(progressBar, parent.indexOfChild(hideableView) + 1);
    }
    /**
     * Toggles the layout's progress_indicator against the form. Both views must have been found by
     * init, or this throws.
     */
    protected void showProgress(boolean show) {
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        hideableView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }
    protected DialogProgressBarUtils progressBarUtils;
    public void hideProgress() {
        if (progressBarUtils != null && progressBarUtils.isShowing()) {
            progressBarUtils.hide();
        }
    }

    @Override
    public void callback(boolean isSuccess) {

    }
    /**
     * Creates the dialog helper on first use with getValidContext, and skips showing it again
     * while it is already visible.
     */
    public void showProgress(String message) {
        if (progressBarUtils == null)
            progressBarUtils = new DialogProgressBarUtils(getValidContext());
        if (!progressBarUtils.isShowing())
            progressBarUtils.show(message);

    }
    /**
     * GONE here removes the form's space, unlike the INVISIBLE used in showProgress(boolean).
     */
    protected void showProgressBar() {
        if (hideableView != null && progressBar != null) {
            hideableView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar() {
        if (hideableView != null && progressBar != null) {
            hideableView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        parentActivityContext = context;  // it may be activityContext
        if (context instanceof OnFragmentNeedsContextListener)
            needsContextListener = (OnFragmentNeedsContextListener) context;
    }

    /**
     * Falls back to the context recorded in onAttach, so it can still return a context after the
     * fragment is detached.
     */
    protected Context getValidContext() {
        Context context = getContext();
        if (context == null)
            context = parentActivityContext;
        return context;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        needsContextListener = null;
    }
    protected void setHideableView(View view) {
        hideableView = view;
    }
    /**
     * Returns an empty string instead of null when no title is set.
     */
    public String getTitle() {
        return title != null ? title : "";
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
