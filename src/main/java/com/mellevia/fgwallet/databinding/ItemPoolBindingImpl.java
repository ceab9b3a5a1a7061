/*
 * Concrete binding for item_pool. mapBindings walks the inflated tree once and fills an array with
 * the ConstraintLayout root and the seven id'd views. The constructor then passes them all to the
 * parent class. No variables or observed fields exist, so the binding cycle reduces to setting,
 * testing and clearing one dirty flag.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevia.fgwallet.R;

public class ItemPoolBindingImpl extends ItemPoolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.col_005, 1);
        sViewsWithIds.put(R.id.col_085, 2);
        sViewsWithIds.put(R.id.col_095, 3);
        sViewsWithIds.put(R.id.tv_pool_name, 4);
        sViewsWithIds.put(R.id.tv_address_pool, 5);
        sViewsWithIds.put(R.id.tv_est_gross, 6);
        // Slot 0 is the root and these ids take slots 1 to 7, so mapBindings gets a size of 8.
        sViewsWithIds.put(R.id.radioButton, 7);
    }

    public ItemPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: guidelines from 1 to 3, the root from 0
        // as poolItem, radioButton from 7, tvAddressPool from 5, tvEstGross from 6 and tvPoolName
        // from 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.poolItem.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and schedules a pass, so hasPendingBindings stays true until
        // executeBindings clears the flag.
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
        // Holds nothing because no variable exists, and every id gets true.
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
