/*
 * Concrete binding for fragment_policy. The public constructor maps the view tree into a
 * three-slot array: slot 0 is the root RelativeLayout, slot 1 is the included item_status_network
 * binding, and slot 2 is the WebView found by id. It then hands the children to the abstract
 * parent. A single long, mDirtyFlags, guarded by synchronized(this), tracks pending work:
 * invalidateAll sets it, a change on the include ORs in a bit, and executeBindings clears it and
 * forwards execution to the nested binding. Because there are no layout variables, setVariable
 * returns true for any id and stores nothing.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellevia.fgwallet.R;

public class FragmentPolicyBindingImpl extends FragmentPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // One include sits under the root (index 0), and its item_status_network binding fills slot 1.
    // The size 3 equals the slot count later passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"item_status_network"},
        new int[] {1},
        new int[] {R.layout.item_status_network});
    sViewsWithIds = new SparseIntArray();
    // The WebView has no include or expression, so it is located by id and stored in slot 2.
    sViewsWithIds.put(R.id.webview, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field id 0 for observing the included statusNetwork
    // binding, which onFieldChange handles.
    super(bindingComponent, root, 1
      , (ItemStatusNetworkBinding) bindings[1]
      , (WebView) bindings[2]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The tag used to identify the root during mapping is cleared before setRootTag attaches this
    // binding to it.
    this.mboundView0.setTag(null);
    // Registers the include as a child binding so its changes notify this one and it is executed
    // from here.
    setContainedBinding(this.statusNetwork);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the bit with no variable behind it. Setting it makes hasPendingBindings
        // return true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so a full rebind also refreshes the status layout.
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
    // Pending work in the include counts as pending for this binding, even when this binding's own
    // flags are zero.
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
    // Forwarded so the included layout observes with the same lifecycle owner as this binding.
    statusNetwork.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeStatusNetwork((ItemStatusNetworkBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, which signals that all properties changed, marks bit 0x1 and returns true; any
   * other field id returns false and schedules nothing.
   */
  private boolean onChangeStatusNetwork(ItemStatusNetworkBinding StatusNetwork, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are reset before the include executes, so a change raised during execution sets a
        // fresh bit for the next pass.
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
