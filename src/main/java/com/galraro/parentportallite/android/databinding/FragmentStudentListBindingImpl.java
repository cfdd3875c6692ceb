/*
 * Resolves the views of fragment_student_list from one inflated tree and passes them, cast to
 * their widget types, to the superclass constructor. The public constructor maps the tree into a
 * 12-slot array, and the private one casts the slots, re-tags the FrameLayout root and calls
 * invalidateAll. The dirty bit that call sets makes requestRebind schedule a pass, and
 * executeBindings then only clears the bit.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galraro.parentportallite.android.R;

/**
 * Concrete binding for R.layout.fragment_student_list. It binds no variables, so its only work is mapping views
 * and tracking the dirty flag.
 */
public class FragmentStudentListBindingImpl extends FragmentStudentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must equal the bindings index cast for that view in the private
        // constructor. Changing one without the other gives a field the wrong view or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.addStudentAction, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.noChildHereBtnAddStudent, 3);
        sViewsWithIds.put(R.id.noChildTvMessage, 4);
        sViewsWithIds.put(R.id.studentList, 5);
        sViewsWithIds.put(R.id.studentListLoadingStr, 6);
        sViewsWithIds.put(R.id.studentListSwipe, 7);
        sViewsWithIds.put(R.id.studentListTitle, 8);
        sViewsWithIds.put(R.id.studentLoading, 9);
        sViewsWithIds.put(R.id.studentNoDataLayout, 10);
        sViewsWithIds.put(R.id.tvTitleNoChild, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStudentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 holds the root and slots 1 to 11 hold the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStudentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables. It overwrites whatever the field holds,
                // including its all-ones start.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass. hasPendingBindings then returns false until
            // invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
