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

public abstract class ConfirmSeedWordCloseBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp closeApp;

  protected ConfirmSeedWordCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp closeApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeApp = closeApp;
  }

  @NonNull
  public static ConfirmSeedWordCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmSeedWordCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmSeedWordCloseBinding>inflateInternal(inflater, R.layout.confirm_seed_word_close, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmSeedWordCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmSeedWordCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmSeedWordCloseBinding>inflateInternal(inflater, R.layout.confirm_seed_word_close, null, false, component);
  }

  public static ConfirmSeedWordCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmSeedWordCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmSeedWordCloseBinding)bind(component, view, R.layout.confirm_seed_word_close);
  }
}
