/*
 * Concrete binding for the country dialog. A static table maps six view ids to slots 1–6 of the
 * bindings array, with slot 0 the root LinearLayout, and the private constructor casts each slot
 * into the parent's fields. No expressions are bound, so the dirty flag is the only state:
 * invalidateAll raises it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.ToolbarApp;
import com.mellevia.fgwallet.widget.edittext.EditTextApp;

public class DialogSelectCountryBindingImpl extends DialogSelectCountryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Example: R.id.progress_bar maps to slot 6, which the private constructor casts to
    // ProgressBar for the progressBar field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.iconSearch, 2);
    sViewsWithIds.put(R.id.iconClose, 3);
    sViewsWithIds.put(R.id.edSearch, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogSelectCountryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: the root in slot 0 plus the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogSelectCountryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditTextApp) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[6]
        , (RecyclerView) bindings[5]
        , (ToolbarApp) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view so it can
    // be looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag this binding uses; the all-ones initial value only has to be
        // nonzero until the first executeBindings.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
