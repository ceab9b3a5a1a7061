/*
 * Holds the single SurfaceView of the fragment_detect_qr_code layout and provides the static ways
 * to obtain that binding. The inflate overloads create the view tree from the layout and bind it.
 * The bind overloads wrap a view already inflated from the same layout. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent(), and those that take one do the work
 * through ViewDataBinding.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class FragmentDetectQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * The surface arrives already looked up and stays fixed for the binding's life, because the
   * field is final.
   */
  protected FragmentDetectQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static FragmentDetectQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the variant that takes a component, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetectQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetectQrCodeBinding>inflateInternal(inflater, R.layout.fragment_detect_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetectQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetectQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentDetectQrCodeBinding>inflateInternal(inflater, R.layout.fragment_detect_qr_code, null, false, component);
  }

  public static FragmentDetectQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetectQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by the fragment_detect_qr_code layout id, so the view must come from that
    // layout.
    return (FragmentDetectQrCodeBinding)bind(component, view, R.layout.fragment_detect_qr_code);
  }
}
