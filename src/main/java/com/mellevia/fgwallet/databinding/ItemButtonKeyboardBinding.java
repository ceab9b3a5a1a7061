/*
 * Declares the typed binding for item_button_keyboard, with two TextViewApp fields, charAlpha and
 * number. inflate builds R.layout.item_button_keyboard, and bind wraps a view that already exists.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart.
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
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemButtonKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp charAlpha;

  @NonNull
  public final TextViewApp number;

  /**
   * Views arrive as charAlpha and then number and are stored unchanged in the final fields.
   */
  protected ItemButtonKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp charAlpha, TextViewApp number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charAlpha = charAlpha;
    this.number = number;
  }

  @NonNull
  public static ItemButtonKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. LayoutInflater then ignores attachToRoot and returns the view without a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonKeyboardBinding>inflateInternal(inflater, R.layout.item_button_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the XML root's layout parameters are not
    // applied to any parent.
    return ViewDataBinding.<ItemButtonKeyboardBinding>inflateInternal(inflater, R.layout.item_button_keyboard, null, false, component);
  }

  @NonNull
  public static ItemButtonKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should have been inflated from item_button_keyboard, because the layout id decides
    // which binding bind produces before the cast.
    return (ItemButtonKeyboardBinding)bind(component, view, R.layout.item_button_keyboard);
  }
}
