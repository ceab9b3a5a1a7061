package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

/**
 * Binding for R.layout.fragment_atm_map. Its only named member is the binding of an included
 * frame_loading layout.
 */
public abstract class FragmentAtmMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLoadingBinding frameLoading;

  /**
   * frameLoading is a nested binding, not a View. Its views are reached through its own fields.
   */
  protected FragmentAtmMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLoadingBinding frameLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLoading = frameLoading;
  }

  @NonNull
  public static FragmentAtmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_atm_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAtmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root before this binding is returned.
    return ViewDataBinding.<FragmentAtmMapBinding>inflateInternal(inflater, R.layout.fragment_atm_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAtmMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_atm_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAtmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentAtmMapBinding>inflateInternal(inflater, R.layout.fragment_atm_map, null, false, component);
  }

  public static FragmentAtmMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAtmMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_atm_map, or this cast fails.
    return (FragmentAtmMapBinding)bind(component, view, R.layout.fragment_atm_map);
  }
}
