package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

/**
 * Binding for R.layout.faq_layout. It exposes a single WebView.
 */
public abstract class FaqLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView faqWebview;

  protected FaqLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView faqWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, here; the field is final and never reassigned.
    this.faqWebview = faqWebview;
  }

  @NonNull
  public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.faq_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view must be the root inflated from faq_layout, or the returned cast fails.
    return ViewDataBinding.<FaqLayoutBinding>inflateInternal(inflater, R.layout.faq_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.faq_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is detached (null parent, no attach), so the caller must add it to a hierarchy.
    return ViewDataBinding.<FaqLayoutBinding>inflateInternal(inflater, R.layout.faq_layout, null, false, component);
  }

  public static FaqLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FaqLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from faq_layout, or the cast fails.
    return (FaqLayoutBinding)bind(component, view, R.layout.faq_layout);
  }
}
