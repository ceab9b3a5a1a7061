/*
 * Holds typed references to the five id-bearing views of the item_title_edit_text layout, so
 * callers reach the title, star, validation text, edit field and error text without looking them
 * up. The static inflate overloads create the layout and its binding in one step, while bind wraps
 * a view tree that is already inflated. Every path ends in ViewDataBinding with this layout's id,
 * which returns the concrete binding for it. The overloads that take no component argument pass
 * DataBindingUtil's default component.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.edittext.EditTextApp;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemTitleEditTextBinding extends ViewDataBinding {
  public final EditTextApp editText;

  public final TextViewApp errorContent;

  public final TextViewApp star;

  public final TextViewApp title;

  public final TextView tvValidate;

  /**
   * Only stores the views it is handed; the subclass finds them in the inflated tree and passes
   * them in, so each field is fixed for the binding's lifetime.
   */
  protected ItemTitleEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextApp editText, TextViewApp errorContent, TextViewApp star, TextViewApp title,
      TextView tvValidate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.errorContent = errorContent;
    this.star = star;
    this.title = title;
    this.tvValidate = tvValidate;
  }

  public static ItemTitleEditTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleEditTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTitleEditTextBinding>inflateInternal(inflater, R.layout.item_title_edit_text, root, attachToRoot, component);
  }

  public static ItemTitleEditTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleEditTextBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false returns a root that has no parent and no parent layout params, so
    // the caller must add it to a container.
    return ViewDataBinding.<ItemTitleEditTextBinding>inflateInternal(inflater, R.layout.item_title_edit_text, null, false, component);
  }

  public static ItemTitleEditTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleEditTextBinding bind(View view, Object component) {
    // The cast holds only when view is the root of an inflated item_title_edit_text layout.
    return (ItemTitleEditTextBinding)bind(component, view, R.layout.item_title_edit_text);
  }
}
