/*
 * Gives typed access to the single TextView of the payment_select_pay_layout layout and creates
 * the binding either by inflating the layout or by attaching to an existing view. Each factory
 * hands the layout id to the ViewDataBinding helpers, which choose and construct the concrete
 * binding. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

@SuppressWarnings("unchecked")
public abstract class PaymentSelectPayLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView textToPayCoin;

  /**
   * Subclasses supply the TextView they found in the inflated tree; the field is then fixed for
   * the life of the binding.
   */
  protected PaymentSelectPayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textToPayCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textToPayCoin = textToPayCoin;
  }

  @NonNull
  public static PaymentSelectPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params for the new view. The view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentSelectPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class is built; the cast is unchecked.
    return ViewDataBinding.<PaymentSelectPayLayoutBinding>inflateInternal(inflater, R.layout.payment_select_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentSelectPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentSelectPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<PaymentSelectPayLayoutBinding>inflateInternal(inflater, R.layout.payment_select_pay_layout, null, false, component);
  }

  public static PaymentSelectPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentSelectPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a payment_select_pay_layout tree; other views do not resolve to
    // this type.
    return (PaymentSelectPayLayoutBinding)bind(component, view, R.layout.payment_select_pay_layout);
  }
}
