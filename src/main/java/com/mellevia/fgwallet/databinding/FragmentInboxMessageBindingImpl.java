/*
 * Implements the fragment_inbox_message binding, which owns two child bindings from included
 * layouts and passes the binding lifecycle down to them. mapBindings builds the children from
 * sIncludes and finds the progress bar through sViewsWithIds. The constructor then registers each
 * child as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on both children, so one call on the parent
 * covers the whole tree. A child change sets that child's dirty bit through onFieldChange, and
 * every read or write of the flags happens under the instance lock.
 */
package com.mellevia.fgwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellevia.fgwallet.R;

public class FragmentInboxMessageBindingImpl extends FragmentInboxMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the included layouts, and 3 is the progress bar.
        // setIncludes(0, ...) places both includes directly under the root in slot 0, mapping each
        // layout name to slot 1 or 2 and to its layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"has_message_inbox_layout", "has_no_inbox_layout"},
            new int[] {1, 2},
            new int[] {R.layout.has_message_inbox_layout, R.layout.has_no_inbox_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is the only plain view with an id that is mapped, so it takes the
        // remaining slot.
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentInboxMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInboxMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives field 0 to hasMessageInbox and field 1 to noMessageInbox,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mellevia.fgwallet.databinding.HasMessageInboxLayoutBinding) bindings[1]
            , (com.mellevia.fgwallet.databinding.HasNoInboxLayoutBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Sets this binding as the child's container, so a rebind the child asks for is routed
        // through this parent.
        setContainedBinding(this.hasMessageInbox);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noMessageInbox);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag that belongs to neither child; the children are invalidated
                // separately on the next lines.
                mDirtyFlags = 0x4L;
        }
        // Invalidates both children before the parent requests its own rebind.
        hasMessageInbox.invalidateAll();
        noMessageInbox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children only after this binding's own flags, outside the lock, so pending
        // work in either child also counts as pending here.
        if (hasMessageInbox.hasPendingBindings()) {
            return true;
        }
        if (noMessageInbox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the children observe data with the same lifecycle as the
        // parent.
        hasMessageInbox.setLifecycleOwner(lifecycleOwner);
        noMessageInbox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the first child and local field 1 the second; any other id
                // returns false.
                return onChangeHasMessageInbox((com.mellevia.fgwallet.databinding.HasMessageInboxLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNoMessageInbox((com.mellevia.fgwallet.databinding.HasNoInboxLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasMessageInbox(HasMessageInboxLayoutBinding HasMessageInbox, int fieldId) {
        // Only fieldId 0 counts as a change of the child object itself. It sets bit 0x1 and
        // returns true so a rebind follows, and every other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoMessageInbox(HasNoInboxLayoutBinding NoMessageInbox, int fieldId) {
        // Applies the same rule to the second child, setting bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all three bits first, then runs each child's pending bindings in the same
            // pass. For example, after invalidateAll the value 0x4 drops to 0 and both children
            // execute.
            mDirtyFlags = 0;
        }
        // Runs the first child before the second, following the order in which they were declared.
        executeBindingsOn(hasMessageInbox);
        executeBindingsOn(noMessageInbox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasMessageInbox
        flag 1 (0x2L): noMessageInbox
        flag 2 (0x4L): null
    flag mapping end*/
}
