/*
 * Declares the typed binding for item_change_now_tx_history. It exposes five TextViewApp or
 * TextView fields and a copy ImageView. inflate builds the layout from
 * R.layout.item_change_now_tx_history, and bind wraps an inflated view. The overloads without a
 * component call the deprecated overloads with DataBindingUtil.getDefaultComponent(), so every
 * entry point reaches inflateInternal or ViewDataBinding.bind with that one layout id. A subclass
 * passes the views to the constructor in its declared order.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemChangeNowTxHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp changeNowId;

  @NonNull
  public final TextViewApp changeNowIdLb;

  /**
   * copyImg is an ImageView, unlike the text fields around it, so callers set its listeners or
   * image directly.
   */
  @NonNull
  public final ImageView copyImg;

  @NonNull
  public final TextViewApp dateExchange;

  @NonNull
  public final TextViewApp exchangeFr;

  @NonNull
  public final TextView statusRecord;

  /**
   * Expected order: changeNowId, changeNowIdLb, copyImg, dateExchange, exchangeFr, statusRecord. A
   * subclass that passes them in another order would put views in the wrong fields.
   */
  protected ItemChangeNowTxHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewApp changeNowId, TextViewApp changeNowIdLb, ImageView copyImg,
      TextViewApp dateExchange, TextViewApp exchangeFr, TextView statusRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNowId = changeNowId;
    this.changeNowIdLb = changeNowIdLb;
    this.copyImg = copyImg;
    this.dateExchange = dateExchange;
    this.exchangeFr = exchangeFr;
    this.statusRecord = statusRecord;
  }

  @NonNull
  public static ItemChangeNowTxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes LayoutInflater ignore attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeNowTxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangeNowTxHistoryBinding>inflateInternal(inflater, R.layout.item_change_now_tx_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeNowTxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeNowTxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false, so the row comes back detached.
    return ViewDataBinding.<ItemChangeNowTxHistoryBinding>inflateInternal(inflater, R.layout.item_change_now_tx_history, null, false, component);
  }

  @NonNull
  public static ItemChangeNowTxHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangeNowTxHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for item_change_now_tx_history, and the result is cast to
    // this type.
    return (ItemChangeNowTxHistoryBinding)bind(component, view, R.layout.item_change_now_tx_history);
  }
}
