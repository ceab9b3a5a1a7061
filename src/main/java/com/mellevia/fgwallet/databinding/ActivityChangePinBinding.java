package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.TitleEditText;
import com.mellevia.fgwallet.widget.ToolbarApp;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ActivityChangePinBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp changePin;

  @NonNull
  public final TitleEditText newPin;

  @NonNull
  public final TitleEditText oldPin;

  @NonNull
  public final ToolbarApp toolBar;

  @NonNull
  public final TitleEditText veryNewPin;

  protected ActivityChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp changePin,
      TitleEditText newPin,
      TitleEditText oldPin,
      ToolbarApp toolBar,
      TitleEditText veryNewPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePin = changePin;
    this.newPin = newPin;
    this.oldPin = oldPin;
    this.toolBar = toolBar;
    this.veryNewPin = veryNewPin;
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePinBinding>inflateInternal(inflater, R.layout.activity_change_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePinBinding>inflateInternal(inflater, R.layout.activity_change_pin, null, false, component);
  }

  public static ActivityChangePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePinBinding)bind(component, view, R.layout.activity_change_pin);
  }
}
