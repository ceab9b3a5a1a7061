/*
 * Fills FragmentSettingBinding from an inflated fragment_setting tree with no included layouts and
 * no variables. The id table puts the 11 named views in slots 1 to 11 and the root ScrollView in
 * slot 0. mapBindings fills a 12-slot array that the private constructor unpacks. A one-bit dirty
 * mask marks a pending pass, and executeBindings only clears it.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevia.fgwallet.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no bound layouts.
        sIncludes = null;
        // Slots 1 to 11 follow the order of the views in the layout, from txtAbout to
        // txtDeleteAccount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAbout, 1);
        sViewsWithIds.put(R.id.txtPolicy, 2);
        sViewsWithIds.put(R.id.txtRecovery, 3);
        sViewsWithIds.put(R.id.txtChangePin, 4);
        sViewsWithIds.put(R.id.txtChangeLanguage, 5);
        sViewsWithIds.put(R.id.txtCurrentSetting, 6);
        sViewsWithIds.put(R.id.txtPremium, 7);
        sViewsWithIds.put(R.id.switchNotification, 8);
        sViewsWithIds.put(R.id.switchBiometric, 9);
        sViewsWithIds.put(R.id.unLinkFromThisDevice, 10);
        sViewsWithIds.put(R.id.txtDeleteAccount, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the root in slot 0 plus the eleven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The arguments follow the
        // superclass's alphabetical order, so the first argument, switchBiometric, comes from slot
        // 9 and the second, switchNotification, from slot 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[1]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[5]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[4]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[6]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[11]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[2]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[7]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[3]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[10]
            );
        // The root has no id entry and is always slot 0. Its type here is ScrollView, so the
        // layout root has to be a ScrollView or the cast fails.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned and schedules a single pass that only clears the
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Assigning it replaces the mask's initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
