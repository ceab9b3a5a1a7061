/*
 * Binds the activity_new_wallet layout and exposes an ImageView named back and a FrameLayout named
 * container as final fields that the constructor assigns. New view trees come from the inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with R.layout.activity_new_wallet,
 * and an existing tree is wrapped with bind. Overloads that lack a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterpart.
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

public abstract class ActivityNewWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  /**
   * A concrete subclass calls this once it has found both views.
   */
  protected ActivityNewWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
  }

  @NonNull
  public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout parameters to the new tree, which is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewWalletBinding>inflateInternal(inflater, R.layout.activity_new_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewWalletBinding>inflateInternal(inflater, R.layout.activity_new_wallet, null, false, component);
  }

  public static ActivityNewWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActivityNewWalletBinding holds only when view was inflated from
    // activity_new_wallet.
    return (ActivityNewWalletBinding)bind(component, view, R.layout.activity_new_wallet);
  }
}
