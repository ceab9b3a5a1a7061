/*
 * Exposes the Lottie animation view of the sync_data_fragment layout as a fixed field and builds
 * the binding by inflating the layout or by attaching to an existing view. Each factory forwards
 * R.layout.sync_data_fragment to the ViewDataBinding helpers, which construct the concrete
 * subclass. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellevia.fgwallet.R;

@SuppressWarnings("unchecked")
public abstract class SyncDataFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Subclasses pass the LottieAnimationView found in the inflated tree; the reference does not
   * change after this.
   */
  protected SyncDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  @NonNull
  public static SyncDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true. A non-null root still supplies
    // layout params in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyncDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; the cast to this type is unchecked.
    return ViewDataBinding.<SyncDataFragmentBinding>inflateInternal(inflater, R.layout.sync_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SyncDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyncDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent, so the caller must add its root to a container.
    return ViewDataBinding.<SyncDataFragmentBinding>inflateInternal(inflater, R.layout.sync_data_fragment, null, false, component);
  }

  public static SyncDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of an inflated sync_data_fragment tree.
    return (SyncDataFragmentBinding)bind(component, view, R.layout.sync_data_fragment);
  }
}
