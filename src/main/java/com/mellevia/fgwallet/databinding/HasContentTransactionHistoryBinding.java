package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mellevia.fgwallet.R;

public abstract class HasContentTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout hasData;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected HasContentTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout hasData,
      LottieAnimationView loading,
      ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasData = hasData;
    this.loading = loading;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HasContentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HasContentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HasContentTransactionHistoryBinding>inflateInternal(inflater, R.layout.has_content_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static HasContentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HasContentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HasContentTransactionHistoryBinding>inflateInternal(inflater, R.layout.has_content_transaction_history, null, false, component);
  }

  public static HasContentTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HasContentTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (HasContentTransactionHistoryBinding)bind(component, view, R.layout.has_content_transaction_history);
  }
}
