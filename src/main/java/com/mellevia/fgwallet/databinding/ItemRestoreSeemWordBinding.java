/*
 * Provides typed fields for the item_restore_seem_word layout: a TextView named position and an
 * app edit text named title. Its static factories inflate that layout or attach to an existing
 * tree from it. Each one delegates to the data binding library with the item_restore_seem_word
 * resource, and the default-component overloads route through the deprecated ones that take an
 * explicit component.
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
import com.mellevia.fgwallet.widget.edittext.EditTextApp;

public abstract class ItemRestoreSeemWordBinding extends ViewDataBinding {
    @NonNull
    public final TextView position;

    @NonNull
    public final EditTextApp title;

    /**
     * Keeps the two views it is passed. The base class receives the component, the root view and
     * how many local fields it observes.
     */
    protected ItemRestoreSeemWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView position, EditTextApp title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.position = position;
        this.title = title;
    }

    @NonNull
    public static ItemRestoreSeemWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. When root is given it provides layout
        // params, and it is the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRestoreSeemWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Deprecated form with an explicit binding component. It inflates item_restore_seem_word
        // through inflateInternal.
        return ViewDataBinding.<ItemRestoreSeemWordBinding>inflateInternal(inflater, R.layout.item_restore_seem_word, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRestoreSeemWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is a standalone view tree that is not yet
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRestoreSeemWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRestoreSeemWordBinding>inflateInternal(inflater, R.layout.item_restore_seem_word, null, false, bindingComponent);
    }

    public static ItemRestoreSeemWordBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of creating a new one. The cast in the overload
        // needs that view to come from item_restore_seem_word.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRestoreSeemWordBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemRestoreSeemWordBinding)bind(bindingComponent, view, R.layout.item_restore_seem_word);
    }
}
