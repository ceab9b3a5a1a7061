/*
 * Gives typed access to the two views of the item_from_history_detail layout, a TextViewApp and an
 * ImageView. Instances come from inflating that layout or from wrapping a view already inflated
 * from it. Each inflate or bind overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemFromHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp formAddress;

  @NonNull
  public final ImageView parseFrom;

  /**
   * Both view fields are final and set only here. A subclass finds the views and passes them in,
   * so callers can read them as soon as the binding exists.
   */
  protected ItemFromHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewApp formAddress, ImageView parseFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formAddress = formAddress;
    this.parseFrom = parseFrom;
  }

  @NonNull
  public static ItemFromHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFromHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFromHistoryDetailBinding>inflateInternal(inflater, R.layout.item_from_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFromHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFromHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return ViewDataBinding.<ItemFromHistoryDetailBinding>inflateInternal(inflater, R.layout.item_from_history_detail, null, false, component);
  }

  @NonNull
  public static ItemFromHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFromHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFromHistoryDetailBinding)bind(component, view, R.layout.item_from_history_detail);
  }
}
