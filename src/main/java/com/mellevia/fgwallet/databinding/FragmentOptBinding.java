/*
 * View binding, without data binding, for the fragment_opt layout. It inflates the layout, looks
 * up four required child views by id, and keeps them in final fields together with the
 * NestedScrollView root. Both inflate overloads end in bind, which is the one place views are
 * found, and it throws if any required id is absent.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.TitleEditText;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public final class FragmentOptBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TitleEditText newPin;

  @NonNull
  public final TextViewApp resend;

  @NonNull
  public final TextViewApp submit;

  @NonNull
  public final TextViewApp textEnterEmail;

  private FragmentOptBinding(@NonNull NestedScrollView rootView, @NonNull TitleEditText newPin,
      @NonNull TextViewApp resend, @NonNull TextViewApp submit, @NonNull TextViewApp textEnterEmail) {
    this.rootView = rootView;
    this.newPin = newPin;
    this.resend = resend;
    this.submit = submit;
    this.textEnterEmail = textEnterEmail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root and not
    // the parent. When attaching is asked for, it is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_opt, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A failed lookup then breaks out with id naming
    // exactly that view; for example, a missing resend leaves id equal to R.id.resend.
    missingId: {
      id = R.id.newPin;
      TitleEditText newPin = ViewBindings.findChildViewById(rootView, id);
      if (newPin == null) {
        break missingId;
      }

      id = R.id.resend;
      TextViewApp resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.submit;
      TextViewApp submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textEnterEmail;
      TextViewApp textEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEnterEmail == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so bind expects a view inflated from this layout.
      return new FragmentOptBinding((NestedScrollView) rootView, newPin, resend, submit,
          textEnterEmail);
    }
    // Reached only through a break. It turns the stored id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
