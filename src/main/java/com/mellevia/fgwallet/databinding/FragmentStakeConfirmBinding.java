/*
 * Exposes fourteen views of the fragment_stake_confirm layout as public final fields: two Buttons,
 * a ProgressBar, three container layouts and eight TextViews. A concrete subclass supplied by the
 * data binding library locates the views and passes them to the protected constructor in its
 * declared order. The static inflate and bind factories all name R.layout.fragment_stake_confirm,
 * and the overloads without a component use the default component.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class FragmentStakeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ChoosingPool;

  /**
   * btnBack and btnStake are real Button widgets here, whereas the stake config binding uses
   * TextView and TextViewApp for its buttons. Fields with the same name in different bindings are
   * separate views from separate layouts.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnStake;

  @NonNull
  public final TextView currency;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final RelativeLayout layoutStakeConfig;

  @NonNull
  public final ProgressBar progressBarFull;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddPool;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEstGross;

  @NonNull
  public final TextView tvPoolName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbolCoin;

  /**
   * Parameters are sorted by field name, with the capitalised ChoosingPool first. Callers pass
   * views by position, so this order must stay in step with theirs.
   */
  protected FragmentStakeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ChoosingPool, Button btnBack, Button btnStake, TextView currency,
      LinearLayout group1, RelativeLayout layoutStakeConfig, ProgressBar progressBarFull,
      TextView tvAdd, TextView tvAddPool, TextView tvAmount, TextView tvEstGross,
      TextView tvPoolName, TextView tvPrice, TextView tvSymbolCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ChoosingPool = ChoosingPool;
    this.btnBack = btnBack;
    this.btnStake = btnStake;
    this.currency = currency;
    this.group1 = group1;
    this.layoutStakeConfig = layoutStakeConfig;
    this.progressBarFull = progressBarFull;
    this.tvAdd = tvAdd;
    this.tvAddPool = tvAddPool;
    this.tvAmount = tvAmount;
    this.tvEstGross = tvEstGross;
    this.tvPoolName = tvPoolName;
    this.tvPrice = tvPrice;
    this.tvSymbolCoin = tvSymbolCoin;
  }

  @NonNull
  public static FragmentStakeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStakeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentStakeConfirmBinding>inflateInternal(inflater, R.layout.fragment_stake_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStakeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStakeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentStakeConfirmBinding>inflateInternal(inflater, R.layout.fragment_stake_confirm, null, false, component);
  }

  public static FragmentStakeConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStakeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_stake_confirm layout; the cast narrows the
    // library's generic result.
    return (FragmentStakeConfirmBinding)bind(component, view, R.layout.fragment_stake_confirm);
  }
}
