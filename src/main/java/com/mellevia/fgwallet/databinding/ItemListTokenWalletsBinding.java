/*
 * Holds typed references to the five views of the item_list_token_wallets layout: two TextViewApp
 * texts, a Switch, a plain View and a RoundCornerImageView. Instances come from inflating that
 * layout or from binding a view already inflated from it. Overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated versions. Those pass
 * the layout id to ViewDataBinding.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.RoundCornerImageView;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemListTokenWalletsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp btnDelete;

  @NonNull
  public final Switch btnOnOff;

  @NonNull
  public final View divideView;

  @NonNull
  public final RoundCornerImageView logoToken;

  @NonNull
  public final TextViewApp nameCoin;

  /**
   * A subclass locates the views and passes them in, and they are kept in final fields, so they
   * stay fixed for the life of the binding.
   */
  protected ItemListTokenWalletsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp btnDelete, Switch btnOnOff, View divideView, RoundCornerImageView logoToken,
      TextViewApp nameCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnOnOff = btnOnOff;
    this.divideView = divideView;
    this.logoToken = logoToken;
    this.nameCoin = nameCoin;
  }

  @NonNull
  public static ItemListTokenWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTokenWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListTokenWalletsBinding>inflateInternal(inflater, R.layout.item_list_token_wallets, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTokenWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTokenWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach flag, the returned root has no layout params from a container
    // and is not added to any view group.
    return ViewDataBinding.<ItemListTokenWalletsBinding>inflateInternal(inflater, R.layout.item_list_token_wallets, null, false, component);
  }

  @NonNull
  public static ItemListTokenWalletsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTokenWalletsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_list_token_wallets. The component is handed to
    // ViewDataBinding.bind and the result is cast to this type.
    return (ItemListTokenWalletsBinding)bind(component, view, R.layout.item_list_token_wallets);
  }
}
