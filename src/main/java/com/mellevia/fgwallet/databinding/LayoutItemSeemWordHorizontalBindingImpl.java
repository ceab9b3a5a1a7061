/*
 * Concrete binding for the horizontal three-word layout. It collects the inflated views into an
 * index array, hands them to the parent constructor, and keeps one dirty flag that the androidx
 * rebind cycle reads and clears. The layout declares no variables and observes no fields, so a
 * rebind updates no views and only resets the flag.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public class LayoutItemSeemWordHorizontalBindingImpl extends LayoutItemSeemWordHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is kept for the root, so the three ids map to 1, 2 and 3,
        // and mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seemWordOne, 1);
        sViewsWithIds.put(R.id.seemWordTwo, 2);
        sViewsWithIds.put(R.id.seemWordThree, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutItemSeemWordHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemSeemWordHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read as One=1, Three=3, Two=2 to match the parent's parameter order. The
        // local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.mellevia.fgwallet.ui.wallet.restore.ItemRestoreSeemWord) bindings[1]
            , (com.mellevia.fgwallet.ui.wallet.restore.ItemRestoreSeemWord) bindings[3]
            , (com.mellevia.fgwallet.ui.wallet.restore.ItemRestoreSeemWord) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings; the lookup has already used it by
        // now.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding on that view
        // finds this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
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
            // Reports true until executeBindings has run, because the flag starts with every bit
            // set and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // No expressions exist to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
