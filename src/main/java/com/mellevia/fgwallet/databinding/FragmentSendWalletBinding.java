/*
 * Abstract holder for the send screen. It keeps 24 final view references, among them edit fields,
 * TitleEditText inputs, images, layouts and text views, and offers static factories for the
 * fragment_send_wallet layout. Callers get a binding through one of the inflate overloads for new
 * views or bind for an existing view. Each overload forwards to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the forms without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.TitleEditText;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentSendWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  @NonNull
  public final EditText coinAmount;

  @NonNull
  public final TextViewApp cryptoBalance;

  @NonNull
  public final EditText currencyInput;

  @NonNull
  public final TitleEditText destinationTag;

  @NonNull
  public final EditText editTextMemo;

  @NonNull
  public final TitleEditText edtCoinAddress;

  @NonNull
  public final TextView feeId;

  @NonNull
  public final TextViewApp fiatBalance;

  @NonNull
  public final TitleEditText invoiceIdMemo;

  @NonNull
  public final ImageView ivConvert;

  @NonNull
  public final ImageView ivEditMiner;

  @NonNull
  public final LinearLayout layoutOnlyRipple;

  @NonNull
  public final RelativeLayout minerFeeLayout;

  @NonNull
  public final LinearLayout rootLiner;

  @NonNull
  public final TextView sendMax;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView titleMemo;

  @NonNull
  public final TextViewApp tvContinue;

  @NonNull
  public final TextViewApp tvMinerFee;

  @NonNull
  public final TextView validateAmount;

  @NonNull
  public final TextView validateDestination;

  @NonNull
  public final TextViewApp xrpInformationTitle;

  /**
   * The 24 views arrive in alphabetical order of field name, not in layout order. A subclass has
   * to cast each slot to the type listed here, or construction fails with a ClassCastException.
   */
  protected FragmentSendWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView camera, EditText coinAmount, TextViewApp cryptoBalance, EditText currencyInput,
      TitleEditText destinationTag, EditText editTextMemo, TitleEditText edtCoinAddress,
      TextView feeId, TextViewApp fiatBalance, TitleEditText invoiceIdMemo, ImageView ivConvert,
      ImageView ivEditMiner, LinearLayout layoutOnlyRipple, RelativeLayout minerFeeLayout,
      LinearLayout rootLiner, TextView sendMax, TextView textCoin, TextView textCurrency,
      TextView titleMemo, TextViewApp tvContinue, TextViewApp tvMinerFee, TextView validateAmount,
      TextView validateDestination, TextViewApp xrpInformationTitle) {
    // _localFieldCount is handed to ViewDataBinding to size its observable-field slots before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.coinAmount = coinAmount;
    this.cryptoBalance = cryptoBalance;
    this.currencyInput = currencyInput;
    this.destinationTag = destinationTag;
    this.editTextMemo = editTextMemo;
    this.edtCoinAddress = edtCoinAddress;
    this.feeId = feeId;
    this.fiatBalance = fiatBalance;
    this.invoiceIdMemo = invoiceIdMemo;
    this.ivConvert = ivConvert;
    this.ivEditMiner = ivEditMiner;
    this.layoutOnlyRipple = layoutOnlyRipple;
    this.minerFeeLayout = minerFeeLayout;
    this.rootLiner = rootLiner;
    this.sendMax = sendMax;
    this.textCoin = textCoin;
    this.textCurrency = textCurrency;
    this.titleMemo = titleMemo;
    this.tvContinue = tvContinue;
    this.tvMinerFee = tvMinerFee;
    this.validateAmount = validateAmount;
    this.validateDestination = validateDestination;
    this.xrpInformationTitle = xrpInformationTitle;
  }

  @NonNull
  public static FragmentSendWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_send_wallet under root and attaches it only when attachToRoot is true. The
    // cast depends on the registered binding for this layout.
    return (FragmentSendWalletBinding)ViewDataBinding.<FragmentSendWalletBinding>inflateInternal(inflater, R.layout.fragment_send_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, with the default component added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params come from the layout alone and the view is returned
    // detached.
    return (FragmentSendWalletBinding)ViewDataBinding.<FragmentSendWalletBinding>inflateInternal(inflater, R.layout.fragment_send_wallet, null, false, component);
  }

  public static FragmentSendWalletBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_send_wallet. Binding the same root a
    // second time can return the binding already stored on it.
    return (FragmentSendWalletBinding)bind(component, view, R.layout.fragment_send_wallet);
  }
}
