/*
 * Implements the fragment_input_verify_code binding, which has no variables, no includes and no
 * observed fields. The public constructor has mapBindings fill an 11-slot array, with slot 0
 * holding the root RelativeLayout and slots 1 to 10 the views listed in sViewsWithIds. The views
 * are then passed to the parent in its parameter order. The dirty-flag cycle tracks a single bit:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevia.fgwallet.R;

public class FragmentInputVerifyCodeBindingImpl extends FragmentInputVerifyCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 for the scroll view to 10 for the keyboard; the pin cells take 3 to 6
        // and the send texts 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollText, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.pin1, 3);
        sViewsWithIds.put(R.id.pin2, 4);
        sViewsWithIds.put(R.id.pin3, 5);
        sViewsWithIds.put(R.id.pin4, 6);
        sViewsWithIds.put(R.id.tvSend, 7);
        sViewsWithIds.put(R.id.tvSendAfter, 8);
        sViewsWithIds.put(R.id.tvResend, 9);
        sViewsWithIds.put(R.id.keyBoardPin, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentInputVerifyCodeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 entries because the highest slot is 10 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInputVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's alphabetical parameters: the keyboard from slot 10
        // first, pin1 to pin4 from slots 3 to 6, then scrollText from 1, tvContent from 2,
        // tvResend from 9, tvSend from 7 and tvSendAfter from 8.
        super(bindingComponent, root, 0
            , (com.mellevia.fgwallet.widget.KeyboardView) bindings[10]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[3]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[4]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[5]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[2]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[9]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[7]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root layout, then setRootTag ties
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag during construction, so the first rebind pass runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag; requestRebind then asks for executeBindings to run later.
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
        // Accepts any id without storing anything, because the layout defines no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step here, and afterwards hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
