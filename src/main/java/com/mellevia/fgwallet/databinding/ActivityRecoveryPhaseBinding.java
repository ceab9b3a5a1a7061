/*
 * Gives typed access to three views of the activity_recovery_phase layout: a TextViewApp named
 * showPhrase, a LinearLayout named textAreaCenter and a ToolbarApp named toolBar, all final and
 * set in the constructor. The inflate overloads create the tree from
 * R.layout.activity_recovery_phase through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that already exists. The shorter overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate. A concrete subclass finds the views and passes them to the constructor.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.ToolbarApp;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ActivityRecoveryPhaseBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp showPhrase;

  @NonNull
  public final LinearLayout textAreaCenter;

  @NonNull
  public final ToolbarApp toolBar;

  /**
   * The arguments arrive in the order showPhrase, textAreaCenter, toolBar, and the subclass must
   * keep that order when it casts its slots.
   */
  protected ActivityRecoveryPhaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp showPhrase, LinearLayout textAreaCenter, ToolbarApp toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showPhrase = showPhrase;
    this.textAreaCenter = textAreaCenter;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityRecoveryPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveryPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoveryPhaseBinding>inflateInternal(inflater, R.layout.activity_recovery_phase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoveryPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveryPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller receives a detached root and must add it
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityRecoveryPhaseBinding>inflateInternal(inflater, R.layout.activity_recovery_phase, null, false, component);
  }

  public static ActivityRecoveryPhaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoveryPhaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecoveryPhaseBinding)bind(component, view, R.layout.activity_recovery_phase);
  }
}
