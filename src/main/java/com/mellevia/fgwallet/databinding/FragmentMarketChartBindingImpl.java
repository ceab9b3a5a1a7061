/*
 * Concrete market-chart binding that collects ten views and also nests the binding of an included
 * network-status layout, keeping that child in step with itself. Its dirty bits are 0x1 for a
 * change reported by the included binding and 0x2 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on statusNetwork, so the
 * child does not fall behind the parent. No variables are bound, so executing bindings only clears
 * flags and runs the child's pending work.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.mellevia.fgwallet.R;

public class FragmentMarketChartBindingImpl extends FragmentMarketChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the bindings array. setIncludes records that the root in slot 0
        // contains one include, item_status_network, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_status_network"},
            new int[] {1},
            new int[] {R.layout.item_status_network});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 11 because slot 0 is the root and slot 1 is the include. For
        // example, R.id.tab_layout takes slot 9 and then becomes the tabLayout field.
        sViewsWithIds.put(R.id.mainMarketChart, 2);
        sViewsWithIds.put(R.id.spinnerId, 3);
        sViewsWithIds.put(R.id.mainPrice, 4);
        sViewsWithIds.put(R.id.highPrice, 5);
        sViewsWithIds.put(R.id.lowPrice, 6);
        sViewsWithIds.put(R.id.currentTime, 7);
        sViewsWithIds.put(R.id.currentPrice, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.lineChart, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMarketChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMarketChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, because the included binding is the one observed field. It
        // has local id 0, as used in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (LineChart) bindings[11]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (ViewPager) bindings[10]
            , (Spinner) bindings[3]
            , (ItemStatusNetworkBinding) bindings[1]
            , (TabLayout) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers statusNetwork as contained in this binding, so the child's rebinding is
        // coordinated through this parent.
        setContainedBinding(this.statusNetwork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind. The included binding is invalidated separately
                // on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Work left in the included binding counts as pending here too, even when this binding's
        // own flags are zero.
        if (statusNetwork.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        statusNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local id 0 is statusNetwork, matching the local field count of 1. Any other id is
            // not tracked and returns false.
            return onChangeStatusNetwork((ItemStatusNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusNetwork(ItemStatusNetworkBinding StatusNetwork, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // This is an OR rather than an assignment, so a pending full invalidation
                    // (0x2) is not lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding runs its own pending bindings.
        executeBindingsOn(statusNetwork);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusNetwork
        flag 1 (0x2L): null
    flag mapping end*/
}
