/*
 * Exposes forty-four views of the fragment_stake_config layout as public final fields, so callers
 * reach buttons, a text input, progress bars, containers and a SwipeRefreshLayout without looking
 * them up. The data binding library builds the concrete subclass, which locates each view and
 * passes it to the protected constructor in the parameter order declared here; the layout root is
 * not among these fields. Static inflate and bind factories tie every instance to
 * R.layout.fragment_stake_config, and the overloads without a component delegate to the ones that
 * take the default component.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentStakeConfigBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ChoosingPool;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView btnAddStake;

  @NonNull
  public final TextView btnClaimReward;

  @NonNull
  public final TextView btnRedeem;

  /**
   * btnReset, btnStake and btnUnStake are typed as TextViewApp rather than TextView, so code
   * holding them can use that type directly; the other btn fields are plain TextView, and none of
   * the buttons here is a Button.
   */
  @NonNull
  public final TextViewApp btnReset;

  @NonNull
  public final TextView btnRestake;

  @NonNull
  public final TextViewApp btnStake;

  @NonNull
  public final TextViewApp btnUnStake;

  @NonNull
  public final TextView btnVoteDelegate;

  @NonNull
  public final TextInputEditText etWallet;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final TextInputLayout layWallet;

  @NonNull
  public final RelativeLayout layoutStakeConfig;

  @NonNull
  public final RelativeLayout lnBtn;

  @NonNull
  public final RelativeLayout lnInStaking;

  @NonNull
  public final RelativeLayout lnRedeem;

  @NonNull
  public final LinearLayout lnStake;

  /**
   * lnUnClaim and lnVoteDelegate are ConstraintLayout, while the other ln containers are
   * RelativeLayout or LinearLayout, so code that adds children to one must build layout params of
   * the matching container class.
   */
  @NonNull
  public final ConstraintLayout lnUnClaim;

  @NonNull
  public final RelativeLayout lnUnbonding;

  @NonNull
  public final ConstraintLayout lnVoteDelegate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarFull;

  @NonNull
  public final TextView stakeGuideCennz;

  /**
   * Pull-to-refresh container; its spinner stays visible until setRefreshing(false) is called, so
   * every refresh path has to end by clearing it.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView titlePool;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChoosingPool;

  @NonNull
  public final TextView tvEstNet;

  @NonNull
  public final TextView tvPoolName;

  @NonNull
  public final TextView tvRedeemBalance;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvStakingBalance;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolCoin;

  @NonNull
  public final TextView tvTitleReward;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnbondingBalance;

  @NonNull
  public final TextView tvUnstake;

  @NonNull
  public final TextView tvValidators;

  @NonNull
  public final TextView tvVoteDelegation;

  @NonNull
  public final TextView tvWarningStake;

  /**
   * Parameters are sorted by field name, with ChoosingPool first because an uppercase letter sorts
   * before lowercase ones. The subclass passes views by position, so inserting a parameter shifts
   * every later argument into the wrong field.
   */
  protected FragmentStakeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ChoosingPool, TextView amountTitle, TextView btnAddStake,
      TextView btnClaimReward, TextView btnRedeem, TextViewApp btnReset, TextView btnRestake,
      TextViewApp btnStake, TextViewApp btnUnStake, TextView btnVoteDelegate,
      TextInputEditText etWallet, LinearLayout group1, LinearLayout group2,
      TextInputLayout layWallet, RelativeLayout layoutStakeConfig, RelativeLayout lnBtn,
      RelativeLayout lnInStaking, RelativeLayout lnRedeem, LinearLayout lnStake,
      ConstraintLayout lnUnClaim, RelativeLayout lnUnbonding, ConstraintLayout lnVoteDelegate,
      ProgressBar progressBar, ProgressBar progressBarFull, TextView stakeGuideCennz,
      SwipeRefreshLayout swipe, TextView titlePool, TextView tvAmount, TextView tvChoosingPool,
      TextView tvEstNet, TextView tvPoolName, TextView tvRedeemBalance, TextView tvReward,
      TextView tvStakingBalance, TextView tvSymbol, TextView tvSymbolCoin, TextView tvTitleReward,
      TextView tvTotal, TextView tvTotalPrice, TextView tvUnbondingBalance, TextView tvUnstake,
      TextView tvValidators, TextView tvVoteDelegation, TextView tvWarningStake) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ChoosingPool = ChoosingPool;
    this.amountTitle = amountTitle;
    this.btnAddStake = btnAddStake;
    this.btnClaimReward = btnClaimReward;
    this.btnRedeem = btnRedeem;
    this.btnReset = btnReset;
    this.btnRestake = btnRestake;
    this.btnStake = btnStake;
    this.btnUnStake = btnUnStake;
    this.btnVoteDelegate = btnVoteDelegate;
    this.etWallet = etWallet;
    this.group1 = group1;
    this.group2 = group2;
    this.layWallet = layWallet;
    this.layoutStakeConfig = layoutStakeConfig;
    this.lnBtn = lnBtn;
    this.lnInStaking = lnInStaking;
    this.lnRedeem = lnRedeem;
    this.lnStake = lnStake;
    this.lnUnClaim = lnUnClaim;
    this.lnUnbonding = lnUnbonding;
    this.lnVoteDelegate = lnVoteDelegate;
    this.progressBar = progressBar;
    this.progressBarFull = progressBarFull;
    this.stakeGuideCennz = stakeGuideCennz;
    this.swipe = swipe;
    this.titlePool = titlePool;
    this.tvAmount = tvAmount;
    this.tvChoosingPool = tvChoosingPool;
    this.tvEstNet = tvEstNet;
    this.tvPoolName = tvPoolName;
    this.tvRedeemBalance = tvRedeemBalance;
    this.tvReward = tvReward;
    this.tvStakingBalance = tvStakingBalance;
    this.tvSymbol = tvSymbol;
    this.tvSymbolCoin = tvSymbolCoin;
    this.tvTitleReward = tvTitleReward;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnbondingBalance = tvUnbondingBalance;
    this.tvUnstake = tvUnstake;
    this.tvValidators = tvValidators;
    this.tvVoteDelegation = tvVoteDelegation;
    this.tvWarningStake = tvWarningStake;
  }

  @NonNull
  public static FragmentStakeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStakeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_stake_config and adds it to root when attachToRoot is true; otherwise root
    // only lends its layout parameters. The library returns the subclass with every field set.
    return ViewDataBinding.<FragmentStakeConfigBinding>inflateInternal(inflater, R.layout.fragment_stake_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStakeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStakeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and carries no
    // parent-derived layout parameters; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentStakeConfigBinding>inflateInternal(inflater, R.layout.fragment_stake_config, null, false, component);
  }

  public static FragmentStakeConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStakeConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an inflated fragment_stake_config layout, because the
    // library matches it against that layout id before building the binding; the cast narrows its
    // generic result.
    return (FragmentStakeConfigBinding)bind(component, view, R.layout.fragment_stake_config);
  }
}
