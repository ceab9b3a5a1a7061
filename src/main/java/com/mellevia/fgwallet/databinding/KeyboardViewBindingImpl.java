/*
 * Concrete binding for keyboard_view: mapBindings walks the tree once into a thirteen-slot array.
 * The twelve keys from that array go to the parent, and the root LinearLayout is kept in a private
 * field. Because the layout declares no variables, the dirty flag only marks that one pass is due.
 * That pass clears the flag without touching any key.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public class KeyboardViewBindingImpl extends KeyboardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so all twelve keys are found directly in this tree.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 hold the keys whose ids end in 1 to 9, slot 10 holds clear, slot 11 holds
        // button 0 and slot 12 holds enter; slot 0 is the root.
        sViewsWithIds.put(R.id.pin_code_button_1, 1);
        sViewsWithIds.put(R.id.pin_code_button_2, 2);
        sViewsWithIds.put(R.id.pin_code_button_3, 3);
        sViewsWithIds.put(R.id.pin_code_button_4, 4);
        sViewsWithIds.put(R.id.pin_code_button_5, 5);
        sViewsWithIds.put(R.id.pin_code_button_6, 6);
        sViewsWithIds.put(R.id.pin_code_button_7, 7);
        sViewsWithIds.put(R.id.pin_code_button_8, 8);
        sViewsWithIds.put(R.id.pin_code_button_9, 9);
        sViewsWithIds.put(R.id.pin_code_clear, 10);
        sViewsWithIds.put(R.id.pin_code_button_0, 11);
        sViewsWithIds.put(R.id.pin_code_enter, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KeyboardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KeyboardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[11] because the parent lists pinCodeButton0 first while
        // its slot is 11; clear (slot 10) and enter (slot 12) come last. All ten buttons share one
        // type, so a wrong index here would not fail a cast and would silently put the wrong key
        // in a field.
        super(bindingComponent, root, 0
            , (com.mellevia.fgwallet.widget.KeyboardButtonView) bindings[11]
            , (com.mellevia.fgwallet.widget.KeyboardButtonView) bindings[1]
            , (com.mellevia.fgwallet.widget.KeyboardButtonView) bindings[2]
            , (com.mellevia.fgwallet.widget.KeyboardButtonView) bindings[3]
            , (com.mellevia.fgwallet.widget.KeyboardButtonView) bindings[4]
            , (com.mellevia.fgwallet.widget.KeyboardButtonView) bindings[5]
            , (com.mellevia.fgwallet.widget.KeyboardButtonView) bindings[6]
            , (com.mellevia.fgwallet.widget.KeyboardButtonView) bindings[7]
            , (com.mellevia.fgwallet.widget.KeyboardButtonView) bindings[8]
            , (com.mellevia.fgwallet.widget.KeyboardButtonView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            );
        // The cast requires the keypad's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag that mapBindings used, so setRootTag can store this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing in the layout can change independently. The
                // field starts with all bits set, so the binding is already pending before this
                // narrows it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports the variable as set whatever its id, even though this layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to zero ends the pending state; no key view is updated by the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
