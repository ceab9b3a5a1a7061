/*
 * Exposes the RecyclerView that holds the drawer menu list of item_contain_draw_menu as the one
 * public field. Static helpers inflate that layout or bind an existing view. The short overloads
 * supply DataBindingUtil's default component and defer to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. The adapter and layout manager for lstMenu must be set
 * by the caller.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevia.fgwallet.R;

public abstract class ItemContainDrawMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lstMenu;

  protected ItemContainDrawMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lstMenu) {
    // The superclass records the component, root and local field count; the list view is kept as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.lstMenu = lstMenu;
  }

  @NonNull
  public static ItemContainDrawMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_contain_draw_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemContainDrawMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag follows LayoutInflater rules: true adds the new root to root, false
    // only borrows its layout parameters.
    return ViewDataBinding.<ItemContainDrawMenuBinding>inflateInternal(inflater, R.layout.item_contain_draw_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContainDrawMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_contain_draw_menu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemContainDrawMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemContainDrawMenuBinding>inflateInternal(inflater, R.layout.item_contain_draw_menu, null, false, component);
  }

  public static ItemContainDrawMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemContainDrawMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding tied to this view and item_contain_draw_menu, then casts
    // it.
    return (ItemContainDrawMenuBinding)bind(component, view, R.layout.item_contain_draw_menu);
  }
}
