/*
 * Declares the typed handle for a list screen layout: a RecyclerView, a SwipeRefreshLayout and
 * statusNetwork, a nested binding for an included layout. Static factories inflate
 * R.layout.fragment_base_rv or attach to an existing root. Each path hands construction to
 * ViewDataBinding, which creates the concrete subclass and passes the resolved views to the
 * protected constructor.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevia.fgwallet.R;

public abstract class FragmentBaseRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * statusNetwork is a binding object rather than a view; reach its views through its own fields
   * or its getRoot().
   */
  @NonNull
  public final ItemStatusNetworkBinding statusNetwork;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Fields are set once here and stay final; subclasses pass views already resolved from the
   * layout.
   */
  protected FragmentBaseRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ItemStatusNetworkBinding statusNetwork,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusNetwork = statusNetwork;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentBaseRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root, when given, supplies layout params for the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_base_rv, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBaseRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseRvBinding>inflateInternal(inflater, R.layout.fragment_base_rv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached with no parent; the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_base_rv, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBaseRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseRvBinding>inflateInternal(inflater, R.layout.fragment_base_rv, null, false, component);
  }

  public static FragmentBaseRvBinding bind(@NonNull View view) {
    // view must be the root of a fragment_base_rv layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBaseRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library constructs, which is why the cast holds.
    return (FragmentBaseRvBinding)bind(component, view, R.layout.fragment_base_rv);
  }
}
