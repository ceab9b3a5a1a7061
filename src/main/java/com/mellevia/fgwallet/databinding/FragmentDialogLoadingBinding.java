/*
 * Exposes the ProgressBar of the fragment_dialog_loading layout through a typed binding. The
 * static inflate overloads create the views from that layout together with their binding. The bind
 * overloads attach to a view tree that already exists. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to the one that calls
 * ViewDataBinding with the layout id.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class FragmentDialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The progress bar is handed in by a subclass and kept in a final field, so it cannot be swapped
   * after construction.
   */
  protected FragmentDialogLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the inflater's handling of root and attachToRoot is
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLoadingBinding>inflateInternal(inflater, R.layout.fragment_dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view is returned unattached and the caller must
    // place it.
    return ViewDataBinding.<FragmentDialogLoadingBinding>inflateInternal(inflater, R.layout.fragment_dialog_loading, null, false, component);
  }

  public static FragmentDialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must have been inflated from
    // fragment_dialog_loading.
    return (FragmentDialogLoadingBinding)bind(component, view, R.layout.fragment_dialog_loading);
  }
}
