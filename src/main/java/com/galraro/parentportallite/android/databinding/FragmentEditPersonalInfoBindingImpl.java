/*
 * Populates FragmentEditPersonalInfoBinding from a FrameLayout-rooted view tree and keeps one
 * dirty flag. mapBindings fills a 25-slot array: slot 0 holds the root, and slots 1 to 24 hold the
 * views whose ids sViewsWithIds lists, each index used exactly once. The private constructor then
 * casts them into the parent's 24 fields. No variables or observable fields are bound, so a
 * binding pass only clears the flag.
 */
package com.galraro.parentportallite.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galraro.parentportallite.android.R;
import com.galraro.parentportallite.android.ui.view.CircleImageView;
import com.galraro.parentportallite.android.ui.view.NonBackgroundBaseInput;

public class FragmentEditPersonalInfoBindingImpl extends FragmentEditPersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.profileAppBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingtoolbarly, 3);
        sViewsWithIds.put(R.id.profileAvatarUser, 4);
        sViewsWithIds.put(R.id.change_photo, 5);
        sViewsWithIds.put(R.id.profileToolbar, 6);
        sViewsWithIds.put(2131296895, 7);
        sViewsWithIds.put(2131297193, 8);
        sViewsWithIds.put(2131296907, 9);
        sViewsWithIds.put(2131296911, 10);
        sViewsWithIds.put(2131297190, 11);
        sViewsWithIds.put(2131296901, 12);
        sViewsWithIds.put(2131297191, 13);
        sViewsWithIds.put(2131296905, 14);
        sViewsWithIds.put(2131297189, 15);
        sViewsWithIds.put(2131296896, 16);
        sViewsWithIds.put(2131296897, 17);
        sViewsWithIds.put(2131296908, 18);
        sViewsWithIds.put(2131297192, 19);
        sViewsWithIds.put(2131296902, 20);
        sViewsWithIds.put(2131296903, 21);
        sViewsWithIds.put(2131296909, 22);
        sViewsWithIds.put(2131296912, 23);
        sViewsWithIds.put(2131296906, 24);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentEditPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the mapped indices 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentEditPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers, so changePhoto
        // comes first from slot 5 and mainContent third from slot 1. A cast to the wrong view type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (CollapsingToolbarLayout) bindings[3]
            , (CoordinatorLayout) bindings[1]
            , (AppBarLayout) bindings[2]
            , (CircleImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (NonBackgroundBaseInput) bindings[12]
            , (LinearLayout) bindings[20]
            , (Spinner) bindings[21]
            , (NonBackgroundBaseInput) bindings[14]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (Toolbar) bindings[6]
            , (TextView) bindings[10]
            , (Button) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because hasPendingBindings only checks for a nonzero value.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super was 0, so there are no fields whose changes need
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock invalidateAll takes, so a later invalidate is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
