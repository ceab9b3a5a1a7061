/*
 * Concrete binding for fragment_stake_config. Its constructor asks mapBindings to walk the
 * inflated tree into a 45-slot array, with slot 0 holding the NestedScrollView root and slots 1 to
 * 44 holding the views whose ids appear in sViewsWithIds. It then passes those views to the base
 * constructor in parameter order and keeps the root privately. A single dirty flag, guarded by
 * this object's lock, records whether a rebind is pending; with no variables or observable fields,
 * executeBindings only clears it.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public class FragmentStakeConfigBindingImpl extends FragmentStakeConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot that mapBindings fills. These slot numbers must equal the
        // indexes read in the private constructor, or a view lands in the wrong field or fails its
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_stake_config, 1);
        sViewsWithIds.put(R.id.progressBarFull, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.stake_guide_cennz, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_symbolCoin, 6);
        sViewsWithIds.put(R.id.tv_warning_stake, 7);
        sViewsWithIds.put(R.id.btn_add_stake, 8);
        sViewsWithIds.put(R.id.title_pool, 9);
        sViewsWithIds.put(R.id.ChoosingPool, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.group2, 12);
        sViewsWithIds.put(R.id.tv_validators, 13);
        sViewsWithIds.put(R.id.group1, 14);
        sViewsWithIds.put(R.id.tv_pool_name, 15);
        sViewsWithIds.put(R.id.tvChoosingPool, 16);
        sViewsWithIds.put(R.id.ln_in_staking, 17);
        sViewsWithIds.put(R.id.tv_staking_balance, 18);
        sViewsWithIds.put(R.id.tv_unstake, 19);
        sViewsWithIds.put(R.id.ln_unbonding, 20);
        sViewsWithIds.put(R.id.tv_unbonding_balance, 21);
        sViewsWithIds.put(R.id.btn_restake, 22);
        sViewsWithIds.put(R.id.ln_redeem, 23);
        sViewsWithIds.put(R.id.tv_redeem_balance, 24);
        sViewsWithIds.put(R.id.btn_redeem, 25);
        sViewsWithIds.put(R.id.tv_est_net, 26);
        sViewsWithIds.put(R.id.ln_stake, 27);
        sViewsWithIds.put(R.id.amount_title, 28);
        sViewsWithIds.put(R.id.tv_symbol, 29);
        sViewsWithIds.put(R.id.lay_wallet, 30);
        sViewsWithIds.put(R.id.et_wallet, 31);
        sViewsWithIds.put(R.id.ln_unClaim, 32);
        sViewsWithIds.put(R.id.tv_title_reward, 33);
        sViewsWithIds.put(R.id.tv_reward, 34);
        sViewsWithIds.put(R.id.btn_claim_reward, 35);
        sViewsWithIds.put(R.id.ln_vote_delegate, 36);
        sViewsWithIds.put(R.id.tv_vote_delegation, 37);
        sViewsWithIds.put(R.id.btn_vote_delegate, 38);
        sViewsWithIds.put(R.id.tv_total, 39);
        sViewsWithIds.put(R.id.tv_total_price, 40);
        sViewsWithIds.put(R.id.ln_btn, 41);
        sViewsWithIds.put(R.id.btn_reset, 42);
        sViewsWithIds.put(R.id.btn_stake, 43);
        sViewsWithIds.put(R.id.btn_unStake, 44);
    }
    /**
     * Root NestedScrollView from slot 0; the base class has no field for it, so it is kept here
     * and reaches callers only through getRoot().
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentStakeConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root;
        // a smaller size would leave no slot for btn_unStake at 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentStakeConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: ChoosingPool
        // comes first but reads slot 10, and btnUnStake reads slot 44. The casts fail during
        // construction if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[43]
            , (com.mellevia.fgwallet.widget.textview.TextViewApp) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings relied on to recognise the root, and then setRootTag
        // records this binding on the root so it can be found again later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately, so repeated invalidations
        // within one frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so a check from another thread
        // sees the latest flag. For example, right after construction the flag is 1 and this
        // returns true; after executeBindings it is 0 and this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and returns true for any id and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields nothing is tracked, and returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
