/*
 * Holds typed references to the six views of the item_transaction_history layout: an icon, the row
 * container itemView and four text views for amount, date, description and sender. The inflate
 * overloads build the row and bind wraps one that already exists. Both routes reach
 * ViewDataBinding with R.layout.item_transaction_history, and the default component is used when
 * none is given.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemTransactionHistoryBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout itemView;

  public final TextViewApp txAmount;

  public final TextViewApp txDate;

  public final TextViewApp txDescription;

  public final TextViewApp txFrom;

  /**
   * itemView is stored like the other views; in the concrete subclass it is the layout's root.
   */
  protected ItemTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, LinearLayout itemView, TextViewApp txAmount,
      TextViewApp txDate, TextViewApp txDescription, TextViewApp txFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemView = itemView;
    this.txAmount = txAmount;
    this.txDate = txDate;
    this.txDescription = txDescription;
    this.txFrom = txFrom;
  }

  public static ItemTransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // For list rows the parent is usually passed with false, so the row gets the parent's layout
    // params but the list decides when to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The component argument is handed straight through; the overloads without it supply
    // DataBindingUtil's default.
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_history, root, attachToRoot, component);
  }

  public static ItemTransactionHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryBinding inflate(LayoutInflater inflater, Object component) {
    // Without a parent, layout_width and layout_height on the root cannot be resolved against a
    // container.
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_history, null, false, component);
  }

  public static ItemTransactionHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryBinding bind(View view, Object component) {
    // The cast relies on view being the root of an item_transaction_history tree.
    return (ItemTransactionHistoryBinding)bind(component, view, R.layout.item_transaction_history);
  }
}
