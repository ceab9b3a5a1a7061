/*
 * Builds the term screen's binding and keeps it in step with the included status-network binding.
 * mapBindings uses sIncludes to create the include at slot 1 and sViewsWithIds to find the web
 * view at slot 2, with the root layout at slot 0; the constructor then registers the include as a
 * contained binding. Invalidation, pending checks, the lifecycle owner and each pass are forwarded
 * to statusNetwork, and mDirtyFlags uses bit 0x1 for a change reported by the include and 0x2 for
 * a full invalidate.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.BR;
import com.mellevia.fgwallet.R;

public class FragmentTermBindingImpl extends FragmentTermBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 covers slots 0 to 2; setIncludes(0, ...) states that the view in slot 0 holds
        // one include, item_status_network, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_status_network"},
            new int[] {1},
            new int[] {R.layout.item_status_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the include is tracked as local field 0, the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.mellevia.fgwallet.databinding.ItemStatusNetworkBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.statusNetwork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too means its views are rebound on the same pass, not only this
        // binding's.
        statusNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusNetwork((com.mellevia.fgwallet.databinding.ItemStatusNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusNetwork(ItemStatusNetworkBinding StatusNetwork, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 records the change; returning true tells the base class a rebind
                        // is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the include runs, so a change reported while it binds sets a
        // bit again and is not lost.
        executeBindingsOn(statusNetwork);
    }
}
