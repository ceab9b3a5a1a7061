/*
 * Connects a layout made of a SwipeRefreshLayout, a RecyclerView and an included
 * item_status_network layout, and keeps that included binding in step with this one. The static
 * tables tell mapBindings which of four slots each view fills: slot 0 is the SwipeRefreshLayout,
 * slot 1 the RelativeLayout that holds the include, slot 2 the included ItemStatusNetworkBinding,
 * and slot 3 the recyclerView. The constructor passes these slots to the superclass, registers the
 * included binding as a child, and then calls invalidateAll. Dirty state is kept in mDirtyFlags,
 * which is only touched under synchronized(this), and executeBindings clears it and then runs the
 * child's pending work.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevia.fgwallet.BR;

public class FragmentBaseRvBindingImpl extends FragmentBaseRvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the four binding slots; setIncludes says that the view in slot 1
        // contains the item_status_network include and that its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_status_network"},
            new int[] {2},
            new int[] {com.mellevia.fgwallet.R.layout.item_status_network});
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView has an id but no binding expression, so it is only given slot 3 for lookup.
        sViewsWithIds.put(com.mellevia.fgwallet.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout statusNetworkLayout;

    public FragmentBaseRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBaseRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means one observed field, the included binding, which is
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.mellevia.fgwallet.databinding.ItemStatusNetworkBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.statusNetworkLayout = (android.widget.RelativeLayout) bindings[1];
        // A null tag removes the binding marker from the container view so it no longer looks like
        // a bound view.
        this.statusNetworkLayout.setTag(null);
        // Registering statusNetwork as a contained binding routes its changes to onFieldChange as
        // local field 0.
        setContainedBinding(this.statusNetwork);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending 0x1L with flag 1, which stands for a
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so one call here also refreshes the status
        // row.
        statusNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while this binding's flags are nonzero or while the
            // included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; true is returned for every id and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the included binding, so both bindings follow one lifecycle.
        statusNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, statusNetwork, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusNetwork((com.mellevia.fgwallet.databinding.ItemStatusNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusNetwork(com.mellevia.fgwallet.databinding.ItemStatusNetworkBinding StatusNetwork, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1L and reports true; a change to a
        // single property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during execution
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusNetwork);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusNetwork
        flag 1 (0x2L): null
    flag mapping end*/
}
