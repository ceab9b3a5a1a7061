/*
 * Abstract binding for the change_currency_fragment layout, giving callers typed fields for an
 * EditTextApp named edSearch, two ImageViews named iconSearch and iconClose, a ProgressBar and a
 * RecyclerView. Instances come from inflate, which builds the tree from
 * R.layout.change_currency_fragment, or from bind on an existing tree. The component-free
 * overloads pass DataBindingUtil's default component on to the Object-typed variants.
 * ChangeCurrencyFragmentBindingImpl supplies the views to the constructor from its mapped slots,
 * for example edSearch from slot 3 and iconSearch from slot 1.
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
import com.mellevia.fgwallet.widget.edittext.EditTextApp;

public abstract class ChangeCurrencyFragmentBinding extends ViewDataBinding {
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

  /**
   * The parameter order is edSearch, iconClose, iconSearch, progressBar, recyclerView, and the
   * subclass must match it when casting its slots.
   */
  protected ChangeCurrencyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextApp edSearch, ImageView iconClose, ImageView iconSearch,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.iconClose = iconClose;
    this.iconSearch = iconSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ChangeCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form of the four-argument inflate; attachToRoot true adds the new tree under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.change_currency_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChangeCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeCurrencyFragmentBinding>inflateInternal(inflater, R.layout.change_currency_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.change_currency_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChangeCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached from any parent, and the caller adds the root view to its
    // container.
    return ViewDataBinding.<ChangeCurrencyFragmentBinding>inflateInternal(inflater, R.layout.change_currency_fragment, null, false, component);
  }

  public static ChangeCurrencyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChangeCurrencyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a change_currency_fragment tree for the cast to this type to
    // succeed.
    return (ChangeCurrencyFragmentBinding)bind(component, view, R.layout.change_currency_fragment);
  }
}
