/*
 * Concrete binding for chart_layout that resolves the root RelativeLayout into slot 0 and its four
 * views with ids into slots 1 to 4, then requests one rebind. With no variables and no observed
 * fields, the dirty-flag word only marks whether that pass is still owed, and executeBindings
 * clears it.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public class ChartLayoutBindingImpl extends ChartLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers match the constructor's casts: chart 1, mainInfoNetwork 2, message 3,
    // progress_bar 4.
    sViewsWithIds.put(R.id.chart, 1);
    sViewsWithIds.put(R.id.mainInfoNetwork, 2);
    sViewsWithIds.put(R.id.message, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ChartLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the slot count: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChartLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.github.mikephil.charting.charts.LineChart) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[3]
      , (android.widget.ProgressBar) bindings[4]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's lookup tag; setRootTag then associates this binding with root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0 so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
