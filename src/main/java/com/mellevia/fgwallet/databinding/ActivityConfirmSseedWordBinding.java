/*
 * Holds typed references to two views of the activity_confirm_sseed_word layout, an ImageView
 * named back and a FrameLayout named container, which the constructor sets once and which are
 * final afterwards. The static inflate methods build a new view tree from that layout through
 * ViewDataBinding.inflateInternal, and bind attaches a binding to a tree that was already
 * inflated. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class ActivityConfirmSseedWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  /**
   * Concrete subclasses call this with views they have already found; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected ActivityConfirmSseedWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
  }

  @NonNull
  public static ActivityConfirmSseedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, root supplies layout parameters, and the new tree is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmSseedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmSseedWordBinding>inflateInternal(inflater, R.layout.activity_confirm_sseed_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmSseedWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmSseedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmSseedWordBinding>inflateInternal(inflater, R.layout.activity_confirm_sseed_word, null, false, component);
  }

  public static ActivityConfirmSseedWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmSseedWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view must be the root of a tree
    // inflated from activity_confirm_sseed_word for the cast to hold.
    return (ActivityConfirmSseedWordBinding)bind(component, view, R.layout.activity_confirm_sseed_word);
  }
}
