/*
 * Concrete binding for the ATM map layout, whose only bound piece is an included frame_loading
 * layout held as a nested FrameLoadingBinding. The nested binding is registered as local field 0
 * and as a contained binding, so invalidation, pending checks, the lifecycle owner and
 * executeBindings are all forwarded to it. mDirtyFlags uses bit 0x1 for changes reported by the
 * nested binding and bit 0x2 for a full invalidation.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellevia.fgwallet.R;

public class FragmentAtmMapBindingImpl extends FragmentAtmMapBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The include sits inside slot 0, the root RelativeLayout, and fills slot 1 with the
    // frame_loading binding; no plain view ids need mapping, hence sViewsWithIds is null.
    sIncludes.setIncludes(0, 
        new String[] {"frame_loading"},
        new int[] {1},
        new int[] {R.layout.frame_loading});
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentAtmMapBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentAtmMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 tracks frameLoading for change callbacks.
    super(bindingComponent, root, 1
        , (FrameLoadingBinding) bindings[1]
        );
    setContainedBinding(this.frameLoading);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding too, so both rebind together.
    frameLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own flags may be clear while the nested binding still has work, so it is
    // checked as well.
    if (frameLoading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
      super.setLifecycleOwner(lifecycleOwner);
      // Keeps the included binding's observations on the same lifecycle as this one.
      frameLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFrameLoading((FrameLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFrameLoading(FrameLoadingBinding FrameLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Only field id 0 from the nested binding sets bit 0x1; any other id returns false and
            // leaves the flags unchanged.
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
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after this one's flags are cleared.
    executeBindingsOn(frameLoading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): frameLoading
    flag mapping end*/
}
