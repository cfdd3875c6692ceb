/*
 * Holds typed references to the fifteen identified views of the fragment_scan_history_list layout,
 * and provides static factories that inflate or bind it. FragmentScanHistoryListBindingImpl maps
 * the layout into a sixteen-slot array, keeps the root FrameLayout from slot 0, and casts slots 1
 * to 15 into the constructor here in parameter order. The references cover three date filter
 * TextViews and a clear-filter TextView, a search EditText, a selected-date TextView, a
 * RecyclerView inside a SwipeRefreshLayout slot, and loading, empty and main LinearLayouts. Each
 * public factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_scan_history_list.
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
 * Holds one final reference per identified view of R.layout.fragment_scan_history_list. Each reference is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentScanHistoryListBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl's array; slots 2, 3 and 4 hold the three filter TextViews declared next.
   */
  @NonNull
  public final android.widget.TextView clearFilterScanHistory;

  @NonNull
  public final android.widget.TextView filter30Days;

  @NonNull
  public final android.widget.TextView filterLast7Days;

  @NonNull
  public final android.widget.TextView filterSpecificDate;

  /**
   * Slot 5, the only ImageView in this layout's references.
   */
  @NonNull
  public final android.widget.ImageView scanHistoryBack;

  /**
   * Slot 6; together with scanHistoryLoading in slot 8 and scanHistoryMainLayout in slot 10, it
   * makes up the three LinearLayout references, each cast separately by the Impl.
   */
  @NonNull
  public final android.widget.LinearLayout scanHistoryEmpty;

  /**
   * Slot 7, cast to RecyclerView; the SwipeRefreshLayout in slot 14 is a separate reference.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scanHistoryList;

  @NonNull
  public final android.widget.LinearLayout scanHistoryLoading;

  /**
   * Slot 9, a TextView held apart from the loading container in slot 8.
   */
  @NonNull
  public final android.widget.TextView scanHistoryLoadingTxt;

  @NonNull
  public final android.widget.LinearLayout scanHistoryMainLayout;

  @NonNull
  public final android.widget.TextView scanHistoryNoDataMessage;

  /**
   * Slot 12 and the only EditText, so text input for this screen is reached through this field.
   */
  @NonNull
  public final android.widget.EditText scanHistorySearchEdt;

  /**
   * Slot 13, a TextView next to the filterSpecificDate control in slot 4.
   */
  @NonNull
  public final android.widget.TextView scanHistorySelectDateValue;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout scanHistorySwipeList;

  @NonNull
  public final android.widget.TextView scanHistoryTitle;

  /**
   * The fifteen view parameters follow the Impl's slot order 1 to 15. Many of them are TextViews,
   * so reordering two of them still compiles but binds the wrong views. _localFieldCount is 0 from
   * the Impl.
   */
  protected FragmentScanHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView clearFilterScanHistory,
      android.widget.TextView filter30Days,
      android.widget.TextView filterLast7Days,
      android.widget.TextView filterSpecificDate,
      android.widget.ImageView scanHistoryBack,
      android.widget.LinearLayout scanHistoryEmpty,
      androidx.recyclerview.widget.RecyclerView scanHistoryList,
      android.widget.LinearLayout scanHistoryLoading,
      android.widget.TextView scanHistoryLoadingTxt,
      android.widget.LinearLayout scanHistoryMainLayout,
      android.widget.TextView scanHistoryNoDataMessage,
      android.widget.EditText scanHistorySearchEdt,
      android.widget.TextView scanHistorySelectDateValue,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout scanHistorySwipeList,
      android.widget.TextView scanHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilterScanHistory = clearFilterScanHistory;
    this.filter30Days = filter30Days;
    this.filterLast7Days = filterLast7Days;
    this.filterSpecificDate = filterSpecificDate;
    this.scanHistoryBack = scanHistoryBack;
    this.scanHistoryEmpty = scanHistoryEmpty;
    this.scanHistoryList = scanHistoryList;
    this.scanHistoryLoading = scanHistoryLoading;
    this.scanHistoryLoadingTxt = scanHistoryLoadingTxt;
    this.scanHistoryMainLayout = scanHistoryMainLayout;
    this.scanHistoryNoDataMessage = scanHistoryNoDataMessage;
    this.scanHistorySearchEdt = scanHistorySearchEdt;
    this.scanHistorySelectDateValue = scanHistorySelectDateValue;
    this.scanHistorySwipeList = scanHistorySwipeList;
    this.scanHistoryTitle = scanHistoryTitle;
  }

  /**
   * Forwards root and attachToRoot unchanged, with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static FragmentScanHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanHistoryListBinding>inflateInternal(inflater, R.layout.fragment_scan_history_list, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with a null root and attachToRoot false, so the returned view has no
   * parent.
   */
  @NonNull
  public static FragmentScanHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanHistoryListBinding>inflateInternal(inflater, R.layout.fragment_scan_history_list, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, using the default component.
   */
  public static FragmentScanHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the inherited bind with the component first and this layout's id, then casts the result
   * to this type.
   */
  @Deprecated
  public static FragmentScanHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanHistoryListBinding)bind(component, view, R.layout.fragment_scan_history_list);
  }
}
