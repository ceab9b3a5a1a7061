/*
 * Exposes the four views of the item_premium_new layout: a rounded-corner image and three app text
 * views. Its static factories inflate that layout, either under an optional parent or detached, or
 * wrap a view already inflated from it. All of them hand off to the data binding library's
 * inflateInternal or bind with item_premium_new, so the fields always refer to views inside one
 * returned tree.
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
import com.mellevia.fgwallet.widget.RoundCornerImageView;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemPremiumNewBinding extends ViewDataBinding {
    @NonNull
    public final TextViewApp desNew;

    @NonNull
    public final RoundCornerImageView iconNew;

    @NonNull
    public final TextViewApp titleNew;

    @NonNull
    public final TextViewApp tvDateTime;

    /**
     * The argument order here (desNew, iconNew, titleNew, tvDateTime) is the order a subclass must
     * follow when it passes views found in the tree. Swapping two same-typed text views would
     * compile but point the fields at the wrong views.
     */
    protected ItemPremiumNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewApp desNew, RoundCornerImageView iconNew, TextViewApp titleNew,
            TextViewApp tvDateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desNew = desNew;
        this.iconNew = iconNew;
        this.titleNew = titleNew;
        this.tvDateTime = tvDateTime;
    }

    @NonNull
    public static ItemPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component. A null
        // root with attachToRoot false yields a detached tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // This deprecated overload takes the binding component explicitly and inflates
        // item_premium_new.
        return ViewDataBinding.<ItemPremiumNewBinding>inflateInternal(inflater, R.layout.item_premium_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPremiumNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent and no attachment. The caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPremiumNewBinding>inflateInternal(inflater, R.layout.item_premium_new, null, false, bindingComponent);
    }

    public static ItemPremiumNewBinding bind(@NonNull View view) {
        // Reuses an existing view tree rather than inflating. The cast in the overload fails
        // unless the view was built from item_premium_new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPremiumNewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemPremiumNewBinding)bind(bindingComponent, view, R.layout.item_premium_new);
    }
}
