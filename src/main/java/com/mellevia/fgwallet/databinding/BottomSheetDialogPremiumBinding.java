/*
 * Abstract binding for the bottom_sheet_dialog_premium layout, exposing a ListView named coinList,
 * a LinearLayout named minerData and a title TextView as final fields that are set once at
 * construction. Callers reach it through inflate, which creates the view tree, or through bind,
 * which wraps an existing one. The component-free overloads supply DataBindingUtil's default
 * component and delegate to the Object-typed variants.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class BottomSheetDialogPremiumBinding extends ViewDataBinding {
  @NonNull
  public final ListView coinList;

  @NonNull
  public final LinearLayout minerData;

  @NonNull
  public final TextView title;

  /**
   * Stores the three references as given; they never change afterwards because the fields are
   * final.
   */
  protected BottomSheetDialogPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView coinList, LinearLayout minerData, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinList = coinList;
    this.minerData = minerData;
    this.title = title;
  }

  @NonNull
  public static BottomSheetDialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_premium, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the returned binding is typed as this class.
    return ViewDataBinding.<BottomSheetDialogPremiumBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_premium, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_premium, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated detached, and the caller must add it to a container.
    return ViewDataBinding.<BottomSheetDialogPremiumBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_premium, null, false, component);
  }

  public static BottomSheetDialogPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetDialogPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view tree inflated from bottom_sheet_dialog_premium, since the result is
    // cast to this type.
    return (BottomSheetDialogPremiumBinding)bind(component, view, R.layout.bottom_sheet_dialog_premium);
  }
}
