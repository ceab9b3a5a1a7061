/*
 * Declares typed references to the views of the change-now layout, together with the static entry
 * points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_change_now. Each bind overload goes through ViewDataBinding.bind on a view
 * that is already inflated. In both cases the concrete subclass registered for that layout fills
 * the final fields through the protected constructor. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

/**
 * The fields are public and final. Callers read the views directly, and each field is set exactly
 * once, by the constructor, from the subclass's lookup array.
 */
public abstract class FragmentChangeNowBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressTf;

  @NonNull
  public final TextViewApp amountLeft;

  @NonNull
  public final TextViewApp buttonContinue;

  @NonNull
  public final ImageView cameraScan;

  /**
   * The Guidelines col005 to col095 are held only as references; their names are the layout ids
   * col_005 to col_095 with the underscore removed.
   */
  @NonNull
  public final Guideline col005;

  @NonNull
  public final Guideline col055;

  @NonNull
  public final Guideline col085;

  @NonNull
  public final Guideline col095;

  @NonNull
  public final View divideView;

  /**
   * The Lb/Tf pairs are separate views: a TextViewApp label and an EditText input, each with its
   * own id.
   */
  @NonNull
  public final TextViewApp exchangeFromLb;

  @NonNull
  public final EditText exchangeFromTf;

  @NonNull
  public final Spinner exchangeSpinner;

  @NonNull
  public final ImageView logoFG;

  @NonNull
  public final TextViewApp maximumSendAmount;

  @NonNull
  public final TextViewApp minimumAmountSend;

  @NonNull
  public final TextViewApp receiveLb;

  @NonNull
  public final Spinner receiveSpinner;

  @NonNull
  public final EditText receiveTf;

  @NonNull
  public final TextView toAddressLb;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks. The view
   * arguments arrive in alphabetical order, not in layout order, so a subclass must match each
   * parameter by type and name.
   */
  protected FragmentChangeNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressTf, TextViewApp amountLeft, TextViewApp buttonContinue,
      ImageView cameraScan, Guideline col005, Guideline col055, Guideline col085,
      Guideline col095, View divideView, TextViewApp exchangeFromLb, EditText exchangeFromTf,
      Spinner exchangeSpinner, ImageView logoFG, TextViewApp maximumSendAmount,
      TextViewApp minimumAmountSend, TextViewApp receiveLb, Spinner receiveSpinner,
      EditText receiveTf, TextView toAddressLb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTf = addressTf;
    this.amountLeft = amountLeft;
    this.buttonContinue = buttonContinue;
    this.cameraScan = cameraScan;
    this.col005 = col005;
    this.col055 = col055;
    this.col085 = col085;
    this.col095 = col095;
    this.divideView = divideView;
    this.exchangeFromLb = exchangeFromLb;
    this.exchangeFromTf = exchangeFromTf;
    this.exchangeSpinner = exchangeSpinner;
    this.logoFG = logoFG;
    this.maximumSendAmount = maximumSendAmount;
    this.minimumAmountSend = minimumAmountSend;
    this.receiveLb = receiveLb;
    this.receiveSpinner = receiveSpinner;
    this.receiveTf = receiveTf;
    this.toAddressLb = toAddressLb;
  }

  @NonNull
  public static FragmentChangeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component. That component is null unless the app
    // has installed one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The cast holds because
    // inflateInternal returns the binding class mapped to this layout id.
    return (FragmentChangeNowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_now, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout parameters come from no container
    // until a caller adds the root to one.
    return (FragmentChangeNowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_now, null, false, component);
  }

  /**
   * Intended for a view already inflated from fragment_change_now, such as a fragment's root view.
   */
  public static FragmentChangeNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChangeNowBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout-id mapper and casts the result. The view is expected
    // to be the root of fragment_change_now.
    return (FragmentChangeNowBinding)bind(component, view, R.layout.fragment_change_now);
  }
}
