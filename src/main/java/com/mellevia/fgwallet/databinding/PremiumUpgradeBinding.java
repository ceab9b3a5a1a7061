/*
 * Wraps the payment_select_pay_layout's sibling layout premium_upgrade by exposing its confirm
 * TextView and its TextViewApp as fixed fields. Instances come from static factories that inflate
 * the layout or attach to an existing tree. All of those factories pass R.layout.premium_upgrade
 * to the ViewDataBinding helpers, which build the concrete binding. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

@SuppressWarnings("unchecked")
public abstract class PremiumUpgradeBinding extends ViewDataBinding {

  @NonNull
  public final TextView premiumConfirmText;

  @NonNull
  public final TextViewApp tvUpgrade;

  /**
   * Subclasses pass the located views in the order confirm text, then upgrade text, matching the
   * field order here.
   */
  protected PremiumUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView premiumConfirmText, TextViewApp tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumConfirmText = premiumConfirmText;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static PremiumUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. A non-null root supplies layout
    // params in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library resolve this binding type; the cast is unchecked.
    return ViewDataBinding.<PremiumUpgradeBinding>inflateInternal(inflater, R.layout.premium_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so placing the returned root is up to the
    // caller.
    return ViewDataBinding.<PremiumUpgradeBinding>inflateInternal(inflater, R.layout.premium_upgrade, null, false, component);
  }

  public static PremiumUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated premium_upgrade tree.
    return (PremiumUpgradeBinding)bind(component, view, R.layout.premium_upgrade);
  }
}
