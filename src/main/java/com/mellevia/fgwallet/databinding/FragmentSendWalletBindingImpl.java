/*
 * Fills FragmentSendWalletBinding from an inflated fragment_send_wallet tree that has no included
 * layouts and no variables. The static id table gives each of the 24 named views its own slot from
 * 1 to 24, and the root NestedScrollView takes slot 0. mapBindings fills a 25-slot array that the
 * private constructor casts into the superclass fields. Dirty tracking uses a single bit, and
 * executeBindings only clears it because there are no expressions to apply.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevia.fgwallet.R;

public class FragmentSendWalletBindingImpl extends FragmentSendWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other bound layouts.
        sIncludes = null;
        // The slot numbers follow the order of the views in the layout. The entries for title_memo
        // and xrp_information_title fill the titleMemo and xrpInformationTitle fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLiner, 1);
        sViewsWithIds.put(R.id.cryptoBalance, 2);
        sViewsWithIds.put(R.id.fiatBalance, 3);
        sViewsWithIds.put(R.id.edtCoinAddress, 4);
        sViewsWithIds.put(R.id.camera, 5);
        sViewsWithIds.put(R.id.sendMax, 6);
        sViewsWithIds.put(R.id.coinAmount, 7);
        sViewsWithIds.put(R.id.textCoin, 8);
        sViewsWithIds.put(R.id.ivConvert, 9);
        sViewsWithIds.put(R.id.currencyInput, 10);
        sViewsWithIds.put(R.id.textCurrency, 11);
        sViewsWithIds.put(R.id.validateAmount, 12);
        sViewsWithIds.put(R.id.minerFeeLayout, 13);
        sViewsWithIds.put(R.id.tvMinerFee, 14);
        sViewsWithIds.put(R.id.ivEditMiner, 15);
        sViewsWithIds.put(R.id.feeId, 16);
        sViewsWithIds.put(R.id.title_memo, 17);
        sViewsWithIds.put(R.id.editTextMemo, 18);
        sViewsWithIds.put(R.id.layoutOnlyRipple, 19);
        sViewsWithIds.put(R.id.invoiceIdMemo, 20);
        sViewsWithIds.put(R.id.destinationTag, 21);
        sViewsWithIds.put(R.id.validateDestination, 22);
        sViewsWithIds.put(R.id.xrp_information_title, 23);
        sViewsWithIds.put(R.id.tvContinue, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSendWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 equals the root in slot 0 plus the 24 id entries in slots 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSendWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange never gets an
        // id to handle. The slots are reordered into the superclass's alphabetical parameter
        // order; camera, for example, is slot 5 but the first argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (com.mellevia.fgwallet.widget.TitleEditText) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (com.mellevia.fgwallet.widget.TitleEditText) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[3]
            , (com.mellevia.fgwallet.widget.TitleEditText) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[24]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[23]
            );
        // The root has no entry in the id table, so it is read from slot 0, which mapBindings
        // always gives the root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later bind() calls on it can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules one pass, which does nothing except clear the
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has. Assigning it replaces the mask's initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings, because nothing
            // else sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
