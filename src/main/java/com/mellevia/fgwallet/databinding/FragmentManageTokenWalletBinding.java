/*
 * Holds typed references to the seven views of the manage-token layout and supplies the static
 * entry points that create or attach a binding for it. Every inflate and bind overload ends in the
 * ViewDataBinding library with R.layout.fragment_manage_token_wallet. The concrete subclass
 * resolves the views and hands them to the protected constructor, which only stores them in public
 * final fields.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.edittext.EditTextApp;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentManageTokenWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp btnManualAddToken;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView tokenList;

  @NonNull
  public final EditTextApp tokenSearch;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order. A subclass must pass
   * each view in the matching position, because swapping the two ImageView arguments would still
   * compile and would bind the wrong icon.
   */
  protected FragmentManageTokenWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewApp btnManualAddToken, ImageView iconClose, ImageView iconSearch,
      RelativeLayout layoutSearch, ProgressBar progressBar, RecyclerView tokenList,
      EditTextApp tokenSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManualAddToken = btnManualAddToken;
    this.iconClose = iconClose;
    this.iconSearch = iconSearch;
    this.layoutSearch = layoutSearch;
    this.progressBar = progressBar;
    this.tokenList = tokenList;
    this.tokenSearch = tokenSearch;
  }

  @NonNull
  public static FragmentManageTokenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without their own DataBindingComponent can ignore
    // that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageTokenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout id and builds the concrete binding for it. root supplies
    // layout params, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentManageTokenWalletBinding>inflateInternal(inflater, R.layout.fragment_manage_token_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageTokenWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageTokenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller places the
    // returned root itself.
    return ViewDataBinding.<FragmentManageTokenWalletBinding>inflateInternal(inflater, R.layout.fragment_manage_token_wallet, null, false, component);
  }

  public static FragmentManageTokenWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageTokenWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentManageTokenWalletBinding)bind(component, view, R.layout.fragment_manage_token_wallet);
  }
}
