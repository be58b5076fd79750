/*
 * Concrete binding for the registration summary card. It resolves the layout's views into an array
 * once, then fills three label and count pairs and a total line from a RegistrationSummaryCount.
 * State flows through mDirtyFlags: invalidateAll sets 0x2, setData adds 0x1, and executeBindings
 * reads and clears the flags under the lock and then writes only the texts those bits cover. The
 * static labels are written only on a full rebind, while the four count texts are refreshed on
 * every data change.
 */
package com.renrira.ssms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.BR;
import com.renrira.ssms.R;
import com.renrira.ssms.staff.registration_forms.model.RegistrationSummaryCount;

public class LayoutDRegistrationFormSummaryBindingImpl extends LayoutDRegistrationFormSummaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only container is found by R.id. Index 8 places it after the tagged views in slots 0 to 7,
    // which is why mapBindings is asked for 9 slots.
    sViewsWithIds.put(R.id.container, 8);
  }

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  public LayoutDRegistrationFormSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns the views in an array indexed as
    // sViewsWithIds and the layout tags define. The private constructor unpacks that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutDRegistrationFormSummaryBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[1]
        );
    // The tags that mapBindings used to place each view in the array are cleared once the view has
    // been taken.
    this.cardView.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.totalForms.setTag(null);
    // Records this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Schedules the first binding. With mData still null, this writes the labels, "0" for each
    // count and "Total: 0".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, replacing any pending 0x1. Because the 0x3 mask covers 0x2
      // as well, a full rebind still refreshes the counts along with the labels.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding has no child bindings, so its own flags are the only source of pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.data is the variable id for data and matches notifyPropertyChanged(BR.data) in setData.
    // Any other id returns false and is ignored.
    if (BR.data == variableId) {
      // A value of another type passed under BR.data throws ClassCastException here, not a false
      // return.
      setData((RegistrationSummaryCount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable RegistrationSummaryCount Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending full rebind. For example, flags of 0x2 left by the constructor become
      // 0x3, so both labels and counts are written.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so a change signalled
    // by the data object never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setData that arrives during the bind
      // therefore sets a fresh flag and schedules another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataRejectedCount = 0;
    int dataProcessingCount = 0;
    RegistrationSummaryCount data = mData;
    int dataSelectedCount = 0;
    int dataTotal = 0;
    java.lang.String dataSelectedCountToString = null;
    java.lang.String dataRejectedCountToString = null;
    java.lang.String dataProcessingCountToString = null;
    java.lang.String dataTotalToString = null;

    // A null data object leaves every count at 0. For example, total 12 with processing 3 gives
    // "Total: 12" and "3".
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        // read data.selectedCount
        dataSelectedCount = data.getSelectedCount();
        // read data.total
        dataTotal = data.getTotal();
        // read data.processingCount
        dataProcessingCount = data.getProcessingCount();
        // read data.rejectedCount
        dataRejectedCount = data.getRejectedCount();
      }


      // read String.valueOf(data.selectedCount)
      dataSelectedCountToString = java.lang.String.valueOf(dataSelectedCount);
      // read String.format("Total: %s", data.total)
      dataTotalToString = java.lang.String.format("Total: %s", dataTotal);
      // read String.valueOf(data.processingCount)
      dataProcessingCountToString = java.lang.String.valueOf(dataProcessingCount);
      // read String.valueOf(data.rejectedCount)
      dataRejectedCountToString = java.lang.String.valueOf(dataRejectedCount);
    }
    // This runs only for 0x2, set by invalidateAll. A setData alone (0x1) skips rewriting the
    // label texts.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, "Processing");
      TextViewBindingAdapter.setText(this.mboundView4, "Rejected");
      TextViewBindingAdapter.setText(this.mboundView6, "Selected");
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, dataProcessingCountToString);
      TextViewBindingAdapter.setText(this.mboundView5, dataRejectedCountToString);
      TextViewBindingAdapter.setText(this.mboundView7, dataSelectedCountToString);
      TextViewBindingAdapter.setText(this.totalForms, dataTotalToString);
    }
  }

  // 0x1L: data changed, 0x2L: full rebind of static texts
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
