package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.ToolbarApp;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp aboutVersion;

  @NonNull
  public final TextViewApp textTerm;

  @NonNull
  public final ToolbarApp toolBar;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp aboutVersion,
      TextViewApp textTerm,
      ToolbarApp toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutVersion = aboutVersion;
    this.textTerm = textTerm;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
