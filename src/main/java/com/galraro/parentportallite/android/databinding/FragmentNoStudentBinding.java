/*
 * Gives typed access to the three identified views of the fragment_no_student layout, plus static
 * factories that inflate or bind that layout. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload, which
 * calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_no_student.
 * FragmentNoStudentBindingImpl maps the layout into a four-slot array, passes slots 1 to 3 into
 * the constructor here, and keeps the root LinearLayout from slot 0 to itself.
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
 * Holds one final reference per identified view of R.layout.fragment_no_student. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentNoStudentBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's view array, cast to Button; the two TextViews below come from
   * slots 2 and 3.
   */
  @NonNull
  public final android.widget.Button noChildHereBtnAddStudent;

  @NonNull
  public final android.widget.TextView noChildTvMessage;

  @NonNull
  public final android.widget.TextView tvTitleNoChild;

  /**
   * FragmentNoStudentBindingImpl passes 0 for _localFieldCount, which matches its onFieldChange
   * that returns false for every field.
   */
  protected FragmentNoStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button noChildHereBtnAddStudent,
      android.widget.TextView noChildTvMessage,
      android.widget.TextView tvTitleNoChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noChildHereBtnAddStudent = noChildHereBtnAddStudent;
    this.noChildTvMessage = noChildTvMessage;
    this.tvTitleNoChild = tvTitleNoChild;
  }

  @NonNull
  public static FragmentNoStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoStudentBinding>inflateInternal(inflater, R.layout.fragment_no_student, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, because the overload it reaches passes a null root and fixes
   * attachToRoot to false.
   */
  @NonNull
  public static FragmentNoStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoStudentBinding>inflateInternal(inflater, R.layout.fragment_no_student, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentNoStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoStudentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoStudentBinding)bind(component, view, R.layout.fragment_no_student);
  }
}
