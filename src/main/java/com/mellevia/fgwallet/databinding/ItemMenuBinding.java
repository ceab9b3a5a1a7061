/*
 * Exposes the views of the item_menu layout as typed final fields: an ImageView, a RelativeLayout
 * and two TextViewApp texts. Instances come from inflating that layout or from binding a view
 * already inflated from it. Calls without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads. There, ViewDataBinding does the inflation and
 * lookup with the item_menu layout id.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final RelativeLayout mainItem;

  @NonNull
  public final TextViewApp textMenu;

  @NonNull
  public final TextViewApp textMenuPrimium;

  /**
   * A subclass that finds the views supplies them here in the order iconMenu, mainItem, textMenu,
   * textMenuPrimium. Each is kept for the binding's life.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMenu, RelativeLayout mainItem, TextViewApp textMenu,
      TextViewApp textMenuPrimium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMenu = iconMenu;
    this.mainItem = mainItem;
    this.textMenu = textMenu;
    this.textMenuPrimium = textMenuPrimium;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false it stays detached, and
    // root only lends layout params.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_menu.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
