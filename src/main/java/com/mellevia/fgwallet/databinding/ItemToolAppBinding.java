/*
 * Holds typed references to the seven views of the item_tool_app layout: five ImageViews, a
 * Spinner and a centred title text. Callers obtain an instance through the inflate overloads,
 * which build the layout, or through bind, which attaches to an existing tree. Each overload ends
 * in ViewDataBinding with R.layout.item_tool_app, and the default component is used when none is
 * given.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemToolAppBinding extends ViewDataBinding {
  public final ImageView iconBell;

  public final ImageView iconCenter;

  public final ImageView iconRightMenu;

  public final ImageView iconTrash;

  public final ImageView menu;

  public final Spinner spinner;

  public final TextViewApp titleCenter;

  /**
   * The views arrive already found and cast by the subclass, so this constructor does no lookup
   * and cannot fail on a missing id.
   */
  protected ItemToolAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBell, ImageView iconCenter, ImageView iconRightMenu, ImageView iconTrash,
      ImageView menu, Spinner spinner, TextViewApp titleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBell = iconBell;
    this.iconCenter = iconCenter;
    this.iconRightMenu = iconRightMenu;
    this.iconTrash = iconTrash;
    this.menu = menu;
    this.spinner = spinner;
    this.titleCenter = titleCenter;
  }

  public static ItemToolAppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the method still returns the binding, not the parent group.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolAppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root may be null only when attachToRoot is false; without a parent, the layout params of the
    // top view are not resolved.
    return ViewDataBinding.<ItemToolAppBinding>inflateInternal(inflater, R.layout.item_tool_app, root, attachToRoot, component);
  }

  public static ItemToolAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolAppBinding inflate(LayoutInflater inflater, Object component) {
    // Same as the root-taking form with a null parent and no attaching.
    return ViewDataBinding.<ItemToolAppBinding>inflateInternal(inflater, R.layout.item_tool_app, null, false, component);
  }

  public static ItemToolAppBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolAppBinding bind(View view, Object component) {
    // view must be the root of an item_tool_app tree; a view from another layout does not yield
    // this type.
    return (ItemToolAppBinding)bind(component, view, R.layout.item_tool_app);
  }
}
