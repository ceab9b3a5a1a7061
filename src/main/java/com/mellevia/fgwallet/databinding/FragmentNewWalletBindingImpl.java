/*
 * Concrete new-wallet binding. One pass over the inflated tree fills a nine-slot array, with the
 * root in slot 0 and the eight form views in slots 1 to 8, which the constructor hands to the
 * parent. There are no variables, includes or observed fields, so the only state is a one-bit
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.TitleEditText;
import com.mellevia.fgwallet.widget.edittext.EditTextApp;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public class FragmentNewWalletBindingImpl extends FragmentNewWalletBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide which parameter a view feeds. For example, R.id.createWallet goes to
        // slot 8 and so becomes the first constructor argument, createWallet.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneCountry, 1);
        sViewsWithIds.put(R.id.phoneNumber, 2);
        sViewsWithIds.put(R.id.errorPhoneCountry, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.newPin, 5);
        sViewsWithIds.put(R.id.reEnterPin, 6);
        sViewsWithIds.put(R.id.tvTerm, 7);
        sViewsWithIds.put(R.id.createWallet, 8);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentNewWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewApp) bindings[8]
            , (TitleEditText) bindings[4]
            , (TextViewApp) bindings[3]
            , (TitleEditText) bindings[5]
            , (TextViewApp) bindings[1]
            , (EditTextApp) bindings[2]
            , (TitleEditText) bindings[6]
            , (TextViewApp) bindings[7]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The plain root tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single defined flag.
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
            // No variable is held, so any id is reported as set and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding step, after which hasPendingBindings returns
        // false.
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
