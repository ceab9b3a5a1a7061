/*
 * Concrete binding for the coin summary detail layout. It only collects references, because the
 * layout has no variables and no observable fields. The public constructor has mapBindings fill an
 * eleven-slot array: the NestedScrollView root goes in slot 0 and ten views matched by id go in
 * slots 1 to 10. The private constructor passes those slots to the parent in its alphabetical
 * parameter order. One dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevia.fgwallet.R;

public class FragmentCoinSumaryDetailBindingImpl extends FragmentCoinSumaryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so it needs only the id-to-slot table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings places the root in slot 0.
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.tvSend, 2);
        sViewsWithIds.put(R.id.tvReceive, 3);
        sViewsWithIds.put(R.id.cryptoBalance, 4);
        sViewsWithIds.put(R.id.fiatBalance, 5);
        sViewsWithIds.put(R.id.ivQrCodeImage, 6);
        sViewsWithIds.put(R.id.ivPaste, 7);
        sViewsWithIds.put(R.id.keyQrCode, 8);
        sViewsWithIds.put(R.id.isErc20, 9);
        sViewsWithIds.put(R.id.tvCreateNew, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCoinSumaryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus the ten ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCoinSumaryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Casts follow the parent's parameter order, not slot
        // order: cryptoBalance is slot 4 and tvSend is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[4]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[5]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.mellevia.fgwallet.widget.RoundCornerImageView) bindings[6]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[8]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[10]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[3]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules the first pass; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag.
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
        // Nothing is stored, whatever the variable id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing observable here, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the single bit; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
