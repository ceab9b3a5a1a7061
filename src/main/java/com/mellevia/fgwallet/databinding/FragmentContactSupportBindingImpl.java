/*
 * Implements the fragment_contact_support binding. The public constructor has mapBindings gather
 * the layout's views into an array, using the slots listed in sViewsWithIds, and hands them to the
 * abstract parent. The layout has no variables and no observed fields, so the dirty-flag cycle
 * tracks a single bit. invalidateAll sets that bit and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it. Each of these touches mDirtyFlags only while holding the
 * instance lock.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevia.fgwallet.R;

public class FragmentContactSupportBindingImpl extends FragmentContactSupportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, and mapBindings is asked for 6 entries, one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.question, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentContactSupportBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes sIncludes, which is null, because this layout maps no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContactSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots are reordered into the
        // parent's parameter order, e.g. email comes from slot 2 and name from slot 1.
        super(bindingComponent, root, 0
            , (com.mellevia.fgwallet.widget.TitleEditText) bindings[2]
            , (com.mellevia.fgwallet.widget.TitleEditText) bindings[1]
            , (com.mellevia.fgwallet.widget.edittext.EditTextApp) bindings[4]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[5]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that mapBindings read, then setRootTag attaches this binding to
        // root so the binding can later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty during construction, so the first rebind runs even though
        // nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for the whole binding rather than a
                // variable.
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
            // Reports success for every id while storing nothing, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because no field is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this step does, because no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
