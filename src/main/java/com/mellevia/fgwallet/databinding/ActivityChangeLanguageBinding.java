package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.ToolbarApp;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ActivityChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp changLanguage;

  @NonNull
  public final RadioButton cnRadio;

  @NonNull
  public final RadioButton enRadio;

  @NonNull
  public final RadioButton jpRadio;

  @NonNull
  public final ToolbarApp toolBar;

  protected ActivityChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp changLanguage,
      RadioButton cnRadio,
      RadioButton enRadio,
      RadioButton jpRadio,
      ToolbarApp toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changLanguage = changLanguage;
    this.cnRadio = cnRadio;
    this.enRadio = enRadio;
    this.jpRadio = jpRadio;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, null, false, component);
  }

  public static ActivityChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeLanguageBinding)bind(component, view, R.layout.activity_change_language);
  }
}
