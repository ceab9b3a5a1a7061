/*
 * Concrete binding for fragment_receive_wallet. It has no includes and no expressions: the
 * constructor maps ten slots, the root NestedScrollView in slot 0 and nine views found by id in
 * slots 1 to 9, and hands the nine views to the parent. The dirty flag only records that a first
 * pass is due, and executeBindings merely clears it. With zero local fields, onFieldChange always
 * returns false.
 */
package com.mellevia.fgwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.ItemAmount;
import com.mellevia.fgwallet.widget.RoundCornerImageView;
import com.mellevia.fgwallet.widget.TitleEditText;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public class FragmentReceiveWalletBindingImpl extends FragmentReceiveWalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is mapped to a fixed slot; the constructor below reads these same slot numbers, so
    // the two must change together.
    sViewsWithIds.put(R.id.coinAmount, 1);
    sViewsWithIds.put(R.id.ivConvert, 2);
    sViewsWithIds.put(R.id.inputCryptoAmount, 3);
    sViewsWithIds.put(R.id.inputFiatAmount, 4);
    sViewsWithIds.put(R.id.memo, 5);
    sViewsWithIds.put(R.id.ivQrCodeImage, 6);
    sViewsWithIds.put(R.id.keyQrCode, 7);
    sViewsWithIds.put(R.id.ivPaste, 8);
    sViewsWithIds.put(R.id.createNewAddress, 9);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentReceiveWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots are needed: the root plus the nine views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentReceiveWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not in slot order. For example,
    // createNewAddress sits in slot 9 but is the second view argument, and ivConvert sits in slot
    // 2 but is the fifth. A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
      , (TextViewApp) bindings[1]
      , (TextViewApp) bindings[9]
      , (ItemAmount) bindings[3]
      , (ItemAmount) bindings[4]
      , (ImageView) bindings[2]
      , (ImageView) bindings[8]
      , (RoundCornerImageView) bindings[6]
      , (TextViewApp) bindings[7]
      , (TitleEditText) bindings[5]
      );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // The root's mapping tag is cleared before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only defined bit. Setting it makes hasPendingBindings report true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are declared for this layout, so any id reports success without storing
      // anything.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is never a change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view receives a value here; clearing the flags is the whole pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
