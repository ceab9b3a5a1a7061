/*
 * Binds the restore-wallet screen's views into the fields of FragmentRestoreWalletBinding,
 * including four copies of one word-row layout held as child bindings. The static tables tell
 * mapBindings where each view and included layout goes in an 8-slot array, and the private
 * constructor casts those slots into the superclass fields. Each of the four child bindings is
 * registered as contained, so invalidation, pending checks, lifecycle owner and execution are
 * passed on to them. A 64-bit dirty mask, guarded by synchronized(this), records which child
 * changed (bits 0x1 to 0x8) or whether everything was invalidated (0x10).
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRestoreWalletBindingImpl extends FragmentRestoreWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the slot array: root 0, container 1, four included rows 2 to 5, and two
        // id-only views 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // All four rows are included under the LinearLayout in slot 1. They take slots 2 to 5, so
        // each copy of the same layout still gets its own binding object.
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_seem_word_horizontal", "layout_item_seem_word_horizontal", "layout_item_seem_word_horizontal", "layout_item_seem_word_horizontal"},
            new int[] {2, 3, 4, 5},
            new int[] {com.mellevia.fgwallet.R.layout.layout_item_seem_word_horizontal,
                com.mellevia.fgwallet.R.layout.layout_item_seem_word_horizontal,
                com.mellevia.fgwallet.R.layout.layout_item_seem_word_horizontal,
                com.mellevia.fgwallet.R.layout.layout_item_seem_word_horizontal});
        // Views with an id but no include go here, numbered after the included slots so no slot
        // index is used twice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.textErrorSeemWord, 6);
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.tvRecover, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRestoreWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree using the two static tables and returns the
        // Object[8] that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRestoreWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, one per included row, and it matches
        // localFieldId 0 to 3 in onFieldChange. The slots are passed in the superclass parameter
        // order rather than slot order, hence 5, 2, 4, 3.
        super(bindingComponent, root, 4
            , (com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBinding) bindings[5]
            , (com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBinding) bindings[2]
            , (com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBinding) bindings[4]
            , (com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[7]
            );
        // This has to run after super() has assigned the row fields. Registering each row as
        // contained is what routes its changes into onFieldChange here.
        setContainedBinding(this.itemSeemWordFour);
        setContainedBinding(this.itemSeemWordOne);
        setContainedBinding(this.itemSeemWordThree);
        setContainedBinding(this.itemSeemWordTwo);
        // Clears the tag that mapBindings used to find this view, so the tag no longer marks it as
        // a binding placeholder.
        this.mainSeemWord.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind() or getBinding on the same
        // view returns it.
        setRootTag(root);
        // This comes last because invalidateAll touches all four row fields and schedules a
        // rebind, so every field has to be set first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, so 0x10 replaces any earlier bits. 0x10 is flag
                // 4, which belongs to no row and only means "everything".
                mDirtyFlags = 0x10L;
        }
        // Each included row is invalidated as well, so its own views are refreshed in the next
        // pass.
        itemSeemWordOne.invalidateAll();
        itemSeemWordTwo.invalidateAll();
        itemSeemWordThree.invalidateAll();
        itemSeemWordFour.invalidateAll();
        // Schedules executeBindings to run later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask under the lock first. Then it asks each row outside the
        // lock and returns true as soon as any one of them has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemSeemWordOne.hasPendingBindings()) {
            return true;
        }
        if (itemSeemWordTwo.hasPendingBindings()) {
            return true;
        }
        if (itemSeemWordThree.hasPendingBindings()) {
            return true;
        }
        if (itemSeemWordFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and any id is reported as
        // handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every row, so any lifecycle-aware observers in the rows
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemSeemWordOne.setLifecycleOwner(lifecycleOwner);
        itemSeemWordTwo.setLifecycleOwner(lifecycleOwner);
        itemSeemWordThree.setLifecycleOwner(lifecycleOwner);
        itemSeemWordFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each row was registered under: 0 is three, 1 is two, 2 is four
        // and 3 is one, which matches the flag table at the end. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSeemWordThree((com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBinding) object, fieldId);
            case 1 :
                return onChangeItemSeemWordTwo((com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBinding) object, fieldId);
            case 2 :
                return onChangeItemSeemWordFour((com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBinding) object, fieldId);
            case 3 :
                return onChangeItemSeemWordOne((com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSeemWordThree(com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBinding ItemSeemWordThree, int fieldId) {
        // Only the all-properties signal marks this binding dirty. For example, row three
        // reporting fieldId 0 sets mask |= 0x1 and returns true. Any other fieldId returns false,
        // so this layout is not rebound.
        switch (fieldId) {
            // field id 0 signals that every property changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemSeemWordTwo(com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBinding ItemSeemWordTwo, int fieldId) {
        // Same pattern as the row-three handler, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemSeemWordFour(com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBinding ItemSeemWordFour, int fieldId) {
        // Same pattern as the row-three handler, using bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemSeemWordOne(com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBinding ItemSeemWordOne, int fieldId) {
        // Same pattern as the row-three handler, using bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the rows run. A change that arrives while they execute then
        // sets a fresh bit that hasPendingBindings can still see.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each row's pending bindings in the order one, two, three, four.
        // This layout has no expressions of its own to apply.
        executeBindingsOn(itemSeemWordOne);
        executeBindingsOn(itemSeemWordTwo);
        executeBindingsOn(itemSeemWordThree);
        executeBindingsOn(itemSeemWordFour);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSeemWordThree
        flag 1 (0x2L): itemSeemWordTwo
        flag 2 (0x4L): itemSeemWordFour
        flag 3 (0x8L): itemSeemWordOne
        flag 4 (0x10L): null
    flag mapping end*/
}
