/*
 * Exposes one bindable variable, a single test section of type CompetitionTestDetail.Section, for
 * the competition_test_part layout. Its inflate and bind factories all resolve to that layout id,
 * and the overloads without a component use the default binding component. setPart is abstract, so
 * storing the section and refreshing the views is left to the subclass; getPart returns whatever
 * was last stored.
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

import com.renrira.ssms.R;
import com.renrira.ssms.competition.model.CompetitionTestDetail;

/**
 * Binding for competition_test_part: one part (section) of a competition test with its
 * question count and maximum marks.
 */
public abstract class CompetitionTestPartBinding extends ViewDataBinding {
  /**
   * The section currently bound; null until a subclass's setPart assigns one.
   */
  @Bindable
  protected CompetitionTestDetail.Section mPart;

  /**
   * The layout has no views exposed by id, so only the root and the local field count are passed
   * up.
   */
  protected CompetitionTestPartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass decides how a section, or null, reaches the text views.
   */
  public abstract void setPart(@Nullable CompetitionTestDetail.Section part);

  @Nullable
  public CompetitionTestDetail.Section getPart() {
    return mPart;
  }

  /**
   * Default-component inflate; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static CompetitionTestPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which goes straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static CompetitionTestPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompetitionTestPartBinding>inflateInternal(inflater, R.layout.competition_test_part, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static CompetitionTestPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompetitionTestPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompetitionTestPartBinding>inflateInternal(inflater, R.layout.competition_test_part, null, false, component);
  }

  /**
   * Wraps an already inflated competition_test_part view.
   */
  public static CompetitionTestPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompetitionTestPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompetitionTestPartBinding)bind(component, view, R.layout.competition_test_part);
  }
}
