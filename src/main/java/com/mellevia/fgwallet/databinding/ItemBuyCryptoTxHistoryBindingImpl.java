/*
 * Binds item_buy_crypto_tx_history with no variables or expressions. The constructor collects six
 * views into an array, passes them to the parent in the parent's parameter order, tags the root
 * and calls invalidateAll. After that, mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public class ItemBuyCryptoTxHistoryBindingImpl extends ItemBuyCryptoTxHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5 in this order, and slot 0 holds the root ConstraintLayout, so the
        // array has six entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.col_065, 1);
        sViewsWithIds.put(R.id.paymentId, 2);
        sViewsWithIds.put(R.id.fiatAmount, 3);
        sViewsWithIds.put(R.id.dateExchange, 4);
        sViewsWithIds.put(R.id.statusRecord, 5);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    
    public ItemBuyCryptoTxHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBuyCryptoTxHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read out of slot order to match the parent's parameters. For example,
        // dateExchange comes from bindings[4], fiatAmount from bindings[3] and itemView from
        // bindings[0].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[4]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // itemView here is bindings[0], the root, and its tag is cleared after mapping.
        this.itemView.setTag(null);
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
            // No variables exist for this layout, so nothing is stored and true is returned for
            // any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so no
        // change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
