/*
 * Abstract binding for the base_recycler_view layout, exposing its RecyclerView, its
 * SwipeRefreshLayout and the binding of its included network-status layout as final fields.
 * Instances come from the static inflate overloads, which create the view tree from the layout, or
 * from bind, which wraps a tree already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to its Object-typed sibling, so all paths
 * end in inflateInternal or the base bind. BaseRecyclerViewBindingImpl fills the fields from its
 * mapped view slots.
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

public abstract class BaseRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the included layout's own binding rather than a plain view; the subclass forwards
   * invalidation, the lifecycle owner and each rebind pass to it.
   */
  @NonNull
  public final ItemStatusNetworkBinding statusNetwork;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only stores the references it is given; _localFieldCount is the number of observed fields the
   * base class tracks, which the subclass sets to 1 for statusNetwork.
   */
  protected BaseRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ItemStatusNetworkBinding statusNetwork,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusNetwork = statusNetwork;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_recycler_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BaseRecyclerViewBinding>inflateInternal(inflater, R.layout.base_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_recycler_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseRecyclerViewBinding>inflateInternal(inflater, R.layout.base_recycler_view, null, false, component);
  }

  public static BaseRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BaseRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a base_recycler_view tree, because the result is cast to this type.
    return (BaseRecyclerViewBinding)bind(component, view, R.layout.base_recycler_view);
  }
}
