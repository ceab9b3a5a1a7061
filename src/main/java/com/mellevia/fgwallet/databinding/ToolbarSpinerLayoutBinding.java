/*
 * Exposes the icon, a plain View, the title TextView and the wrapping RelativeLayout of the
 * toolbar_spiner_layout layout as fixed fields. Instances are made by inflating the layout or by
 * attaching to an existing tree. Each path hands R.layout.toolbar_spiner_layout to the
 * ViewDataBinding helpers, which construct the concrete binding. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

@SuppressWarnings("unchecked")
public abstract class ToolbarSpinerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  /**
   * Typed only as View, so a caller needing a specific widget type must cast it.
   */
  @NonNull
  public final View spView;

  @NonNull
  public final TextView spinerToolbarTitle;

  @NonNull
  public final RelativeLayout wrap;

  /**
   * Subclasses pass the views in the order icon, spView, title, wrap; that order must match how
   * they read their located views.
   */
  protected ToolbarSpinerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View spView, TextView spinerToolbarTitle, RelativeLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.spView = spView;
    this.spinerToolbarTitle = spinerToolbarTitle;
    this.wrap = wrap;
  }

  @NonNull
  public static ToolbarSpinerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the new tree its layout params. The tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSpinerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the key the library uses to return this binding type; the cast is
    // unchecked.
    return ViewDataBinding.<ToolbarSpinerLayoutBinding>inflateInternal(inflater, R.layout.toolbar_spiner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSpinerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSpinerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ToolbarSpinerLayoutBinding>inflateInternal(inflater, R.layout.toolbar_spiner_layout, null, false, component);
  }

  public static ToolbarSpinerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSpinerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated toolbar_spiner_layout tree.
    return (ToolbarSpinerLayoutBinding)bind(component, view, R.layout.toolbar_spiner_layout);
  }
}
