/*
 * Gives typed access to the views of the fragment_contact_support layout: two TitleEditText
 * fields, the EditTextApp question box and two TextViewApp views. The inflate overloads build the
 * view tree and its binding in one step. The bind overloads attach a binding to a view already
 * inflated from that layout. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the matching variant, which calls ViewDataBinding with
 * the layout id. Every field is final, so a subclass must supply each view when it is constructed.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.TitleEditText;
import com.mellevia.fgwallet.widget.edittext.EditTextApp;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentContactSupportBinding extends ViewDataBinding {
  @NonNull
  public final TitleEditText email;

  @NonNull
  public final TitleEditText name;

  @NonNull
  public final EditTextApp question;

  @NonNull
  public final TextViewApp submit;

  @NonNull
  public final TextViewApp title;

  /**
   * Receives views already looked up by a subclass; _localFieldCount goes to ViewDataBinding as
   * the number of observable fields that subclass tracks.
   */
  protected FragmentContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleEditText email, TitleEditText name, EditTextApp question, TextViewApp submit,
      TextViewApp title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.name = name;
    this.question = question;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the views handed to the constructor always
    // come from fragment_contact_support.
    return ViewDataBinding.<FragmentContactSupportBinding>inflateInternal(inflater, R.layout.fragment_contact_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentContactSupportBinding>inflateInternal(inflater, R.layout.fragment_contact_support, null, false, component);
  }

  public static FragmentContactSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the fragment_contact_support layout id, so the view passed in must
    // have been inflated from that layout.
    return (FragmentContactSupportBinding)bind(component, view, R.layout.fragment_contact_support);
  }
}
