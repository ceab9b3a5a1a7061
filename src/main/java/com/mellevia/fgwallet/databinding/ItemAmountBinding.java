/*
 * Declares the typed binding for item_amount, exposing a TextViewApp label and an EditTextApp
 * entry field. Instances come from inflate, which inflates R.layout.item_amount, or from bind,
 * which wraps a view that is already inflated. Every overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload that takes one, which
 * does the work.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.edittext.EditTextApp;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemAmountBinding extends ViewDataBinding {
  @NonNull
  public final EditTextApp coinAmount;

  @NonNull
  public final TextViewApp nameAmount;

  /**
   * The constructor takes coinAmount before nameAmount, and a subclass must pass its views in that
   * order.
   */
  protected ItemAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextApp coinAmount, TextViewApp nameAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinAmount = coinAmount;
    this.nameAmount = nameAmount;
  }

  @NonNull
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmountBinding>inflateInternal(inflater, R.layout.item_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached form: it passes a null parent with attachToRoot false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAmountBinding>inflateInternal(inflater, R.layout.item_amount, null, false, component);
  }

  @NonNull
  public static ItemAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // bind requires a view inflated from item_amount, because the layout id picks the binding that
    // is cast here.
    return (ItemAmountBinding)bind(component, view, R.layout.item_amount);
  }
}
