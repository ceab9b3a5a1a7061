/*
 * Abstract holder for the settings screen. It exposes 11 final view references, two SwitchMaterial
 * toggles and nine TextViewApp rows, along with static factories for the fragment_setting layout.
 * The inflate overloads inflate a new tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root through ViewDataBinding.bind. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial switchBiometric;

  @NonNull
  public final SwitchMaterial switchNotification;

  @NonNull
  public final TextViewApp txtAbout;

  @NonNull
  public final TextViewApp txtChangeLanguage;

  @NonNull
  public final TextViewApp txtChangePin;

  @NonNull
  public final TextViewApp txtCurrentSetting;

  @NonNull
  public final TextViewApp txtDeleteAccount;

  @NonNull
  public final TextViewApp txtPolicy;

  @NonNull
  public final TextViewApp txtPremium;

  @NonNull
  public final TextViewApp txtRecovery;

  @NonNull
  public final TextViewApp unLinkFromThisDevice;

  /**
   * The parameters are in alphabetical order of field name. A subclass has to pass its slots in
   * this order with matching types.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchBiometric, SwitchMaterial switchNotification, TextViewApp txtAbout,
      TextViewApp txtChangeLanguage, TextViewApp txtChangePin, TextViewApp txtCurrentSetting,
      TextViewApp txtDeleteAccount, TextViewApp txtPolicy, TextViewApp txtPremium,
      TextViewApp txtRecovery, TextViewApp unLinkFromThisDevice) {
    // The observable slot count is handed to ViewDataBinding before the views are stored, so these
    // fields are set only after the base class is ready.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBiometric = switchBiometric;
    this.switchNotification = switchNotification;
    this.txtAbout = txtAbout;
    this.txtChangeLanguage = txtChangeLanguage;
    this.txtChangePin = txtChangePin;
    this.txtCurrentSetting = txtCurrentSetting;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtPolicy = txtPolicy;
    this.txtPremium = txtPremium;
    this.txtRecovery = txtRecovery;
    this.unLinkFromThisDevice = unLinkFromThisDevice;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true. The cast depends on the
    // binding registered for R.layout.fragment_setting.
    return (FragmentSettingBinding)ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and sized from its
    // own layout params.
    return (FragmentSettingBinding)ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a fragment_setting root.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
