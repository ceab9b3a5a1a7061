package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class FrameLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLoading;

  protected FrameLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLoading = frameLoading;
  }

  @NonNull
  public static FrameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameLoadingBinding>inflateInternal(inflater, R.layout.frame_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FrameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrameLoadingBinding>inflateInternal(inflater, R.layout.frame_loading, null, false, component);
  }

  public static FrameLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrameLoadingBinding)bind(component, view, R.layout.frame_loading);
  }
}
