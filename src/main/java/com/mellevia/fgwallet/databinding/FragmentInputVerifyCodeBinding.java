/*
 * Gives typed access to the views of fragment_input_verify_code: a KeyboardView, four TextViewApp
 * cells named pin1 to pin4, a NestedScrollView, a content text, and three TextViewApp views named
 * tvSend, tvSendAfter and tvResend. The static inflate overloads inflate that layout and bind it,
 * and the bind overloads attach a binding to a view already built from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the variant that calls
 * ViewDataBinding with the layout id. Every field is final and must be supplied by a subclass
 * constructor.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.KeyboardView;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentInputVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardView keyBoardPin;

  @NonNull
  public final TextViewApp pin1;

  @NonNull
  public final TextViewApp pin2;

  @NonNull
  public final TextViewApp pin3;

  @NonNull
  public final TextViewApp pin4;

  @NonNull
  public final NestedScrollView scrollText;

  @NonNull
  public final TextViewApp tvContent;

  @NonNull
  public final TextViewApp tvResend;

  @NonNull
  public final TextViewApp tvSend;

  @NonNull
  public final TextViewApp tvSendAfter;

  /**
   * Parameters follow the alphabetical order of the field names rather than the order of the views
   * in the layout. A subclass therefore has to hand each view to the matching parameter, e.g.
   * keyBoardPin comes first even though the subclass finds it in its last slot.
   */
  protected FragmentInputVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyboardView keyBoardPin, TextViewApp pin1, TextViewApp pin2,
      TextViewApp pin3, TextViewApp pin4, NestedScrollView scrollText, TextViewApp tvContent,
      TextViewApp tvResend, TextViewApp tvSend, TextViewApp tvSendAfter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyBoardPin = keyBoardPin;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.scrollText = scrollText;
    this.tvContent = tvContent;
    this.tvResend = tvResend;
    this.tvSend = tvSend;
    this.tvSendAfter = tvSendAfter;
  }

  @NonNull
  public static FragmentInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal build fragment_input_verify_code and return its binding.
    return ViewDataBinding.<FragmentInputVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_input_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentInputVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_input_verify_code, null, false, component);
  }

  public static FragmentInputVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputVerifyCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the fragment_input_verify_code layout id, so the view must have been
    // inflated from that layout for the cast to hold.
    return (FragmentInputVerifyCodeBinding)bind(component, view, R.layout.fragment_input_verify_code);
  }
}
