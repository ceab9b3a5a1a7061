/*
 * Exposes the four views of the item_list_inbox layout as typed public fields: two TextViewApp
 * texts, an ImageView and a CardView. Instances come from inflating that layout or from binding a
 * view already inflated from it. Overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated twins, which do the work through ViewDataBinding.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemListInboxBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp contentMessage;

  @NonNull
  public final ImageView iconLetter;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final TextViewApp titleMessage;

  /**
   * Each argument is stored once in a final field. A subclass finds the views and must pass them
   * in the order contentMessage, iconLetter, itemView, titleMessage.
   */
  protected ItemListInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp contentMessage, ImageView iconLetter, CardView itemView,
      TextViewApp titleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMessage = contentMessage;
    this.iconLetter = iconLetter;
    this.itemView = itemView;
    this.titleMessage = titleMessage;
  }

  @NonNull
  public static ItemListInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to root. Otherwise root, if given, only
    // supplies its layout params.
    return ViewDataBinding.<ItemListInboxBinding>inflateInternal(inflater, R.layout.item_list_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListInboxBinding>inflateInternal(inflater, R.layout.item_list_inbox, null, false, component);
  }

  @NonNull
  public static ItemListInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, so the view must have been inflated
    // from item_list_inbox.
    return (ItemListInboxBinding)bind(component, view, R.layout.item_list_inbox);
  }
}
