/*
 * Concrete binding for the inbox notification layout that only looks views up. The constructor
 * maps thirteen slots, keeps the root FrameLayout in slot 0 and passes the other twelve views to
 * the base class. No variable is stored and nothing is observed, so executeBindings writes no
 * views and only clears the dirty flag.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galraro.parentportallite.android.R;

public class FragmentAllInboxNotificationBindingImpl extends FragmentAllInboxNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root; each id listed here fills one slot from 1 to 12, matching
        // the casts in the constructor.
        sViewsWithIds.put(R.id.inboxNotificationEmpty, 1);
        sViewsWithIds.put(R.id.inboxNotificationImgEmpty, 2);
        sViewsWithIds.put(R.id.inboxNotificationNoDataMessage, 3);
        sViewsWithIds.put(R.id.inboxNotificationNoDataMessageContent, 4);
        sViewsWithIds.put(R.id.inboxNotificationSwipeList, 5);
        sViewsWithIds.put(R.id.inboxNotificationList, 6);
        sViewsWithIds.put(R.id.progressLoadMore, 7);
        sViewsWithIds.put(R.id.inboxNotificationError, 8);
        sViewsWithIds.put(R.id.inboxNotificationImgError, 9);
        sViewsWithIds.put(R.id.inboxNotificationMessageError, 10);
        sViewsWithIds.put(R.id.inboxNotificationMessageContentError, 11);
        sViewsWithIds.put(R.id.inboxRetryButton, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAllInboxNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAllInboxNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is registered; the slot order follows the base
        // constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is reset here so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so a pass is scheduled even though it writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit; while it is set, hasPendingBindings returns true.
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
        boolean variableSet = true;
            // Nothing is stored; the id and the value are both left unused.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass, because there are no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
