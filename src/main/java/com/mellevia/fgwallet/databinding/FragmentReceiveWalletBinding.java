/*
 * Declares the typed view holder for the fragment_receive_wallet layout. It exposes nine child
 * views as final fields: text views, two ItemAmount inputs, a TitleEditText, plain image views and
 * a RoundCornerImageView. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_receive_wallet, and the runtime returns the concrete
 * subclass that fills these fields. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and the ones that do are deprecated.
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
import com.mellevia.fgwallet.widget.ItemAmount;
import com.mellevia.fgwallet.widget.RoundCornerImageView;
import com.mellevia.fgwallet.widget.TitleEditText;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentReceiveWalletBinding extends ViewDataBinding {

  @NonNull
  public final TextViewApp coinAmount;

  @NonNull
  public final TextViewApp createNewAddress;

  @NonNull
  public final ItemAmount inputCryptoAmount;

  @NonNull
  public final ItemAmount inputFiatAmount;

  @NonNull
  public final ImageView ivConvert;

  @NonNull
  public final ImageView ivPaste;

  @NonNull
  public final RoundCornerImageView ivQrCodeImage;

  @NonNull
  public final TextViewApp keyQrCode;

  @NonNull
  public final TitleEditText memo;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A subclass must pass the views in exactly this order, because fields of the same type,
   * such as the three TextViewApp arguments, would otherwise be silently swapped.
   */
  protected FragmentReceiveWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewApp coinAmount, TextViewApp createNewAddress,
      ItemAmount inputCryptoAmount, ItemAmount inputFiatAmount, ImageView ivConvert,
      ImageView ivPaste, RoundCornerImageView ivQrCodeImage, TextViewApp keyQrCode,
      TitleEditText memo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinAmount = coinAmount;
    this.createNewAddress = createNewAddress;
    this.inputCryptoAmount = inputCryptoAmount;
    this.inputFiatAmount = inputFiatAmount;
    this.ivConvert = ivConvert;
    this.ivPaste = ivPaste;
    this.ivQrCodeImage = ivQrCodeImage;
    this.keyQrCode = keyQrCode;
    this.memo = memo;
  }

  @NonNull
  public static FragmentReceiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentReceiveWalletBinding>inflateInternal(inflater, R.layout.fragment_receive_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiveWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the caller adds the returned root itself.
    return ViewDataBinding.<FragmentReceiveWalletBinding>inflateInternal(inflater, R.layout.fragment_receive_wallet, null, false, component);
  }

  public static FragmentReceiveWalletBinding bind(@NonNull View view) {
    // Uses the default component, so a view tree bound here behaves like one created by the
    // non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding by the fragment_receive_wallet layout id; the cast assumes
    // the view tree was inflated from that layout.
    return (FragmentReceiveWalletBinding)bind(component, view, R.layout.fragment_receive_wallet);
  }
}
