/*
 * Holds typed references to the three ItemRestoreSeemWord views of the
 * layout_item_seem_word_horizontal layout, and offers static factories that either inflate that
 * layout or attach to a tree that is already inflated. Every factory ends in the androidx
 * ViewDataBinding helpers with this layout's id. Those helpers pick the concrete binding class for
 * the id and construct it with the views they found, so the fields are set once and never change.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which is
 * whatever default component has been set process-wide.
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
import com.mellevia.fgwallet.ui.wallet.restore.ItemRestoreSeemWord;

@SuppressWarnings("unchecked")
public abstract class LayoutItemSeemWordHorizontalBinding extends ViewDataBinding {

  @NonNull
  public final ItemRestoreSeemWord seemWordOne;

  @NonNull
  public final ItemRestoreSeemWord seemWordThree;

  @NonNull
  public final ItemRestoreSeemWord seemWordTwo;

  /**
   * Only subclasses call this, passing views already located in the inflated tree. The widgets
   * arrive in the order One, Three, Two, not in numeric order, so a caller must keep to that
   * order.
   */
  protected LayoutItemSeemWordHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemRestoreSeemWord seemWordOne, ItemRestoreSeemWord seemWordThree,
      ItemRestoreSeemWord seemWordTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seemWordOne = seemWordOne;
    this.seemWordThree = seemWordThree;
    this.seemWordTwo = seemWordTwo;
  }

  @NonNull
  public static LayoutItemSeemWordHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. Even when it is not attached, a
    // non-null root still supplies the layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSeemWordHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The id R.layout.layout_item_seem_word_horizontal is what lets the library return a binding
    // of this type; the cast is unchecked.
    return ViewDataBinding.<LayoutItemSeemWordHorizontalBinding>inflateInternal(inflater, R.layout.layout_item_seem_word_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSeemWordHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSeemWordHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root has no parent and no container
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<LayoutItemSeemWordHorizontalBinding>inflateInternal(inflater, R.layout.layout_item_seem_word_horizontal, null, false, component);
  }

  public static LayoutItemSeemWordHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSeemWordHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_item_seem_word_horizontal tree; the cast
    // relies on the library resolving that layout id to this class.
    return (LayoutItemSeemWordHorizontalBinding)bind(component, view, R.layout.layout_item_seem_word_horizontal);
  }
}
