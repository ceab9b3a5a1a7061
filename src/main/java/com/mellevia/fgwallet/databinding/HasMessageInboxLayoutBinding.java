/*
 * Declares the typed binding for has_message_inbox_layout and exposes its LinearLayout and
 * RecyclerView as final public fields. Callers get an instance from inflate, which builds the
 * layout resource, or from bind, which wraps a view that already exists. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and calls the deprecated overload that
 * takes one. A subclass passes the views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellevia.fgwallet.R;

public abstract class HasMessageInboxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHasMessage;

  @NonNull
  public final RecyclerView listMessageInbox;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected HasMessageInboxLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHasMessage, RecyclerView listMessageInbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHasMessage = layoutHasMessage;
    this.listMessageInbox = listMessageInbox;
  }

  @NonNull
  public static HasMessageInboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HasMessageInboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HasMessageInboxLayoutBinding>inflateInternal(inflater, R.layout.has_message_inbox_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HasMessageInboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HasMessageInboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HasMessageInboxLayoutBinding>inflateInternal(inflater, R.layout.has_message_inbox_layout, null, false, component);
  }

  @NonNull
  public static HasMessageInboxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HasMessageInboxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, so the view should be the
    // root of has_message_inbox_layout. The result is cast to this type.
    return (HasMessageInboxLayoutBinding)bind(component, view, R.layout.has_message_inbox_layout);
  }
}
