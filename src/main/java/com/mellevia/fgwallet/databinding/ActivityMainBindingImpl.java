/*
 * Wires the drawer screen layout to two included child bindings, one for app_main and one for
 * item_contain_draw_menu, and keeps them in step with itself. The constructor maps the inflated
 * tree into four slots, passes them to the ActivityMainBinding constructor, registers the children
 * as contained bindings and marks everything dirty. Invalidation, pending-binding checks, the
 * lifecycle owner and binding execution each act on this object first and then forward to both
 * children. A 64-bit dirty mask records which part changed.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.BR;
import com.mellevia.fgwallet.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots in all: the view in slot 0 holds the app_main include,
        // whose binding lands in slot 2, and the view in slot 1 holds the item_contain_draw_menu
        // include, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_main"},
            new int[] {2},
            new int[] {R.layout.app_main});
        sIncludes.setIncludes(1, 
            new String[] {"item_contain_draw_menu"},
            new int[] {3},
            new int[] {R.layout.item_contain_draw_menu});
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves observed fields 0 and 1 for the two child bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mellevia.fgwallet.databinding.AppMainBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.mellevia.fgwallet.databinding.ItemContainDrawMenuBinding) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            );
        setContainedBinding(this.appMainLayout);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.itemContainDrawMenu);
        this.navView.setTag(null);
        setRootTag(root);
        // This sets bit 0x4 and invalidates both children, so the first pass after construction
        // rebinds the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appMainLayout.invalidateAll();
        itemContainDrawMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appMainLayout.hasPendingBindings()) {
            return true;
        }
        if (itemContainDrawMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for every variableId.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appMainLayout.setLifecycleOwner(lifecycleOwner);
        itemContainDrawMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppMainLayout((com.mellevia.fgwallet.databinding.AppMainBinding) object, fieldId);
            case 1 :
                return onChangeItemContainDrawMenu((com.mellevia.fgwallet.databinding.ItemContainDrawMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppMainLayout(com.mellevia.fgwallet.databinding.AppMainBinding AppMainLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change to the app_main binding sets bit 0x1; with the constructor's 0x4
                    // still pending, the mask becomes 0x5 until executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContainDrawMenu(com.mellevia.fgwallet.databinding.ItemContainDrawMenuBinding ItemContainDrawMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the children run, so a change raised while they execute
            // sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appMainLayout);
        executeBindingsOn(itemContainDrawMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appMainLayout
        flag 1 (0x2L): itemContainDrawMenu
        flag 2 (0x4L): null
    flag mapping end*/
}
