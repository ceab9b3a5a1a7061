/*
 * Exposes the fragment_inbox_message layout as a ProgressBar plus two nested bindings, one for the
 * included has_message_inbox_layout and one for has_no_inbox_layout. Callers reach the inner views
 * through those nested objects. The static inflate overloads create the layout with its binding,
 * and the bind overloads attach to existing views. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the variant that calls ViewDataBinding with this layout
 * id.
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

public abstract class FragmentInboxMessageBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view: its own fields give the included layout's views.
   */
  @NonNull
  public final HasMessageInboxLayoutBinding hasMessageInbox;

  @NonNull
  public final HasNoInboxLayoutBinding noMessageInbox;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Child bindings arrive already built and stay fixed for the life of this binding, because the
   * fields are final.
   */
  protected FragmentInboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HasMessageInboxLayoutBinding hasMessageInbox, HasNoInboxLayoutBinding noMessageInbox,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasMessageInbox = hasMessageInbox;
    this.noMessageInbox = noMessageInbox;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes ViewDataBinding build this layout together with its included child
    // layouts.
    return ViewDataBinding.<FragmentInboxMessageBinding>inflateInternal(inflater, R.layout.fragment_inbox_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<FragmentInboxMessageBinding>inflateInternal(inflater, R.layout.fragment_inbox_message, null, false, component);
  }

  public static FragmentInboxMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by the fragment_inbox_message layout id, so the view must come from that
    // layout.
    return (FragmentInboxMessageBinding)bind(component, view, R.layout.fragment_inbox_message);
  }
}
