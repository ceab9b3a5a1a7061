/*
 * Binds the coin summary title row: a RelativeLayout header plus TextViewApp fields for the total
 * amount and its title. Static factories inflate R.layout.item_coin_surmary_title or bind an
 * already inflated view. Overloads without a component fetch DataBindingUtil's default one and
 * pass it to the deprecated overloads, which end in ViewDataBinding's inflateInternal or bind.
 * Text is set by callers through the fields.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemCoinSurmaryTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextViewApp totalAmount;

  @NonNull
  public final TextViewApp totalAmountTitle;

  protected ItemCoinSurmaryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout header, TextViewApp totalAmount, TextViewApp totalAmountTitle) {
    // Stores the three views in the order the subclass passes them: header, total amount, then its
    // title.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.totalAmount = totalAmount;
    this.totalAmountTitle = totalAmountTitle;
  }

  @NonNull
  public static ItemCoinSurmaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_surmary_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinSurmaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_coin_surmary_title; only parent, attachment and component
    // vary.
    return ViewDataBinding.<ItemCoinSurmaryTitleBinding>inflateInternal(inflater, R.layout.item_coin_surmary_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinSurmaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_surmary_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinSurmaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, leaving the caller to attach the returned root.
    return ViewDataBinding.<ItemCoinSurmaryTitleBinding>inflateInternal(inflater, R.layout.item_coin_surmary_title, null, false, component);
  }

  public static ItemCoinSurmaryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCoinSurmaryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_coin_surmary_title, since that id selects the
    // binding type.
    return (ItemCoinSurmaryTitleBinding)bind(component, view, R.layout.item_coin_surmary_title);
  }
}
