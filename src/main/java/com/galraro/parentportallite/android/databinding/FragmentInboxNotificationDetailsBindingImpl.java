/*
 * Creates the binding for the inbox notification details screen from its inflated root.
 * mapBindings collects the root and 12 id'd views into a 13-slot array, and the private
 * constructor casts them into the base class's fields, clears the root's tag and registers the
 * binding on the root. invalidateAll then sets the single dirty bit and requests a rebind.
 * executeBindings has no view updates to make, so its only effect is resetting that bit. The dirty
 * flags are shared between these methods and always touched inside synchronized(this).
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galraro.parentportallite.android.R;

/**
 * Concrete binding for R.layout.fragment_inbox_notification_details. It binds no variables, so its only work is mapping views
 * and tracking the dirty flag.
 */
public class FragmentInboxNotificationDetailsBindingImpl extends FragmentInboxNotificationDetailsBinding  {

    /**
     * Null: no included layouts need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentInBox, 1);
        sViewsWithIds.put(R.id.dateTimeInBox, 2);
        sViewsWithIds.put(R.id.inboxDetailsBack, 3);
        sViewsWithIds.put(R.id.inboxDetailsContent, 4);
        sViewsWithIds.put(R.id.inboxDetailsDelete, 5);
        sViewsWithIds.put(R.id.inboxDetailsIcon, 6);
        sViewsWithIds.put(R.id.inboxDetailsLoading, 7);
        sViewsWithIds.put(R.id.inboxDetailsNotificationEmpty, 8);
        sViewsWithIds.put(R.id.inboxDetailsToolBarTitle, 9);
        sViewsWithIds.put(R.id.inboxDetailsTryLater, 10);
        sViewsWithIds.put(R.id.mainDetailInboxNotification, 11);
        sViewsWithIds.put(R.id.titleInbox, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInboxNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = root slot 0 + 12 mapped ids. The count must stay one past the highest slot number
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInboxNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track. Each cast has to
        // match the view class at that slot in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the binding tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root, where DataBindingUtil.getBinding looks it up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last so the rebind request comes after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets. It replaces the all-ones start value but
                // stays nonzero, so a rebind is still pending.
                mDirtyFlags = 0x1L;
        }
        // Posts a rebind rather than binding synchronously.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
