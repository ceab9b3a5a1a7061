/*
 * Declares the typed handle for the country-selection dialog layout. It holds six final view
 * references (search field, two icons, progress bar, list and toolbar) and static factories that
 * either inflate R.layout.dialog_select_country or attach to an already inflated root. Every
 * factory funnels into ViewDataBinding, which builds a concrete subclass and hands the looked-up
 * views to the protected constructor, and callers then read the fields directly. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.ToolbarApp;
import com.mellevia.fgwallet.widget.edittext.EditTextApp;

/**
 * Abstract so that a concrete subclass supplies the rebind logic; the view fields are fixed at
 * construction and never reassigned.
 */
public abstract class DialogSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final EditTextApp edSearch;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarApp toolBar;

  /**
   * Invoked from subclass constructors with views already resolved from the inflated layout;
   * _localFieldCount is the number of observable slots the base class tracks, passed straight
   * through.
   */
  protected DialogSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextApp edSearch, ImageView iconClose, ImageView iconSearch, ProgressBar progressBar,
      RecyclerView recyclerView, ToolbarApp toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.iconClose = iconClose;
    this.iconSearch = iconSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is given it supplies layout params for the
    // new view even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_country, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding for its root; the component arrives as
    // Object and is resolved inside the library.
    return ViewDataBinding.<DialogSelectCountryBinding>inflateInternal(inflater, R.layout.dialog_select_country, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view is created detached, so the caller must add binding.getRoot()
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_country, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCountryBinding>inflateInternal(inflater, R.layout.dialog_select_country, null, false, component);
  }

  public static DialogSelectCountryBinding bind(@NonNull View view) {
    // view must be the root of a dialog_select_country layout; delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class the library constructs.
    return (DialogSelectCountryBinding)bind(component, view, R.layout.dialog_select_country);
  }
}
