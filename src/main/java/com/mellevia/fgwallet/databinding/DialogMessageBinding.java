/*
 * Holds the seven views of the dialog_message layout: the title, content, negative and positive
 * TextViewApps, a button LinearLayout, and two plain View separators named line and viewLine. The
 * fields and constructor match DialogFragmentMessageBinding, but every inflate and bind path here
 * uses R.layout.dialog_message. The no-component overloads forward with DataBindingUtil's default
 * component, so only the overloads that take a component do the work.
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

public abstract class DialogMessageBinding extends ViewDataBinding {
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
   * The parameters are in field order and each is stored unchanged. The superclass receives the
   * root and the local field count.
   */
  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers can skip the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root is
    // not attached to it.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters yet.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, component);
  }

  public static DialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the lookup returns for this layout id. A view from another layout
    // would not produce this type.
    return (DialogMessageBinding)bind(component, view, R.layout.dialog_message);
  }
}
