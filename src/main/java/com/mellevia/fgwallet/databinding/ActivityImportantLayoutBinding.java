/*
 * Exposes the single TextViewApp named useApp from the activity_important_layout layout as a final
 * field that the constructor fills. Callers can inflate the layout anew with one of the inflate
 * overloads, all of which end in ViewDataBinding.inflateInternal with
 * R.layout.activity_important_layout, or wrap an inflated tree with bind. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityImportantLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp useApp;

  protected ActivityImportantLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewApp useApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.useApp = useApp;
  }

  @NonNull
  public static ActivityImportantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportantLayoutBinding>inflateInternal(inflater, R.layout.activity_important_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached and gets no layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityImportantLayoutBinding>inflateInternal(inflater, R.layout.activity_important_layout, null, false, component);
  }

  public static ActivityImportantLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportantLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view must be the root of a tree
    // inflated from activity_important_layout for the cast to succeed.
    return (ActivityImportantLayoutBinding)bind(component, view, R.layout.activity_important_layout);
  }
}
