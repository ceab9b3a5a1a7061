/*
 * Concrete binding for the change-now layout. The layout has no variables and no observable
 * fields, so this class only collects view references. The public constructor has mapBindings fill
 * a twenty-slot array: the NestedScrollView root goes in slot 0 and nineteen views matched by id
 * go in slots 1 to 19. The private constructor passes those slots to the parent in the parent's
 * parameter order. A single dirty bit is set by invalidateAll and cleared by executeBindings,
 * which has no other work to do.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevia.fgwallet.R;

public class FragmentChangeNowBindingImpl extends FragmentChangeNowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so only the id table is needed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
        // root, so numbering starts at 1.
        sViewsWithIds.put(R.id.col_005, 1);
        sViewsWithIds.put(R.id.col_055, 2);
        sViewsWithIds.put(R.id.col_085, 3);
        sViewsWithIds.put(R.id.col_095, 4);
        sViewsWithIds.put(R.id.logoFG, 5);
        sViewsWithIds.put(R.id.exchangeFromLb, 6);
        sViewsWithIds.put(R.id.exchangeFromTf, 7);
        sViewsWithIds.put(R.id.exchangeSpinner, 8);
        sViewsWithIds.put(R.id.amountLeft, 9);
        sViewsWithIds.put(R.id.minimumAmountSend, 10);
        sViewsWithIds.put(R.id.maximumSendAmount, 11);
        sViewsWithIds.put(R.id.receiveLb, 12);
        sViewsWithIds.put(R.id.receiveTf, 13);
        sViewsWithIds.put(R.id.receiveSpinner, 14);
        sViewsWithIds.put(R.id.toAddressLb, 15);
        sViewsWithIds.put(R.id.addressTf, 16);
        sViewsWithIds.put(R.id.cameraScan, 17);
        sViewsWithIds.put(R.id.divideView, 18);
        sViewsWithIds.put(R.id.buttonContinue, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChangeNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must cover slot 0 plus the nineteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentChangeNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields. Casts select slots by view, not by position:
        // addressTf comes from slot 16 and amountLeft from slot 9, to fit the parent's
        // alphabetical parameter list.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[9]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[18]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[11]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[10]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[12]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes from the root the layout tag that mapBindings used to recognise it.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding has.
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
        // This binding declares no variables. Nothing is stored, whatever the id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to react to, and returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty bit is reset, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
