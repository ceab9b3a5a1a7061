/*
 * Gives typed access to the views of the item_premium_member layout: one image view and three app
 * text views. Its static factories either inflate that layout or attach to a view already inflated
 * from it. Every path ends in the data binding library's inflateInternal or bind with the same
 * layout id, so each returned object's fields point into one view tree.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemPremiumMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconPremium;

    @NonNull
    public final TextViewApp money;

    @NonNull
    public final TextViewApp month;

    @NonNull
    public final TextViewApp payment;

    /**
     * Stores the four child views it is given and passes the component, root and observed-field
     * count to the base class. Whoever calls it decides which found view lands in which field.
     */
    protected ItemPremiumMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconPremium, TextViewApp money, TextViewApp month, TextViewApp payment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconPremium = iconPremium;
        this.money = money;
        this.month = month;
        this.payment = payment;
    }

    @NonNull
    public static ItemPremiumMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil. When root is given it
        // supplies layout params for the new tree, and attachToRoot decides whether the tree is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPremiumMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // This overload is deprecated and takes an explicit binding component. Both it and the
        // shorter form inflate the same layout resource.
        return ViewDataBinding.<ItemPremiumMemberBinding>inflateInternal(inflater, R.layout.item_premium_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPremiumMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the new root has no parent layout params
        // until a caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPremiumMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPremiumMemberBinding>inflateInternal(inflater, R.layout.item_premium_member, null, false, bindingComponent);
    }

    public static ItemPremiumMemberBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one. The cast in the
        // overload assumes the view came from item_premium_member.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPremiumMemberBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemPremiumMemberBinding)bind(bindingComponent, view, R.layout.item_premium_member);
    }
}
