/*
 * Binds the buy-crypto web view layout, which holds a root ConstraintLayout, a WebView and an
 * included loading layout that has its own FragmentDialogLoadingBinding. The public constructor
 * has mapBindings fill a three-slot array: the root goes in slot 0, the include in slot 1 and the
 * web view in slot 2. The private constructor hands that array to the abstract parent and then
 * registers the include as a child binding. One long of dirty bits, guarded by synchronizing on
 * this, records pending work. invalidateAll and change events from the include set bits, and
 * executeBindings clears them and flushes the include.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevia.fgwallet.R;

public class FragmentBuyCryptoWebviewBindingImpl extends FragmentBuyCryptoWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include: the fragment_dialog_loading layout is bound into
        // bindings[1]. The 3 matches the total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_dialog_loading"},
            new int[] {1},
            new int[] {R.layout.fragment_dialog_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is located by its id rather than by a binding tag and lands in slot 2.
        sViewsWithIds.put(R.id.simplexWebView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBuyCryptoWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBuyCryptoWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields; field 0 is the included loading binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.mellevia.fgwallet.databinding.FragmentDialogLoadingBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Makes this binding the include's container, so the include's change events reach
        // onFieldChange and its rebinds run through this binding.
        setContainedBinding(this.loading);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules the first full bind; invalidateAll also invalidates the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, the full-rebind flag, and replaces any bits set earlier.
                mDirtyFlags = 0x2L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts too, because executeBindings flushes it.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.mellevia.fgwallet.databinding.FragmentDialogLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.mellevia.fgwallet.databinding.FragmentDialogLoadingBinding Loading, int fieldId) {
        // field id 0 (BR._all) marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the include changed. Returning true tells the framework
                    // to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding. A change that arrives during the
            // pass sets fresh bits, so another pass follows.
            mDirtyFlags = 0;
        }
        // Runs the included loading binding's pending bindings now, within this same pass.
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
