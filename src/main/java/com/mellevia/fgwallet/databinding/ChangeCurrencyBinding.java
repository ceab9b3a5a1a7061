/*
 * Abstract binding for the change_currency layout that gives callers a RecyclerView, a search
 * EditText and the app's ToolbarApp widget as final, non-null fields. The views enter once,
 * through the protected constructor. The static inflate overloads create a new tree from
 * R.layout.change_currency, and the bind overloads attach to one that was inflated earlier.
 * Overloads without a component argument use DataBindingUtil's default component and defer to the
 * deprecated Object-typed versions.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.ToolbarApp;

public abstract class ChangeCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText textSearch;

  @NonNull
  public final ToolbarApp toolBar;

  /**
   * Fields are assigned once here and are final, so a binding refers to the same views for its
   * whole lifetime.
   */
  protected ChangeCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EditText textSearch, ToolbarApp toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textSearch = textSearch;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ChangeCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.change_currency, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChangeCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated tree or only supplies
    // its layout parameters.
    return ViewDataBinding.<ChangeCurrencyBinding>inflateInternal(inflater, R.layout.change_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.change_currency, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChangeCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<ChangeCurrencyBinding>inflateInternal(inflater, R.layout.change_currency, null, false, component);
  }

  public static ChangeCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChangeCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from change_currency, or the cast to this type does not hold.
    return (ChangeCurrencyBinding)bind(component, view, R.layout.change_currency);
  }
}
