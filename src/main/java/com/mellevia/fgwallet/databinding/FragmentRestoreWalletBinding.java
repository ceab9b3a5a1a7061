/*
 * Declares the typed view holder for the fragment_restore_wallet layout. It exposes four included
 * LayoutItemSeemWordHorizontalBinding rows, the LinearLayout that holds them, an error TextView
 * and a TextViewApp as final fields. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed on R.layout.fragment_restore_wallet, so the data binding runtime
 * chooses the concrete subclass that fills the fields. Factories without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentRestoreWalletBinding extends ViewDataBinding {

  @NonNull
  public final LayoutItemSeemWordHorizontalBinding itemSeemWordFour;

  @NonNull
  public final LayoutItemSeemWordHorizontalBinding itemSeemWordOne;

  @NonNull
  public final LayoutItemSeemWordHorizontalBinding itemSeemWordThree;

  @NonNull
  public final LayoutItemSeemWordHorizontalBinding itemSeemWordTwo;

  @NonNull
  public final LinearLayout mainSeemWord;

  @NonNull
  public final TextView textErrorSeemWord;

  @NonNull
  public final TextViewApp tvRecover;

  /**
   * Parameters follow the alphabetical order of the field names, so the included rows arrive as
   * Four, One, Three, Two. All four share one type, so a subclass that passes them in the wrong
   * order compiles but wires the wrong row to each field.
   */
  protected FragmentRestoreWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutItemSeemWordHorizontalBinding itemSeemWordFour,
      LayoutItemSeemWordHorizontalBinding itemSeemWordOne,
      LayoutItemSeemWordHorizontalBinding itemSeemWordThree,
      LayoutItemSeemWordHorizontalBinding itemSeemWordTwo, LinearLayout mainSeemWord,
      TextView textErrorSeemWord, TextViewApp tvRecover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSeemWordFour = itemSeemWordFour;
    this.itemSeemWordOne = itemSeemWordOne;
    this.itemSeemWordThree = itemSeemWordThree;
    this.itemSeemWordTwo = itemSeemWordTwo;
    this.mainSeemWord = mainSeemWord;
    this.textErrorSeemWord = textErrorSeemWord;
    this.tvRecover = tvRecover;
  }

  @NonNull
  public static FragmentRestoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only to resolve layout
    // parameters.
    return ViewDataBinding.<FragmentRestoreWalletBinding>inflateInternal(inflater, R.layout.fragment_restore_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestoreWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentRestoreWalletBinding>inflateInternal(inflater, R.layout.fragment_restore_wallet, null, false, component);
  }

  public static FragmentRestoreWalletBinding bind(@NonNull View view) {
    // Goes through the default component, so the result matches bindings created by the
    // non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestoreWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the fragment_restore_wallet layout id; the cast assumes the view
    // tree was inflated from that layout, including its four included rows.
    return (FragmentRestoreWalletBinding)bind(component, view, R.layout.fragment_restore_wallet);
  }
}
