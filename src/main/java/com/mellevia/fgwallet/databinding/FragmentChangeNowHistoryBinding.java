/*
 * Holds typed references to the change-now history layout's RecyclerView and its two Guidelines,
 * and supplies the static factories that create them. The inflate overloads inflate
 * R.layout.fragment_change_now_history through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a root view that already exists. Either way, the subclass registered for that layout calls
 * the protected constructor to set the three final fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevia.fgwallet.R;

public abstract class FragmentChangeNowHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView changeNowRCV;

  @NonNull
  public final Guideline col005;

  @NonNull
  public final Guideline col095;

  /**
   * Only stores the references. Nothing in this class configures changeNowRCV, so its adapter must
   * be attached elsewhere.
   */
  protected FragmentChangeNowHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView changeNowRCV, Guideline col005, Guideline col095) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNowRCV = changeNowRCV;
    this.col005 = col005;
    this.col095 = col095;
  }

  @NonNull
  public static FragmentChangeNowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeNowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it still supplies layout parameters, even if attachToRoot is false.
    return (FragmentChangeNowHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_now_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeNowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeNowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the view gets no parent and is not attached.
    return (FragmentChangeNowHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_now_history, null, false, component);
  }

  public static FragmentChangeNowHistoryBinding bind(@NonNull View view) {
    // Applies the default component to an existing root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChangeNowHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_change_now_history.
    return (FragmentChangeNowHistoryBinding)bind(component, view, R.layout.fragment_change_now_history);
  }
}
