/*
 * Exposes three views of the app_main layout as final fields that the constructor sets: a
 * FrameLayout named container, a LinearLayout named mainLayout and a ToolbarApp named toolBar.
 * ActivityMainBindingImpl holds an instance as its included app_main binding. Standalone use goes
 * through the inflate overloads, which reach ViewDataBinding.inflateInternal with
 * R.layout.app_main, or through bind for an existing tree. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.ToolbarApp;

public abstract class AppMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ToolbarApp toolBar;

  /**
   * Takes the views a subclass has already found; in AppMainBindingImpl, mainLayout is the layout
   * root.
   */
  protected AppMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout mainLayout, ToolbarApp toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainLayout = mainLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static AppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters, and the tree is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppMainBinding>inflateInternal(inflater, R.layout.app_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppMainBinding>inflateInternal(inflater, R.layout.app_main, null, false, component);
  }

  public static AppMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppMainBinding)bind(component, view, R.layout.app_main);
  }
}
