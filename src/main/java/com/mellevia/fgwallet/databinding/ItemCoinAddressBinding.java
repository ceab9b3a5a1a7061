/*
 * Holds typed references to five views of the coin-address row: a bookmark image, three text views
 * and an editing LinearLayout. Static factories either inflate R.layout.item_coin_address or
 * attach to a view that is already inflated. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with that layout id. The result is cast to this type,
 * and callers fill the row through the public fields.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class ItemCoinAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookmarked;

  @NonNull
  public final TextView coinAddressName;

  @NonNull
  public final TextView coinAddressValue;

  @NonNull
  public final TextView coinLastTransaction;

  @NonNull
  public final LinearLayout editLinear;

  protected ItemCoinAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookmarked, TextView coinAddressName, TextView coinAddressValue,
      TextView coinLastTransaction, LinearLayout editLinear) {
    // The superclass keeps the component and root. The final view fields must be supplied by a
    // subclass constructor in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarked = bookmarked;
    this.coinAddressName = coinAddressName;
    this.coinAddressValue = coinAddressValue;
    this.coinLastTransaction = coinLastTransaction;
    this.editLinear = editLinear;
  }

  @NonNull
  public static ItemCoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the process-wide default component, which is
    // null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply. With attachToRoot false, root only supplies layout
    // parameters and the row is not added to it; with true, the new root becomes a child of root.
    return ViewDataBinding.<ItemCoinAddressBinding>inflateInternal(inflater, R.layout.item_coin_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row gets no container layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<ItemCoinAddressBinding>inflateInternal(inflater, R.layout.item_coin_address, null, false, component);
  }

  public static ItemCoinAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCoinAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library finds or creates for this view under item_coin_address. The
    // view is expected to be the root of that layout.
    return (ItemCoinAddressBinding)bind(component, view, R.layout.item_coin_address);
  }
}
