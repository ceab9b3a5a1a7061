/*
 * Concrete binding for base_recycler_view that resolves the layout's views into numbered slots and
 * records pending work in one dirty-flag word. The constructor maps the views, links the included
 * status binding, tags the root and calls invalidateAll, so a first rebind is always requested.
 * Flag bit 0 is set when the included binding reports a change, and bit 1 is set by invalidateAll.
 * executeBindings clears both bits and then runs the included binding's pass. The layout declares
 * no variables, so setVariable stores nothing.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellevia.fgwallet.R;

public class BaseRecyclerViewBindingImpl extends BaseRecyclerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots in all; slot 0, the root, includes item_status_network into slot 1, and the ids
    // below take slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"item_status_network"},
      new int[] {1},
      new int[] {R.layout.item_status_network});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public BaseRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BaseRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0 is reserved for statusNetwork, which is why the count is 1 and onFieldChange
    // switches on 0.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.mellevia.fgwallet.databinding.ItemStatusNetworkBinding) bindings[1]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers statusNetwork as contained by this binding before invalidateAll reaches it.
    setContainedBinding(this.statusNetwork);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: the all-ones starting value and any earlier bits are replaced
        // by 0x2.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so its own flags are dirty when
    // executeBindingsOn reaches it.
    statusNetwork.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (statusNetwork.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    statusNetwork.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeStatusNetwork((com.mellevia.fgwallet.databinding.ItemStatusNetworkBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStatusNetwork(ItemStatusNetworkBinding StatusNetwork, int fieldId) {
    switch (fieldId) {
      // 0 is the "all fields" id
      case 0: {
        synchronized(this) {
            // OR keeps any bit already pending; returning true reports that a rebind is needed.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are reset under the lock before the included pass runs, so a change arriving
        // mid-pass sets a bit again instead of being lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(statusNetwork);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): statusNetwork
      flag 1 (0x2L): null
    flag mapping end*/
}
