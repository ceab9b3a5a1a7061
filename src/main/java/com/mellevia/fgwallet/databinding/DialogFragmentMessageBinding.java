/*
 * Holds the seven named views of the dialog_fragment_message layout as public final fields. Its
 * static methods either inflate that layout or attach to a view that already exists. Every inflate
 * overload ends in inflateInternal with R.layout.dialog_fragment_message, and the shorter
 * overloads supply DataBindingUtil's default component. The bind pair gets the binding for a view
 * already inflated from this layout and casts it to this type.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class DialogFragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextViewApp tvContent;

  @NonNull
  public final TextViewApp tvNegative;

  @NonNull
  public final TextViewApp tvPositive;

  @NonNull
  public final TextViewApp tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The views must arrive in field order; the subclass reads each one from its own slot in the
   * mapped array. _localFieldCount is the number of observed fields the base class tracks, and it
   * is 0 when the subclass passes it.
   */
  protected DialogFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout llButtons, TextViewApp tvContent, TextViewApp tvNegative,
      TextViewApp tvPositive, TextViewApp tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llButtons = llButtons;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not yet added to it.
    return ViewDataBinding.<DialogFragmentMessageBinding>inflateInternal(inflater, R.layout.dialog_fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // until some container adds it.
    return ViewDataBinding.<DialogFragmentMessageBinding>inflateInternal(inflater, R.layout.dialog_fragment_message, null, false, component);
  }

  public static DialogFragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view. The cast holds only if the view was
    // inflated from dialog_fragment_message.
    return (DialogFragmentMessageBinding)bind(component, view, R.layout.dialog_fragment_message);
  }
}
