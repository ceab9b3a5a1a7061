/*
 * Declares the typed binding for item_buy_crypto_tx_history, exposing a ConstraintLayout, a
 * Guideline, three TextViewApp fields and a TextView status. inflate builds the layout from its
 * resource id, and bind wraps a view that already exists. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and call the deprecated versions. Those versions call
 * inflateInternal or ViewDataBinding.bind with R.layout.item_buy_crypto_tx_history. A subclass
 * supplies the six views in the order the constructor declares them.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemBuyCryptoTxHistoryBinding extends ViewDataBinding {
  /**
   * The layout includes this Guideline, and it is exposed like the other views.
   */
  @NonNull
  public final Guideline col065;

  @NonNull
  public final TextViewApp dateExchange;

  @NonNull
  public final TextViewApp fiatAmount;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextViewApp paymentId;

  @NonNull
  public final TextView statusRecord;

  /**
   * The order of the parameters is fixed: guideline, date, fiat amount, container, payment id,
   * status. Each subclass must pass its array slots in this order.
   */
  protected ItemBuyCryptoTxHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline col065, TextViewApp dateExchange, TextViewApp fiatAmount,
      ConstraintLayout itemView, TextViewApp paymentId, TextView statusRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.col065 = col065;
    this.dateExchange = dateExchange;
    this.fiatAmount = fiatAmount;
    this.itemView = itemView;
    this.paymentId = paymentId;
    this.statusRecord = statusRecord;
  }

  @NonNull
  public static ItemBuyCryptoTxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated item is added to root. With a null
    // root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyCryptoTxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyCryptoTxHistoryBinding>inflateInternal(inflater, R.layout.item_buy_crypto_tx_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyCryptoTxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyCryptoTxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is built detached, and the caller must attach its root view.
    return ViewDataBinding.<ItemBuyCryptoTxHistoryBinding>inflateInternal(inflater, R.layout.item_buy_crypto_tx_history, null, false, component);
  }

  @NonNull
  public static ItemBuyCryptoTxHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyCryptoTxHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_buy_crypto_tx_history.
    return (ItemBuyCryptoTxHistoryBinding)bind(component, view, R.layout.item_buy_crypto_tx_history);
  }
}
