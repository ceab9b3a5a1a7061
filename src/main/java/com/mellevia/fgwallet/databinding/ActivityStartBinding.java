/*
 * Binds the activity_start layout and holds five views as final fields: a LinearLayout named
 * mainLanguage, a ProgressBar named startProgressBar, and three TextViewApp views named
 * titleLanguage, titleNewWallet and titleRestoreWallet. The inflate overloads build a tree from
 * R.layout.activity_start through ViewDataBinding.inflateInternal, and bind attaches to a tree
 * that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that does the work.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLanguage;

  @NonNull
  public final ProgressBar startProgressBar;

  @NonNull
  public final TextViewApp titleLanguage;

  @NonNull
  public final TextViewApp titleNewWallet;

  @NonNull
  public final TextViewApp titleRestoreWallet;

  /**
   * The three TextViewApp arguments share one type, so a subclass that passes them out of order
   * still compiles but binds titleLanguage, titleNewWallet and titleRestoreWallet to the wrong
   * views.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLanguage, ProgressBar startProgressBar, TextViewApp titleLanguage,
      TextViewApp titleNewWallet, TextViewApp titleRestoreWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLanguage = mainLanguage;
    this.startProgressBar = startProgressBar;
    this.titleLanguage = titleLanguage;
    this.titleNewWallet = titleNewWallet;
    this.titleRestoreWallet = titleRestoreWallet;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree returned here is detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must have been inflated from activity_start.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
