/*
 * Fills the detail screen binding from a view tree and keeps the fields that the superclass
 * exposes. The layout has no variables and no observed fields, so the binding cycle only sets and
 * clears a single dirty flag. mapBindings puts the NestedScrollView root in slot 0 and the 23
 * views with ids in slots 1 to 23. The constructor casts each slot to its type and passes them to
 * the superclass in the superclass's parameter order. It then clears the root tag and calls
 * invalidateAll, which schedules one rebind that does nothing but reset the flags.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBuyCryptoDetailBindingImpl extends FragmentBuyCryptoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so there is no nested binding to build.
        sIncludes = null;
        // Each id maps to a slot number that must match the index cast in the constructor; for
        // example, R.id.buttonSupport maps to 23, and bindings[23] is cast to TextViewApp and
        // passed as the first superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.col_005, 1);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.col_095, 2);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.statusTitle, 3);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.cryptoAmount, 4);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.divide1, 5);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.paymentLb, 6);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.paymentValue, 7);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.copyPaymentId, 8);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.divide2, 9);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.toLb, 10);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.toValue, 11);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.copyToAddress, 12);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.divide3, 13);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.exchangeAmount, 14);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.exchangeValue, 15);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.divide4, 16);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.exchangeRate, 17);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.rateValue, 18);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.divide5, 19);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.dateTimeLb, 20);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.dateTimeValue, 21);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.divide6, 22);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.buttonSupport, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentBuyCryptoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots means 23 views with ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentBuyCryptoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // exchangeAmount is bindings[14], and exchangeRate, from bindings[17], comes after it,
        // before exchangeValue from bindings[15].
        super(bindingComponent, root, 0
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root scroll view has no id entry, takes slot 0 and is kept private because the base
        // class does not expose it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root loses its binding marker tag here; setRootTag then marks root as belonging to
        // this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding has; it means a full rebind is needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending only while that single flag is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, the only work is to reset the flags so that
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
