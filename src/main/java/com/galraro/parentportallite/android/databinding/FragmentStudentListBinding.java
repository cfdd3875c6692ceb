/*
 * Exposes the eleven identified views of R.layout.fragment_student_list as typed fields and offers
 * static ways to get a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and bind wraps a view tree that already exists.
 * FragmentStudentListBindingImpl looks up the views by id, casts them in slot order and passes
 * them to the protected constructor.
 */
package com.galraro.parentportallite.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.R;

/**
 * Holds one final reference per identified view of R.layout.fragment_student_list. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentStudentListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton addStudentAction;

  @NonNull
  public final android.widget.LinearLayout email;

  @NonNull
  public final android.widget.Button noChildHereBtnAddStudent;

  @NonNull
  public final android.widget.TextView noChildTvMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView studentList;

  @NonNull
  public final android.widget.TextView studentListLoadingStr;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout studentListSwipe;

  @NonNull
  public final android.widget.TextView studentListTitle;

  @NonNull
  public final android.widget.LinearLayout studentLoading;

  @NonNull
  public final android.widget.LinearLayout studentNoDataLayout;

  @NonNull
  public final android.widget.TextView tvTitleNoChild;

  /**
   * Views arrive in the order of the Impl's slots 1 to 11, so any change to this list must be
   * matched by its casts, or a view lands in the wrong field or fails its cast.
   */
  protected FragmentStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton addStudentAction,
      android.widget.LinearLayout email,
      android.widget.Button noChildHereBtnAddStudent,
      android.widget.TextView noChildTvMessage,
      androidx.recyclerview.widget.RecyclerView studentList,
      android.widget.TextView studentListLoadingStr,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout studentListSwipe,
      android.widget.TextView studentListTitle,
      android.widget.LinearLayout studentLoading,
      android.widget.LinearLayout studentNoDataLayout,
      android.widget.TextView tvTitleNoChild) {
    // The Impl passes 0 as the local field count, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addStudentAction = addStudentAction;
    this.email = email;
    this.noChildHereBtnAddStudent = noChildHereBtnAddStudent;
    this.noChildTvMessage = noChildTvMessage;
    this.studentList = studentList;
    this.studentListLoadingStr = studentListLoadingStr;
    this.studentListSwipe = studentListSwipe;
    this.studentListTitle = studentListTitle;
    this.studentLoading = studentLoading;
    this.studentNoDataLayout = studentNoDataLayout;
    this.tvTitleNoChild = tvTitleNoChild;
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and forwards; root and attachToRoot are
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentStudentListBinding>inflateInternal(inflater, R.layout.fragment_student_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // to a container.
    return ViewDataBinding.<FragmentStudentListBinding>inflateInternal(inflater, R.layout.fragment_student_list, null, false, component);
  }

  public static FragmentStudentListBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding; the cast narrows it to this type.
    return (FragmentStudentListBinding)bind(component, view, R.layout.fragment_student_list);
  }
}
