/*
 * Binding for the new-wallet form. It holds typed references to the create button, email, two PIN
 * fields, phone country and number, a phone error label and a terms label. All inflate and bind
 * paths go through ViewDataBinding with R.layout.fragment_new_wallet. The concrete subclass passes
 * the resolved views to the protected constructor.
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
import com.mellevia.fgwallet.widget.TitleEditText;
import com.mellevia.fgwallet.widget.edittext.EditTextApp;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentNewWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp createWallet;

  @NonNull
  public final TitleEditText email;

  @NonNull
  public final TextViewApp errorPhoneCountry;

  @NonNull
  public final TitleEditText newPin;

  @NonNull
  public final TextViewApp phoneCountry;

  @NonNull
  public final EditTextApp phoneNumber;

  @NonNull
  public final TitleEditText reEnterPin;

  @NonNull
  public final TextViewApp tvTerm;

  /**
   * Parameters follow alphabetical field order. Several share the TitleEditText or TextViewApp
   * type, so newPin and reEnterPin, for example, could be swapped without a compile error.
   */
  protected FragmentNewWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp createWallet, TitleEditText email, TextViewApp errorPhoneCountry,
      TitleEditText newPin, TextViewApp phoneCountry, EditTextApp phoneNumber,
      TitleEditText reEnterPin, TextViewApp tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createWallet = createWallet;
    this.email = email;
    this.errorPhoneCountry = errorPhoneCountry;
    this.newPin = newPin;
    this.phoneCountry = phoneCountry;
    this.phoneNumber = phoneNumber;
    this.reEnterPin = reEnterPin;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static FragmentNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentNewWalletBinding>inflateInternal(inflater, R.layout.fragment_new_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentNewWalletBinding>inflateInternal(inflater, R.layout.fragment_new_wallet, null, false, component);
  }

  public static FragmentNewWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing fragment_new_wallet view, cast to this type.
    return (FragmentNewWalletBinding)bind(component, view, R.layout.fragment_new_wallet);
  }
}
