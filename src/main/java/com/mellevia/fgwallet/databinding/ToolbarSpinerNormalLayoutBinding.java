/*
 * Provides typed access to the icon and the title TextView of the toolbar_spiner_normal_layout
 * layout. Unlike toolbar_spiner_layout, it has no spView and no wrap fields. The binding is
 * created by inflating the layout or by attaching to an existing view, and every factory forwards
 * R.layout.toolbar_spiner_normal_layout to the ViewDataBinding helpers that build the concrete
 * class. Overloads without a component take DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

@SuppressWarnings("unchecked")
public abstract class ToolbarSpinerNormalLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView spinerToolbarTitle;

  /**
   * Subclasses supply the icon first and then the title, as located in the inflated tree; both
   * references are final.
   */
  protected ToolbarSpinerNormalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView spinerToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.spinerToolbarTitle = spinerToolbarTitle;
  }

  @NonNull
  public static ToolbarSpinerNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the tree is added to root. root, when non-null, is also the
    // source of layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSpinerNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines the binding type returned; the cast is unchecked.
    return ViewDataBinding.<ToolbarSpinerNormalLayoutBinding>inflateInternal(inflater, R.layout.toolbar_spiner_normal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSpinerNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSpinerNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be added by the caller.
    return ViewDataBinding.<ToolbarSpinerNormalLayoutBinding>inflateInternal(inflater, R.layout.toolbar_spiner_normal_layout, null, false, component);
  }

  public static ToolbarSpinerNormalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSpinerNormalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of a toolbar_spiner_normal_layout tree, not one of its children.
    return (ToolbarSpinerNormalLayoutBinding)bind(component, view, R.layout.toolbar_spiner_normal_layout);
  }
}
