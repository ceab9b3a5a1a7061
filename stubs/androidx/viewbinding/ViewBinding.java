/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime is not served by the registries
 * reached here). Only what the app and its shipped binding classes call.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding that holds the views of one layout. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
