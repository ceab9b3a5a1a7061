/*
 * Holds the ten views of the dialog_pin_code layout as public final fields. These are a back
 * ImageView, a fingerprint ImageView, a KeyboardView, four ImageViews named pin1 to pin4, a
 * NestedScrollView, an ok TextViewApp and a validation TextView. The static inflate overloads all
 * reach inflateInternal with R.layout.dialog_pin_code, and the shorter ones add DataBindingUtil's
 * default component. The bind overloads return the binding tied to a view already inflated from
 * this layout, cast to this type.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.KeyboardView;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class DialogPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final KeyboardView keyBoardPin;

  @NonNull
  public final ImageView pin1;

  @NonNull
  public final ImageView pin2;

  @NonNull
  public final ImageView pin3;

  @NonNull
  public final ImageView pin4;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final TextViewApp tvOk;

  @NonNull
  public final TextView validateText;

  /**
   * The ten views must be passed in this exact order, because each parameter fills the field of
   * the same name. Swapping pin2 and pin3, for example, would silently cross the two indicators.
   */
  protected DialogPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ivFingerprint, KeyboardView keyBoardPin, ImageView pin1,
      ImageView pin2, ImageView pin3, ImageView pin4, NestedScrollView scrollable,
      TextViewApp tvOk, TextView validateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivFingerprint = ivFingerprint;
    this.keyBoardPin = keyBoardPin;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.scrollable = scrollable;
    this.tvOk = tvOk;
    this.validateText = validateText;
  }

  @NonNull
  public static DialogPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added under root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogPinCodeBinding>inflateInternal(inflater, R.layout.dialog_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<DialogPinCodeBinding>inflateInternal(inflater, R.layout.dialog_pin_code, null, false, component);
  }

  public static DialogPinCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for this view. The cast assumes the view came from
    // dialog_pin_code.
    return (DialogPinCodeBinding)bind(component, view, R.layout.dialog_pin_code);
  }
}
