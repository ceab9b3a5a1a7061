/*
 * Implements the activity_recovery_phase binding with no variables and no observed fields, so its
 * only state is a one-bit dirty mask. The constructor maps the inflated tree into four slots,
 * casts slots 1 to 3 to the three views the parent exposes, and keeps slot 0, the root
 * RelativeLayout, in mboundView0. executeBindings only clears the mask, because no view takes a
 * bound value.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public class ActivityRecoveryPhaseBindingImpl extends ActivityRecoveryPhaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found by id and placed in the slot given here: toolBar in 1, textAreaCenter in
        // 2 and showPhrase in 3, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.textAreaCenter, 2);
        sViewsWithIds.put(R.id.showPhrase, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRecoveryPhaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecoveryPhaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount is 0 because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mellevia.fgwallet.widget.ToolbarApp) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
