/*
 * Holds direct references to the four child views of the edit_text_validate layout and to its
 * LinearLayout root, using plain view binding with no rebind state. inflate creates the layout and
 * hands it to bind, which looks up each required child by id and builds the instance. A missing
 * child stops construction with an exception naming that id.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevia.fgwallet.R;

public final class EditTextValidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtValidate;

  @NonNull
  public final TextView requireStar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtValidate;

  private EditTextValidateBinding(@NonNull LinearLayout rootView, @NonNull EditText edtValidate,
      @NonNull TextView requireStar, @NonNull TextView title, @NonNull TextView txtValidate) {
    this.rootView = rootView;
    this.edtValidate = edtValidate;
    this.requireStar = requireStar;
    this.title = title;
    this.txtValidate = txtValidate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root rather than the parent, which
    // LayoutInflater returns when attaching; it is then added by hand. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_text_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextValidateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id holding the
    // first child, in field order, that was not found.
    missingId: {
      id = R.id.edtValidate;
      EditText edtValidate = ViewBindings.findChildViewById(rootView, id);
      if (edtValidate == null) {
        break missingId;
      }

      id = R.id.requireStar;
      TextView requireStar = ViewBindings.findChildViewById(rootView, id);
      if (requireStar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtValidate;
      TextView txtValidate = ViewBindings.findChildViewById(rootView, id);
      if (txtValidate == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new EditTextValidateBinding((LinearLayout) rootView, edtValidate, requireStar, title,
          txtValidate);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
