package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class DialogBuyCryptoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp buttonClose;

  @NonNull
  public final TextViewApp buttonCopy;

  @NonNull
  public final TextViewApp paymentId;

  protected DialogBuyCryptoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp buttonClose,
      TextViewApp buttonCopy,
      TextViewApp paymentId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonCopy = buttonCopy;
    this.paymentId = paymentId;
  }

  @NonNull
  public static DialogBuyCryptoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyCryptoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyCryptoHistoryBinding>inflateInternal(inflater, R.layout.dialog_buy_crypto_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyCryptoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyCryptoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuyCryptoHistoryBinding>inflateInternal(inflater, R.layout.dialog_buy_crypto_history, null, false, component);
  }

  public static DialogBuyCryptoHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyCryptoHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuyCryptoHistoryBinding)bind(component, view, R.layout.dialog_buy_crypto_history);
  }
}
