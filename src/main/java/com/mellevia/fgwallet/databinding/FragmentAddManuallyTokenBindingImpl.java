/*
 * Concrete binding for the token-entry layout. Its static table maps nine view ids to slots 1–9,
 * slot 0 is the root NestedScrollView, and the private constructor casts each slot into the
 * inherited fields. No expressions are bound, so a single dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.TitleEditText;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public class FragmentAddManuallyTokenBindingImpl extends FragmentAddManuallyTokenBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.centerX maps to 7, and the constructor passes bindings[7] as the centerX
    // argument; adding a view means extending this table, the slot count and the cast list
    // together.
    sViewsWithIds.put(R.id.col005, 1);
    sViewsWithIds.put(R.id.col095, 2);
    sViewsWithIds.put(R.id.smartContractTf, 3);
    sViewsWithIds.put(R.id.tokenNameTf, 4);
    sViewsWithIds.put(R.id.tokenSymbolTf, 5);
    sViewsWithIds.put(R.id.tokenDecimalTf, 6);
    sViewsWithIds.put(R.id.centerX, 7);
    sViewsWithIds.put(R.id.tvReset, 8);
    sViewsWithIds.put(R.id.tvAdd, 9);
  }

  public FragmentAddManuallyTokenBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAddManuallyTokenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[7]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (NestedScrollView) bindings[0]
        , (TitleEditText) bindings[3]
        , (TitleEditText) bindings[6]
        , (TitleEditText) bindings[4]
        , (TitleEditText) bindings[5]
        , (TextViewApp) bindings[9]
        , (TextViewApp) bindings[8]
        );
    // The root is the scrollView field itself, so its tag is cleared through that field before
    // setRootTag records this binding on root.
    this.scrollView.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so clearing the flag is all a rebind does here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
