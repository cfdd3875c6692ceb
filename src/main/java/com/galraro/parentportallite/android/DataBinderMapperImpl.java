/*
 * Maps Android layout resource ids and root-view tag strings to this module's data binding classes
 * for thirty-three layouts. A layout id becomes a small internal number through a static
 * SparseIntArray. That number picks a switch case, which checks the root view's tag before
 * building the matching binding. The reverse path turns a tag string back into a layout id through
 * a HashMap that is built on first use, and a second small table turns binding-variable ids into
 * names. The constants, the id table, the switch cases and the tag table must all list the same
 * layouts with the same tag strings.
 */
package com.galraro.parentportallite.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraro.parentportallite.android.databinding.ActivityLoginBindingImpl;
import com.galraro.parentportallite.android.databinding.ActivityNotificationInformBindingImpl;
import com.galraro.parentportallite.android.databinding.ActivityRegistrationBindingImpl;
import com.galraro.parentportallite.android.databinding.ActivityVehiclesBindingImpl;
import com.galraro.parentportallite.android.databinding.CustomBgBusBindingImpl;
import com.galraro.parentportallite.android.databinding.ExpandedGeofenceMapDetailsBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentAddScheduleMapBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentAllInboxNotificationBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentCheckingUpdateSettingBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentDistrictListBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentEditPersonalInfoBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentForgotPasswordBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentGeofenceDetailsBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentHomeBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentInboxNotificationDetailsBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentInboxNotificationListBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentLinkVehicleListBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentNoBusCardBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentNoDistrictBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentNoStudentBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentNotificationSettingBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentNotificationVehicliesBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentScanHistoryListBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentScanNotificationSettingsBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentSettingBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentSettingLanguageListBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentSettingMeasurementListBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentStudentListBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentWhereMyBusBindingImpl;
import com.galraro.parentportallite.android.databinding.FragmentWhereMyChildBindingImpl;
import com.galraro.parentportallite.android.databinding.GeofenceMapBindingImpl;
import com.galraro.parentportallite.android.databinding.ItemHomeMenuBindingImpl;
import com.galraro.parentportallite.android.databinding.LoadingViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding framework's lookups for this module. All state is static and filled in
 * class initialisers, so instances have no fields of their own and every method only reads the
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 33 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not one of these
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONINFORM = 2;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 3;

  private static final int LAYOUT_ACTIVITYVEHICLES = 4;

  private static final int LAYOUT_CUSTOMBGBUS = 5;

  private static final int LAYOUT_EXPANDEDGEOFENCEMAPDETAILS = 6;

  private static final int LAYOUT_FRAGMENTADDSCHEDULEMAP = 7;

  private static final int LAYOUT_FRAGMENTALLINBOXNOTIFICATION = 8;

  private static final int LAYOUT_FRAGMENTCHECKINGUPDATESETTING = 9;

  private static final int LAYOUT_FRAGMENTDISTRICTLIST = 10;

  private static final int LAYOUT_FRAGMENTEDITPERSONALINFO = 11;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTGEOFENCEDETAILS = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTINBOXNOTIFICATIONDETAILS = 15;

  private static final int LAYOUT_FRAGMENTINBOXNOTIFICATIONLIST = 16;

  private static final int LAYOUT_FRAGMENTLINKVEHICLELIST = 17;

  private static final int LAYOUT_FRAGMENTNOBUSCARD = 18;

  private static final int LAYOUT_FRAGMENTNODISTRICT = 19;

  private static final int LAYOUT_FRAGMENTNOSTUDENT = 20;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 21;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONVEHICLIES = 22;

  private static final int LAYOUT_FRAGMENTSCANHISTORYLIST = 23;

  private static final int LAYOUT_FRAGMENTSCANNOTIFICATIONSETTINGS = 24;

  private static final int LAYOUT_FRAGMENTSETTING = 25;

  private static final int LAYOUT_FRAGMENTSETTINGLANGUAGELIST = 26;

  private static final int LAYOUT_FRAGMENTSETTINGMEASUREMENTLIST = 27;

  private static final int LAYOUT_FRAGMENTSTUDENTLIST = 28;

  private static final int LAYOUT_FRAGMENTWHEREMYBUS = 29;

  private static final int LAYOUT_FRAGMENTWHEREMYCHILD = 30;

  private static final int LAYOUT_GEOFENCEMAP = 31;

  private static final int LAYOUT_ITEMHOMEMENU = 32;

  private static final int LAYOUT_LOADINGVIEW = 33;

  /**
   * Keyed by R.layout resource id, valued by the internal number above; the initial capacity
   * matches the 33 entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs a layout resource with its internal number. A layout missing here never
    // reaches either getDataBinder overload's switch, and both then return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_inform, LAYOUT_ACTIVITYNOTIFICATIONINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicles, LAYOUT_ACTIVITYVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bg_bus, LAYOUT_CUSTOMBGBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expanded_geofence_map_details, LAYOUT_EXPANDEDGEOFENCEMAPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_schedule_map, LAYOUT_FRAGMENTADDSCHEDULEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_inbox_notification, LAYOUT_FRAGMENTALLINBOXNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checking_update_setting, LAYOUT_FRAGMENTCHECKINGUPDATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_district_list, LAYOUT_FRAGMENTDISTRICTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_personal_info, LAYOUT_FRAGMENTEDITPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofence_details, LAYOUT_FRAGMENTGEOFENCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_notification_details, LAYOUT_FRAGMENTINBOXNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_notification_list, LAYOUT_FRAGMENTINBOXNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_vehicle_list, LAYOUT_FRAGMENTLINKVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_bus_card, LAYOUT_FRAGMENTNOBUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_district, LAYOUT_FRAGMENTNODISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_student, LAYOUT_FRAGMENTNOSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_vehiclies, LAYOUT_FRAGMENTNOTIFICATIONVEHICLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_history_list, LAYOUT_FRAGMENTSCANHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_notification_settings, LAYOUT_FRAGMENTSCANNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_language_list, LAYOUT_FRAGMENTSETTINGLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_measurement_list, LAYOUT_FRAGMENTSETTINGMEASUREMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_list, LAYOUT_FRAGMENTSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_where_my_bus, LAYOUT_FRAGMENTWHEREMYBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_where_my_child, LAYOUT_FRAGMENTWHEREMYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_map, LAYOUT_GEOFENCEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_view, LAYOUT_LOADINGVIEW);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is mapped to its internal
   * number, the view's tag must be present and equal the tag string expected for that layout, and
   * only then is the binding constructed with the component and view. For example,
   * R.layout.fragment_home maps to 14, and a root tagged "layout/fragment_home_0" yields a
   * FragmentHomeBindingImpl. Any other tag on that root throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 here, the default of SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids outside the table skip the tag checks and fall to the null return at the end, so callers
    // can ask about layouts this mapper does not handle.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any mapped layout whose root has no tag fails with
      // RuntimeException, whatever the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per layout; each case either returns a new binding or throws, so no case falls
      // through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // equals is called on the constant, so a tag that is not a String just fails the match
          // and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag that was received, so a
          // mismatched root can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONINFORM: {
          if ("layout/activity_notification_inform_0".equals(tag)) {
            return new ActivityNotificationInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLES: {
          if ("layout/activity_vehicles_0".equals(tag)) {
            return new ActivityVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBGBUS: {
          if ("layout/custom_bg_bus_0".equals(tag)) {
            return new CustomBgBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bg_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDEDGEOFENCEMAPDETAILS: {
          if ("layout/expanded_geofence_map_details_0".equals(tag)) {
            return new ExpandedGeofenceMapDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expanded_geofence_map_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSCHEDULEMAP: {
          if ("layout/fragment_add_schedule_map_0".equals(tag)) {
            return new FragmentAddScheduleMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_schedule_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLINBOXNOTIFICATION: {
          if ("layout/fragment_all_inbox_notification_0".equals(tag)) {
            return new FragmentAllInboxNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_inbox_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINGUPDATESETTING: {
          if ("layout/fragment_checking_update_setting_0".equals(tag)) {
            return new FragmentCheckingUpdateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checking_update_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRICTLIST: {
          if ("layout/fragment_district_list_0".equals(tag)) {
            return new FragmentDistrictListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_district_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPERSONALINFO: {
          if ("layout/fragment_edit_personal_info_0".equals(tag)) {
            return new FragmentEditPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOFENCEDETAILS: {
          if ("layout/fragment_geofence_details_0".equals(tag)) {
            return new FragmentGeofenceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXNOTIFICATIONDETAILS: {
          if ("layout/fragment_inbox_notification_details_0".equals(tag)) {
            return new FragmentInboxNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXNOTIFICATIONLIST: {
          if ("layout/fragment_inbox_notification_list_0".equals(tag)) {
            return new FragmentInboxNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKVEHICLELIST: {
          if ("layout/fragment_link_vehicle_list_0".equals(tag)) {
            return new FragmentLinkVehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_vehicle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOBUSCARD: {
          if ("layout/fragment_no_bus_card_0".equals(tag)) {
            return new FragmentNoBusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_bus_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNODISTRICT: {
          if ("layout/fragment_no_district_0".equals(tag)) {
            return new FragmentNoDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_district is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOSTUDENT: {
          if ("layout/fragment_no_student_0".equals(tag)) {
            return new FragmentNoStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_student is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new FragmentNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONVEHICLIES: {
          if ("layout/fragment_notification_vehiclies_0".equals(tag)) {
            return new FragmentNotificationVehicliesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_vehiclies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANHISTORYLIST: {
          if ("layout/fragment_scan_history_list_0".equals(tag)) {
            return new FragmentScanHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNOTIFICATIONSETTINGS: {
          if ("layout/fragment_scan_notification_settings_0".equals(tag)) {
            return new FragmentScanNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGLANGUAGELIST: {
          if ("layout/fragment_setting_language_list_0".equals(tag)) {
            return new FragmentSettingLanguageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_language_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMEASUREMENTLIST: {
          if ("layout/fragment_setting_measurement_list_0".equals(tag)) {
            return new FragmentSettingMeasurementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_measurement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTLIST: {
          if ("layout/fragment_student_list_0".equals(tag)) {
            return new FragmentStudentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHEREMYBUS: {
          if ("layout/fragment_where_my_bus_0".equals(tag)) {
            return new FragmentWhereMyBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_where_my_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHEREMYCHILD: {
          if ("layout/fragment_where_my_child_0".equals(tag)) {
            return new FragmentWhereMyChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_where_my_child is invalid. Received: " + tag);
        }
        case  LAYOUT_GEOFENCEMAP: {
          if ("layout/geofence_map_0".equals(tag)) {
            return new GeofenceMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geofence_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENU: {
          if ("layout/item_home_menu_0".equals(tag)) {
            // This layout's binding takes an array of root views, so the single view is wrapped in
            // a one-element array. The array overload below handles the same layout with several
            // roots.
            return new ItemHomeMenuBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGVIEW: {
          if ("layout/loading_view_0".equals(tag)) {
            return new LoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id has no internal number, because every case above either
    // returns or throws.
    return null;
  }

  /**
   * Array form for layouts built from more than one root view. It builds a binding only for
   * item_home_menu and checks only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload; 0 again means the layout is not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining views are passed to the binding
      // without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only item_home_menu has a case here. Any other mapped layout passes the tag check and
        // then drops out of the switch to the null return.
        case  LAYOUT_ITEMHOMEMENU: {
          if ("layout/item_home_menu_0".equals(tag)) {
            // The whole array is passed on, not just views[0].
            return new ItemHomeMenuBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id; a null or unknown tag gives 0. For
   * example, "layout/loading_view_0" gives R.layout.loading_view, while "layout/loading_view_1" is
   * absent from the map and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading the nested class's field runs its static initialiser on first use, so the string map
    // is built only when a tag is first looked up. The null check below keeps unboxing from
    // failing on a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id, or null for an id not in the table,
   * which is SparseArray.get's default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the data binding library's base-adapters mapper as this mapper's only dependency; a new
   * list and a new mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids and their names: 0 is "_all" and 1 is "viewModel". Holding them in a
   * nested class defers building the array until convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string a case compares
   * against, and each value is the matching R.layout id, 33 entries in all. A key that differs
   * from the switch's string makes getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_notification_inform_0", R.layout.activity_notification_inform);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_vehicles_0", R.layout.activity_vehicles);
      sKeys.put("layout/custom_bg_bus_0", R.layout.custom_bg_bus);
      sKeys.put("layout/expanded_geofence_map_details_0", R.layout.expanded_geofence_map_details);
      sKeys.put("layout/fragment_add_schedule_map_0", R.layout.fragment_add_schedule_map);
      sKeys.put("layout/fragment_all_inbox_notification_0", R.layout.fragment_all_inbox_notification);
      sKeys.put("layout/fragment_checking_update_setting_0", R.layout.fragment_checking_update_setting);
      sKeys.put("layout/fragment_district_list_0", R.layout.fragment_district_list);
      sKeys.put("layout/fragment_edit_personal_info_0", R.layout.fragment_edit_personal_info);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_geofence_details_0", R.layout.fragment_geofence_details);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_inbox_notification_details_0", R.layout.fragment_inbox_notification_details);
      sKeys.put("layout/fragment_inbox_notification_list_0", R.layout.fragment_inbox_notification_list);
      sKeys.put("layout/fragment_link_vehicle_list_0", R.layout.fragment_link_vehicle_list);
      sKeys.put("layout/fragment_no_bus_card_0", R.layout.fragment_no_bus_card);
      sKeys.put("layout/fragment_no_district_0", R.layout.fragment_no_district);
      sKeys.put("layout/fragment_no_student_0", R.layout.fragment_no_student);
      sKeys.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_notification_vehiclies_0", R.layout.fragment_notification_vehiclies);
      sKeys.put("layout/fragment_scan_history_list_0", R.layout.fragment_scan_history_list);
      sKeys.put("layout/fragment_scan_notification_settings_0", R.layout.fragment_scan_notification_settings);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_language_list_0", R.layout.fragment_setting_language_list);
      sKeys.put("layout/fragment_setting_measurement_list_0", R.layout.fragment_setting_measurement_list);
      sKeys.put("layout/fragment_student_list_0", R.layout.fragment_student_list);
      sKeys.put("layout/fragment_where_my_bus_0", R.layout.fragment_where_my_bus);
      sKeys.put("layout/fragment_where_my_child_0", R.layout.fragment_where_my_child);
      sKeys.put("layout/geofence_map_0", R.layout.geofence_map);
      sKeys.put("layout/item_home_menu_0", R.layout.item_home_menu);
      sKeys.put("layout/loading_view_0", R.layout.loading_view);
    }
  }
}
