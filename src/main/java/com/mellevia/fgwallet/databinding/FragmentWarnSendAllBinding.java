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

public abstract class FragmentWarnSendAllBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp confirmSendAll;

  @NonNull
  public final TextViewApp newAddress;

  @NonNull
  public final TextViewApp totalOldAmount;

  @NonNull
  public final TextViewApp transactionAmount;

  @NonNull
  public final TextViewApp transactionFee;

  @NonNull
  public final TextViewApp transactionFeeType;

  protected FragmentWarnSendAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp confirmSendAll,
      TextViewApp newAddress,
      TextViewApp totalOldAmount,
      TextViewApp transactionAmount,
      TextViewApp transactionFee,
      TextViewApp transactionFeeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmSendAll = confirmSendAll;
    this.newAddress = newAddress;
    this.totalOldAmount = totalOldAmount;
    this.transactionAmount = transactionAmount;
    this.transactionFee = transactionFee;
    this.transactionFeeType = transactionFeeType;
  }

  @NonNull
  public static FragmentWarnSendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarnSendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWarnSendAllBinding>inflateInternal(inflater, R.layout.fragment_warn_send_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWarnSendAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarnSendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWarnSendAllBinding>inflateInternal(inflater, R.layout.fragment_warn_send_all, null, false, component);
  }

  public static FragmentWarnSendAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarnSendAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWarnSendAllBinding)bind(component, view, R.layout.fragment_warn_send_all);
  }
}
