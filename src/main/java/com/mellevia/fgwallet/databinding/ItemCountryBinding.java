/*
 * Gives typed access to the country row views: flag and check-mark images plus name and dial-code
 * TextViewApp labels. Static helpers inflate R.layout.item_country or bind an existing view to it.
 * Overloads without a component use DataBindingUtil's default and forward to the deprecated forms,
 * which call ViewDataBinding.inflateInternal or bind. Callers show the selection by working with
 * ivCheck and the other fields directly.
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

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp dialCode;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextViewApp name;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp dialCode, ImageView ivCheck, ImageView ivFlag, TextViewApp name) {
    // The subclass supplies the four views in alphabetical parameter order, and each is stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialCode = dialCode;
    this.ivCheck = ivCheck;
    this.ivFlag = ivFlag;
    this.name = name;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_country, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot false when a RecyclerView or similar container will add the row itself.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_country, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // item_country identifies the layout whose binding is looked up for this view.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
