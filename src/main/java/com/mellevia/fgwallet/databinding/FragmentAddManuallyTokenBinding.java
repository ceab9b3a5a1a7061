/*
 * Declares the typed handle for the manual token-entry layout: a scroll view, four TitleEditText
 * inputs, two TextViewApp actions and three Guideline references. Its static factories inflate
 * R.layout.fragment_add_manually_token or attach to an existing root. Every path ends in
 * ViewDataBinding, which builds the concrete subclass and passes the resolved views to the
 * protected constructor. Callers read the public final fields afterwards, and none of them is
 * reassigned.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.TitleEditText;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentAddManuallyTokenBinding extends ViewDataBinding {
  /**
   * The Guideline fields hold positioning helpers of the ConstraintLayout library; they are
   * exposed like the other views even though they draw nothing.
   */
  @NonNull
  public final Guideline centerX;

  @NonNull
  public final Guideline col005;

  @NonNull
  public final Guideline col095;

  /**
   * In the concrete subclass this is the layout's root view, mapped from slot 0.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The four TitleEditText fields follow constructor order smartContractTf, tokenDecimalTf,
   * tokenNameTf, tokenSymbolTf, which differs from the order their ids are listed in the subclass
   * table.
   */
  @NonNull
  public final TitleEditText smartContractTf;

  @NonNull
  public final TitleEditText tokenDecimalTf;

  @NonNull
  public final TitleEditText tokenNameTf;

  @NonNull
  public final TitleEditText tokenSymbolTf;

  @NonNull
  public final TextViewApp tvAdd;

  @NonNull
  public final TextViewApp tvReset;

  /**
   * Arguments are assigned one-to-one by position; swapping two arguments of the same type, such
   * as tvAdd and tvReset, would still compile yet wire the wrong view to the field.
   */
  protected FragmentAddManuallyTokenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerX, Guideline col005, Guideline col095,
      NestedScrollView scrollView, TitleEditText smartContractTf, TitleEditText tokenDecimalTf,
      TitleEditText tokenNameTf, TitleEditText tokenSymbolTf, TextViewApp tvAdd,
      TextViewApp tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerX = centerX;
    this.col005 = col005;
    this.col095 = col095;
    this.scrollView = scrollView;
    this.smartContractTf = smartContractTf;
    this.tokenDecimalTf = tokenDecimalTf;
    this.tokenNameTf = tokenNameTf;
    this.tokenSymbolTf = tokenSymbolTf;
    this.tvAdd = tvAdd;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentAddManuallyTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_manually_token, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddManuallyTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library creates, so the generic result type
    // matches it.
    return ViewDataBinding.<FragmentAddManuallyTokenBinding>inflateInternal(inflater, R.layout.fragment_add_manually_token, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddManuallyTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and unattached; the caller must add binding.getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_manually_token, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddManuallyTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddManuallyTokenBinding>inflateInternal(inflater, R.layout.fragment_add_manually_token, null, false, component);
  }

  public static FragmentAddManuallyTokenBinding bind(@NonNull View view) {
    // view must be the root of a fragment_add_manually_token layout; delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAddManuallyTokenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddManuallyTokenBinding)bind(component, view, R.layout.fragment_add_manually_token);
  }
}
