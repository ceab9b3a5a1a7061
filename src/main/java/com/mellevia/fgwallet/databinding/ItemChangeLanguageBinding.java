/*
 * Declares the typed binding for item_change_language, which exposes one RadioButton. Instances
 * come from inflate, which builds R.layout.item_change_language, or from bind, which wraps a view
 * that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload, and that overload calls
 * inflateInternal or ViewDataBinding.bind.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class ItemChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioLanguage;

  /**
   * This binding holds only the one view, which is stored as passed.
   */
  protected ItemChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioLanguage = radioLanguage;
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot applies only when root is non-null. Either way, the binding returned wraps the
    // newly inflated item.
    return ViewDataBinding.<ItemChangeLanguageBinding>inflateInternal(inflater, R.layout.item_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the radio row is returned unattached for the caller to place.
    return ViewDataBinding.<ItemChangeLanguageBinding>inflateInternal(inflater, R.layout.item_change_language, null, false, component);
  }

  @NonNull
  public static ItemChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_change_language, since the cast trusts the binding chosen by
    // that layout id.
    return (ItemChangeLanguageBinding)bind(component, view, R.layout.item_change_language);
  }
}
