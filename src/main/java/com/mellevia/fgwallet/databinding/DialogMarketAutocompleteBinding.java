/*
 * Holds the six views of the dialog_market_autocomplete layout: a cancel ImageView, a
 * RecyclerView, an appcompat SearchView and three TextViews. The static inflate overloads all
 * reach inflateInternal with this layout id; those without a component argument pass
 * DataBindingUtil's default component. The bind overloads return the binding tied to a view
 * already inflated from this layout, cast to this type.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevia.fgwallet.R;

public abstract class DialogMarketAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Each view is stored unchanged in a public final field. The subclass is what chooses which
   * mapped slot feeds which parameter.
   */
  protected DialogMarketAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelButton, RecyclerView listview, SearchView searchView,
      TextView tvClose, TextView tvConfirm, TextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.listview = listview;
    this.searchView = searchView;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvPageTitle = tvPageTitle;
  }

  @NonNull
  public static DialogMarketAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adding an explicit component lets the four-argument overload handle the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root. When it is false, root
    // only shapes the layout parameters.
    return ViewDataBinding.<DialogMarketAutocompleteBinding>inflateInternal(inflater, R.layout.dialog_market_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller has to place the returned root view in a container itself.
    return ViewDataBinding.<DialogMarketAutocompleteBinding>inflateInternal(inflater, R.layout.dialog_market_autocomplete, null, false, component);
  }

  public static DialogMarketAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_market_autocomplete.
    return (DialogMarketAutocompleteBinding)bind(component, view, R.layout.dialog_market_autocomplete);
  }
}
