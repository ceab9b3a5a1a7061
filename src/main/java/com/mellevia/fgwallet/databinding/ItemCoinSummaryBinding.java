/*
 * Exposes the coin summary row's icon and four TextViewApp labels (name, crypto balance, fiat
 * balance, current price) as public final fields. Static helpers inflate
 * R.layout.item_coin_summary or bind an existing view to it. Each short overload substitutes
 * DataBindingUtil's default component and delegates to a deprecated overload, which reaches
 * ViewDataBinding's inflateInternal or bind. Filling the labels is left to callers through these
 * fields.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemCoinSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp cryptoBalance;

  @NonNull
  public final TextViewApp cryptoName;

  @NonNull
  public final TextViewApp currentPrice;

  @NonNull
  public final TextViewApp fiatBalance;

  @NonNull
  public final ImageView icon;

  protected ItemCoinSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp cryptoBalance, TextViewApp cryptoName, TextViewApp currentPrice,
      TextViewApp fiatBalance, ImageView icon) {
    // The subclass passes views in the alphabetical order of these parameters, and they are stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cryptoBalance = cryptoBalance;
    this.cryptoName = cryptoName;
    this.currentPrice = currentPrice;
    this.fiatBalance = fiatBalance;
    this.icon = icon;
  }

  @NonNull
  public static ItemCoinSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; pass an explicit one through the deprecated overload when a
    // custom DataBindingComponent is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_summary, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root is used only to compute layout
    // parameters; a RecyclerView adapter row is typically inflated this way.
    return ViewDataBinding.<ItemCoinSummaryBinding>inflateInternal(inflater, R.layout.item_coin_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_summary, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root has no parent layout parameters, so sizing attributes
    // on the layout's root may be ignored until it is attached.
    return ViewDataBinding.<ItemCoinSummaryBinding>inflateInternal(inflater, R.layout.item_coin_summary, null, false, component);
  }

  public static ItemCoinSummaryBinding bind(@NonNull View view) {
    // The return is not marked @NonNull, unlike the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCoinSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create or reuse for this view.
    return (ItemCoinSummaryBinding)bind(component, view, R.layout.item_coin_summary);
  }
}
