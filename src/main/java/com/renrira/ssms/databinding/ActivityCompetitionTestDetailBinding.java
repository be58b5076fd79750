/*
 * Declares the data-binding contract for the competition test detail layout: a public recycler
 * view reference plus two bindable variables, the test detail and the recycler adapter. The
 * setters are abstract; the subclass records each value, marks it dirty and schedules a rebind,
 * while the getters just return the protected fields. Every inflate and bind overload ends in
 * ViewDataBinding, passing either the default binding component or a supplied one.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.competition.model.CompetitionTestDetail;

public abstract class ActivityCompetitionTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Protected so that the subclass setter can assign it and the subclass binding pass can read it.
   */
  @Bindable
  protected CompetitionTestDetail mDetail;

  /**
   * Raw adapter type, so any RecyclerView.Adapter can be handed to the recycler view.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Called by the subclass after it has mapped the layout's views. The subclass passes zero for
   * _localFieldCount, so no observable fields are watched.
   */
  protected ActivityCompetitionTestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * In the subclass, setting this refreshes the five detail text views on the next binding pass;
   * null clears them.
   */
  public abstract void setDetail(@Nullable CompetitionTestDetail detail);

  @Nullable
  public CompetitionTestDetail getDetail() {
    return mDetail;
  }

  /**
   * In the subclass, the adapter given here is placed on recyclerView during the next binding
   * pass.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityCompetitionTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetitionTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompetitionTestDetailBinding>inflateInternal(inflater, R.layout.activity_competition_test_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompetitionTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetitionTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompetitionTestDetailBinding>inflateInternal(inflater, R.layout.activity_competition_test_detail, null, false, component);
  }

  @NonNull
  public static ActivityCompetitionTestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetitionTestDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding resolves a binding for this layout id. The cast assumes the view was
    // inflated from the competition test detail layout.
    return (ActivityCompetitionTestDetailBinding)bind(component, view, R.layout.activity_competition_test_detail);
  }
}
