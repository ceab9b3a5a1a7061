/*
 * Declares the typed binding for has_no_inbox_layout, holding its RelativeLayout container and the
 * TextView titleInboxEmpty. The inflate overloads build the layout from
 * R.layout.has_no_inbox_layout, and the bind overloads wrap an inflated view. The overloads
 * without a component call the deprecated ones with DataBindingUtil.getDefaultComponent(), so
 * every path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class HasNoInboxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutNoMessage;

  @NonNull
  public final TextView titleInboxEmpty;

  /**
   * The subclass hands in the views it found, and they are kept in final fields for callers to
   * read.
   */
  protected HasNoInboxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutNoMessage, TextView titleInboxEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoMessage = layoutNoMessage;
    this.titleInboxEmpty = titleInboxEmpty;
  }

  @NonNull
  public static HasNoInboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. LayoutInflater then ignores attachToRoot and returns the new view
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HasNoInboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HasNoInboxLayoutBinding>inflateInternal(inflater, R.layout.has_no_inbox_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HasNoInboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HasNoInboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HasNoInboxLayoutBinding>inflateInternal(inflater, R.layout.has_no_inbox_layout, null, false, component);
  }

  @NonNull
  public static HasNoInboxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HasNoInboxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding class for has_no_inbox_layout.
    return (HasNoInboxLayoutBinding)bind(component, view, R.layout.has_no_inbox_layout);
  }
}
