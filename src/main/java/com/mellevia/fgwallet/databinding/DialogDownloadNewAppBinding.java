package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class DialogDownloadNewAppBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp btnClose;

  @NonNull
  public final TextViewApp btnDownload;

  @NonNull
  public final CheckBox checkBoxDontShowAgain;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextViewApp tvContent;

  @NonNull
  public final TextViewApp tvTitle;

  protected DialogDownloadNewAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp btnClose,
      TextViewApp btnDownload,
      CheckBox checkBoxDontShowAgain,
      LinearLayout llButtons,
      TextViewApp tvContent,
      TextViewApp tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.checkBoxDontShowAgain = checkBoxDontShowAgain;
    this.llButtons = llButtons;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDownloadNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadNewAppBinding>inflateInternal(inflater, R.layout.dialog_download_new_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadNewAppBinding>inflateInternal(inflater, R.layout.dialog_download_new_app, null, false, component);
  }

  public static DialogDownloadNewAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadNewAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDownloadNewAppBinding)bind(component, view, R.layout.dialog_download_new_app);
  }
}
