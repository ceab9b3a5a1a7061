/*
 * Concrete binding for change_currency_fragment that maps its root LinearLayout into slot 0 and
 * its five views with ids into slots 1 to 5. The layout has no variables or observed fields. The
 * dirty-flag word therefore only records that invalidateAll asked for a pass, and executeBindings
 * just clears it.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public class ChangeCurrencyFragmentBindingImpl extends ChangeCurrencyFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; each view with an id gets a fixed slot, for example
    // R.id.progress_bar goes to slot 5 and becomes progressBar.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconSearch, 1);
    sViewsWithIds.put(R.id.iconClose, 2);
    sViewsWithIds.put(R.id.edSearch, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
  }

  public ChangeCurrencyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ChangeCurrencyFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The field count is 0 because nothing is observed, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
      , (com.mellevia.fgwallet.widget.edittext.EditTextApp) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ProgressBar) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is flag 0, mapped to null: a plain rebind request with no variable behind it.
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
        // Only clears the flags; with no expressions to evaluate, hasPendingBindings turns false
        // after one pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  @NonNull
  private final android.widget.LinearLayout mboundView0;
}
