/*
 * Concrete binding for item_premium_new that locates the layout's views and fills the base class
 * fields. The static id table maps each view id to a slot in the array that mapBindings fills,
 * with slot 0 holding the root. The layout declares no variables or observed fields. Invalidation
 * and executeBindings therefore only set and clear a dirty bit, and no view is written during
 * binding.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.RoundCornerImageView;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public class ItemPremiumNewBindingImpl extends ItemPremiumNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: iconNew 1, titleNew 2, desNew 3, tvDateTime 4. Slot 0 is reserved for the root,
        // which gives the array size of 5 used below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconNew, 1);
        sViewsWithIds.put(R.id.titleNew, 2);
        sViewsWithIds.put(R.id.desNew, 3);
        sViewsWithIds.put(R.id.tvDateTime, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public ItemPremiumNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a five-element array indexed by the
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPremiumNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts pick slots 3, 1, 2 and 4 to match the base
        // constructor order: desNew, iconNew, titleNew, tvDateTime.
        super(bindingComponent, root, 0
            , (TextViewApp) bindings[3]
            , (RoundCornerImageView) bindings[1]
            , (TextViewApp) bindings[2]
            , (TextViewApp) bindings[4]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the tag the root view carries. setRootTag then records this binding on root so
        // later lookups on that view find it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists because there are no variables. Assigning 1 replaces the
                // all-ones initial value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, since the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields exist, so a change is never
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets dirtyFlags under the lock so that a concurrent invalidateAll is not
        // lost. The local copy is not read afterwards because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
