package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ActivityConfirmBeforeSendBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp amount;

  @NonNull
  public final TextViewApp destinationTag;

  @NonNull
  public final TextViewApp invoicedConfirm;

  @NonNull
  public final LinearLayout layoutOnlyRipple;

  @NonNull
  public final TextViewApp memo;

  @NonNull
  public final TextViewApp titleTransactionFee;

  @NonNull
  public final TextViewApp toAddress;

  @NonNull
  public final TextViewApp totalAmount;

  @NonNull
  public final TextViewApp transactionFee;

  @NonNull
  public final TextViewApp tvSend;

  @NonNull
  public final TextViewApp tvcurrency;

  protected ActivityConfirmBeforeSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp amount,
      TextViewApp destinationTag,
      TextViewApp invoicedConfirm,
      LinearLayout layoutOnlyRipple,
      TextViewApp memo,
      TextViewApp titleTransactionFee,
      TextViewApp toAddress,
      TextViewApp totalAmount,
      TextViewApp transactionFee,
      TextViewApp tvSend,
      TextViewApp tvcurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.destinationTag = destinationTag;
    this.invoicedConfirm = invoicedConfirm;
    this.layoutOnlyRipple = layoutOnlyRipple;
    this.memo = memo;
    this.titleTransactionFee = titleTransactionFee;
    this.toAddress = toAddress;
    this.totalAmount = totalAmount;
    this.transactionFee = transactionFee;
    this.tvSend = tvSend;
    this.tvcurrency = tvcurrency;
  }

  @NonNull
  public static ActivityConfirmBeforeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmBeforeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmBeforeSendBinding>inflateInternal(inflater, R.layout.activity_confirm_before_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmBeforeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmBeforeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmBeforeSendBinding>inflateInternal(inflater, R.layout.activity_confirm_before_send, null, false, component);
  }

  public static ActivityConfirmBeforeSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmBeforeSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmBeforeSendBinding)bind(component, view, R.layout.activity_confirm_before_send);
  }
}
