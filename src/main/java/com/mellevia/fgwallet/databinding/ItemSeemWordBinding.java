/*
 * Holds the single TextView of the item_seem_word layout and offers static factories that inflate
 * that layout or attach to a view built from it. The shorter overloads add DataBindingUtil's
 * default component and forward to the deprecated ones, which pass item_seem_word to the data
 * binding library and return the typed binding.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class ItemSeemWordBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    /**
     * Stores the only child view and forwards the component, root and observed-field count to the
     * base class.
     */
    protected ItemSeemWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ItemSeemWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. root, when not null, supplies layout params, and
        // attachToRoot controls whether the tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSeemWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Deprecated overload taking an explicit component. It inflates item_seem_word.
        return ViewDataBinding.<ItemSeemWordBinding>inflateInternal(inflater, R.layout.item_seem_word, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSeemWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSeemWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSeemWordBinding>inflateInternal(inflater, R.layout.item_seem_word, null, false, bindingComponent);
    }

    public static ItemSeemWordBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating. The cast in the overload assumes that view
        // is the root of item_seem_word.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeemWordBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemSeemWordBinding)bind(bindingComponent, view, R.layout.item_seem_word);
    }
}
