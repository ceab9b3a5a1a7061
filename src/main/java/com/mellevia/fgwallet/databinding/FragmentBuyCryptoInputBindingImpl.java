/*
 * Builds the input screen binding by mapping the view tree into 15 slots and handing them to the
 * superclass. Slot 0 holds the NestedScrollView root, and slots 1 to 14 come from the id table.
 * With no variables and no observed fields, a rebind only clears the single dirty flag. Building
 * the binding ends with invalidateAll, which schedules that rebind.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBuyCryptoInputBindingImpl extends FragmentBuyCryptoInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are present, so no nested binding is created.
        sIncludes = null;
        // Each id's slot number must match the cast index in the constructor; for example,
        // R.id.logoFG maps to 4, and bindings[4] is cast to ImageView and passed as the eighth
        // superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.col_005, 1);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.col_055, 2);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.col_095, 3);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.logoFG, 4);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.logoSimplex, 5);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.textNoticeFee, 6);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.textNoticeTime, 7);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.exchangeTitle, 8);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.exchangeTf, 9);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.exchangeSpinner, 10);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.receiveLb, 11);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.receiveTf, 12);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.receiveSpinner, 13);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.buttonContinue, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentBuyCryptoInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots means 14 views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBuyCryptoInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order; for example, exchangeSpinner comes
        // from bindings[10] but is passed before exchangeTf from bindings[9].
        super(bindingComponent, root, 0
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[11]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[6]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[7]
            );
        // The root scroll view fills slot 0 and stays private because the base class does not
        // expose it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the binding marker from the root, and setRootTag then links the
        // root to this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the binding's single flag and means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending only while that flag is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the only step is to reset the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
