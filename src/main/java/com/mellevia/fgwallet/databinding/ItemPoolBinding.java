/*
 * Gives typed access to the eight views of the item_pool layout: three Guidelines, the
 * ConstraintLayout poolItem, an ImageView and three TextViews. Instances come from inflating
 * item_pool or from binding a view already inflated from it. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to deprecated overloads that
 * pass the layout id to ViewDataBinding.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class ItemPoolBinding extends ViewDataBinding {
  @NonNull
  public final Guideline col005;

  @NonNull
  public final Guideline col085;

  @NonNull
  public final Guideline col095;

  @NonNull
  public final ConstraintLayout poolItem;

  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView tvAddressPool;

  @NonNull
  public final TextView tvEstGross;

  @NonNull
  public final TextView tvPoolName;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass that locates the
   * views must pass them in this sequence.
   */
  protected ItemPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline col005, Guideline col085, Guideline col095, ConstraintLayout poolItem,
      ImageView radioButton, TextView tvAddressPool, TextView tvEstGross, TextView tvPoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.col005 = col005;
    this.col085 = col085;
    this.col095 = col095;
    this.poolItem = poolItem;
    this.radioButton = radioButton;
    this.tvAddressPool = tvAddressPool;
    this.tvEstGross = tvEstGross;
    this.tvPoolName = tvPoolName;
  }

  @NonNull
  public static ItemPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated pool item is added to root. Otherwise root, if not null,
    // supplies only layout params.
    return ViewDataBinding.<ItemPoolBinding>inflateInternal(inflater, R.layout.item_pool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree with no layout params from a parent.
    return ViewDataBinding.<ItemPoolBinding>inflateInternal(inflater, R.layout.item_pool, null, false, component);
  }

  @NonNull
  public static ItemPoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_pool for the cast to hold.
    return (ItemPoolBinding)bind(component, view, R.layout.item_pool);
  }
}
