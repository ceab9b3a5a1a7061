/*
 * Exposes a FrameLayout container, two TextViewApp views and a back ImageView of the
 * warning_activity layout as fixed public fields. Instances are built by inflating the layout or
 * by attaching to an already inflated root. Every path goes through the ViewDataBinding helpers
 * with R.layout.warning_activity, and those helpers construct the concrete binding. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so a process-wide
 * default component applies to them.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

@SuppressWarnings("unchecked")
public abstract class WarningActivityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextViewApp tvContinueKeepRecovery;

  @NonNull
  public final TextViewApp tvCreateNewWallet;

  @NonNull
  public final ImageView warnback;

  /**
   * Subclasses pass views in the order container, continue text, create text, back image; a
   * mismatch would assign the wrong views, since both text arguments share one type.
   */
  protected WarningActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextViewApp tvContinueKeepRecovery, TextViewApp tvCreateNewWallet,
      ImageView warnback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvContinueKeepRecovery = tvContinueKeepRecovery;
    this.tvCreateNewWallet = tvCreateNewWallet;
    this.warnback = warnback;
  }

  @NonNull
  public static WarningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true, while a non-null root always
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library pick this binding class; the result is cast without a check.
    return ViewDataBinding.<WarningActivityBinding>inflateInternal(inflater, R.layout.warning_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WarningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller decides where the root goes.
    return ViewDataBinding.<WarningActivityBinding>inflateInternal(inflater, R.layout.warning_activity, null, false, component);
  }

  public static WarningActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarningActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when given the root of an inflated warning_activity tree.
    return (WarningActivityBinding)bind(component, view, R.layout.warning_activity);
  }
}
