package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public class ActivityConfirmBeforeSendBindingImpl extends ActivityConfirmBeforeSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.destinationTag, 2);
        sViewsWithIds.put(R.id.invoicedConfirm, 3);
        sViewsWithIds.put(R.id.layoutOnlyRipple, 4);
        sViewsWithIds.put(R.id.memo, 5);
        sViewsWithIds.put(R.id.titleTransactionFee, 6);
        sViewsWithIds.put(R.id.toAddress, 7);
        sViewsWithIds.put(R.id.totalAmount, 8);
        sViewsWithIds.put(R.id.transactionFee, 9);
        sViewsWithIds.put(R.id.tvSend, 10);
        sViewsWithIds.put(R.id.tvcurrency, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityConfirmBeforeSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmBeforeSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[1]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[2]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[5]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[6]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[7]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[8]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[9]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[10]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
}
