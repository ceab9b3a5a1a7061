/*
 * Abstract binding for the bottom_sheet_dialog layout that hands callers direct, non-null
 * references to a LinearLayout, a ProgressBar and three TextViews, so no findViewById lookups are
 * needed. The inflate overloads build a new view tree from the layout, and the bind overloads wrap
 * one that already exists. The overloads without a component fill in DataBindingUtil's default
 * component and call the variant that takes it as Object. A subclass passes the views to the
 * protected constructor in the order of its parameters.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class BottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout minerData;

  @NonNull
  public final ProgressBar progressBarProcess;

  @NonNull
  public final TextView tvEconomic;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPriority;

  /**
   * The base constructor receives the component, the root and the observed-field count; the five
   * view references are then stored unchanged.
   */
  protected BottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout minerData, ProgressBar progressBarProcess, TextView tvEconomic,
      TextView tvNormal, TextView tvPriority) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minerData = minerData;
    this.progressBarProcess = progressBarProcess;
    this.tvEconomic = tvEconomic;
    this.tvNormal = tvNormal;
    this.tvPriority = tvPriority;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the root's layout parameters be computed for that
    // parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog, null, false, component);
  }

  public static BottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from bottom_sheet_dialog for the cast to this type to hold.
    return (BottomSheetDialogBinding)bind(component, view, R.layout.bottom_sheet_dialog);
  }
}
