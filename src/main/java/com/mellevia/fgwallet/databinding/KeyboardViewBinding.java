/*
 * Holds typed references to the keys of the keyboard_view layout: ten KeyboardButtonView keys
 * named pinCodeButton0 to pinCodeButton9, plus clear and enter keys that are plain FrameLayouts.
 * Callers get an instance from the inflate overloads, which build the keypad, or from bind, which
 * wraps a keypad already in the tree. Every path reaches ViewDataBinding with
 * R.layout.keyboard_view, and the default component is used when none is given. The fields are
 * final, so the same key views stay reachable for the binding's whole life.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.KeyboardButtonView;

public abstract class KeyboardViewBinding extends ViewDataBinding {
  public final KeyboardButtonView pinCodeButton0;

  public final KeyboardButtonView pinCodeButton1;

  public final KeyboardButtonView pinCodeButton2;

  public final KeyboardButtonView pinCodeButton3;

  public final KeyboardButtonView pinCodeButton4;

  public final KeyboardButtonView pinCodeButton5;

  public final KeyboardButtonView pinCodeButton6;

  public final KeyboardButtonView pinCodeButton7;

  public final KeyboardButtonView pinCodeButton8;

  public final KeyboardButtonView pinCodeButton9;

  /**
   * Clear and enter are FrameLayouts rather than KeyboardButtonView, so code that handles keys
   * must treat these two apart from the ten others.
   */
  public final FrameLayout pinCodeClear;

  public final FrameLayout pinCodeEnter;

  /**
   * Takes the twelve key views in a fixed order, the ten buttons by name and then clear and enter.
   * The subclass must pass them in exactly this order, because all ten buttons share one type and
   * a swap would not fail a cast.
   */
  protected KeyboardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardButtonView pinCodeButton0, KeyboardButtonView pinCodeButton1,
      KeyboardButtonView pinCodeButton2, KeyboardButtonView pinCodeButton3,
      KeyboardButtonView pinCodeButton4, KeyboardButtonView pinCodeButton5,
      KeyboardButtonView pinCodeButton6, KeyboardButtonView pinCodeButton7,
      KeyboardButtonView pinCodeButton8, KeyboardButtonView pinCodeButton9,
      FrameLayout pinCodeClear, FrameLayout pinCodeEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinCodeButton0 = pinCodeButton0;
    this.pinCodeButton1 = pinCodeButton1;
    this.pinCodeButton2 = pinCodeButton2;
    this.pinCodeButton3 = pinCodeButton3;
    this.pinCodeButton4 = pinCodeButton4;
    this.pinCodeButton5 = pinCodeButton5;
    this.pinCodeButton6 = pinCodeButton6;
    this.pinCodeButton7 = pinCodeButton7;
    this.pinCodeButton8 = pinCodeButton8;
    this.pinCodeButton9 = pinCodeButton9;
    this.pinCodeClear = pinCodeClear;
    this.pinCodeEnter = pinCodeEnter;
  }

  public static KeyboardViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The parent only supplies layout params because attachToRoot is false here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the keypad is added to root, but the binding, not root, is
    // returned.
    return ViewDataBinding.<KeyboardViewBinding>inflateInternal(inflater, R.layout.keyboard_view, root, attachToRoot, component);
  }

  public static KeyboardViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewBinding inflate(LayoutInflater inflater, Object component) {
    // A parentless keypad must be added to a container by the caller before it is shown.
    return ViewDataBinding.<KeyboardViewBinding>inflateInternal(inflater, R.layout.keyboard_view, null, false, component);
  }

  public static KeyboardViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewBinding bind(View view, Object component) {
    // view must be the root of a keyboard_view tree for the cast to hold.
    return (KeyboardViewBinding)bind(component, view, R.layout.keyboard_view);
  }
}
