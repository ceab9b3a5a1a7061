/*
 * Declares the typed view holder for the fragment_premium_new_detail layout, exposing an
 * ImageView, a ProgressBar and a WebView as final fields. The four inflate overloads and two bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed on
 * R.layout.fragment_premium_new_detail. The data binding runtime therefore picks the concrete
 * subclass that finds these children. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class FragmentPremiumNewDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView newsThumb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Parameters follow the field names in alphabetical order. The subclass passes the located views
   * in this order, and the base constructor records the root and the observed local field count.
   */
  protected FragmentPremiumNewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView newsThumb, ProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsThumb = newsThumb;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentPremiumNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters, and root may be null.
    return ViewDataBinding.<FragmentPremiumNewDetailBinding>inflateInternal(inflater, R.layout.fragment_premium_new_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentPremiumNewDetailBinding>inflateInternal(inflater, R.layout.fragment_premium_new_detail, null, false, component);
  }

  public static FragmentPremiumNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumNewDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view tree by layout id; the cast holds only for views
    // inflated from fragment_premium_new_detail.
    return (FragmentPremiumNewDetailBinding)bind(component, view, R.layout.fragment_premium_new_detail);
  }
}
