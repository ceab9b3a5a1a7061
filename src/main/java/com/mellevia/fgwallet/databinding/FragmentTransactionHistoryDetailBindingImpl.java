package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public class FragmentTransactionHistoryDetailBindingImpl extends FragmentTransactionHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionName, 1);
        sViewsWithIds.put(R.id.coinAmount, 2);
        sViewsWithIds.put(R.id.dateTime, 3);
        sViewsWithIds.put(R.id.destinationTag, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.invoicedConfirm, 6);
        sViewsWithIds.put(R.id.layoutOnlyRippleDetail, 7);
        sViewsWithIds.put(R.id.llMinerFee, 8);
        sViewsWithIds.put(R.id.memo, 9);
        sViewsWithIds.put(R.id.minerFee, 10);
        sViewsWithIds.put(R.id.minerFeeTitle, 11);
        sViewsWithIds.put(R.id.parseTransactionId, 12);
        sViewsWithIds.put(R.id.rycFrom, 13);
        sViewsWithIds.put(R.id.rycTo, 14);
        sViewsWithIds.put(R.id.totalAmountFee, 15);
        sViewsWithIds.put(R.id.transactionId, 16);
        sViewsWithIds.put(R.id.tvVerifyBlockChain, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentTransactionHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[1]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[2]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[3]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[9]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[10]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[15]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[16]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[17]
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
