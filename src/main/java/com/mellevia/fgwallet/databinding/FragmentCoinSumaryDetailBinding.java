/*
 * Holds typed references to the views of the coin summary detail layout: a camera FrameLayout,
 * balance and label TextViewApps, a paste ImageView and a RoundCornerImageView for a QR image.
 * Static inflate overloads create the layout through ViewDataBinding.inflateInternal with
 * R.layout.fragment_coin_sumary_detail. Bind overloads wrap a root that is already inflated. The
 * concrete subclass for that layout then fills the ten final fields through the protected
 * constructor, and callers read those fields directly.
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
import com.mellevia.fgwallet.widget.RoundCornerImageView;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

/**
 * The fields are public and final, and each is assigned once by the constructor below.
 */
public abstract class FragmentCoinSumaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout camera;

  @NonNull
  public final TextViewApp cryptoBalance;

  @NonNull
  public final TextViewApp fiatBalance;

  @NonNull
  public final TextViewApp isErc20;

  @NonNull
  public final ImageView ivPaste;

  /**
   * Typed as the app's RoundCornerImageView, so callers can reach that class's own methods without
   * a cast.
   */
  @NonNull
  public final RoundCornerImageView ivQrCodeImage;

  @NonNull
  public final TextViewApp keyQrCode;

  @NonNull
  public final TextViewApp tvCreateNew;

  @NonNull
  public final TextViewApp tvReceive;

  @NonNull
  public final TextViewApp tvSend;

  /**
   * The parameters follow the alphabetical order of the fields, and the subclass maps its slot
   * array onto this order. _localFieldCount is passed through to the parent unchanged.
   */
  protected FragmentCoinSumaryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout camera, TextViewApp cryptoBalance, TextViewApp fiatBalance,
      TextViewApp isErc20, ImageView ivPaste, RoundCornerImageView ivQrCodeImage,
      TextViewApp keyQrCode, TextViewApp tvCreateNew, TextViewApp tvReceive, TextViewApp tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.cryptoBalance = cryptoBalance;
    this.fiatBalance = fiatBalance;
    this.isErc20 = isErc20;
    this.ivPaste = ivPaste;
    this.ivQrCodeImage = ivQrCodeImage;
    this.keyQrCode = keyQrCode;
    this.tvCreateNew = tvCreateNew;
    this.tvReceive = tvReceive;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentCoinSumaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCoinSumaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root is not
    // added to it.
    return (FragmentCoinSumaryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coin_sumary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinSumaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCoinSumaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller must add the root to a container.
    return (FragmentCoinSumaryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coin_sumary_detail, null, false, component);
  }

  public static FragmentCoinSumaryDetailBinding bind(@NonNull View view) {
    // Binds an existing root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCoinSumaryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the mapper which binding class to build; the view should be the root of
    // fragment_coin_sumary_detail.
    return (FragmentCoinSumaryDetailBinding)bind(component, view, R.layout.fragment_coin_sumary_detail);
  }
}
