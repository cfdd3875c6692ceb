/*
 * Holds app-wide string and number constants (date patterns, sign-in and query parameter names,
 * status values and a large set of lowercase text keys) plus three helpers that turn data into
 * display-ready form. getStringResourceByName resolves a key to an Android string resource by name
 * and falls back to String.empty() when the lookup throws. filterScanHistories and
 * groupInboxNotification follow the same path: sort newest first, bucket items by calendar day
 * into an insertion-ordered map keyed by a Today, Yesterday or formatted-date label, then flatten
 * each bucket behind a header item. The helpers keep no state between calls; each one reads only
 * its arguments and the constants.
 */
package com.galraro.parentportallite.android.shared

import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.toDateFormatString
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ScanHistory
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import java.sql.Date

/**
 * Being a Kotlin object, Configs has a single instance, and each const val is copied into its use
 * sites at compile time, so a changed value only reaches callers once they are recompiled.
 */
object Configs {
    /**
     * Month first, then day, then four-digit year, separated by slashes; DATE_FORMAT_2 below puts
     * the year first and uses dashes.
     */
    const val DATE_FORMAT = "MM/dd/yyyy"
    const val DATE_FORMAT_2 = "yyyy-MM-dd"
    /**
     * HH is the 0–23 hour field, so midnight prints as 00:00:00.
     */
    const val DATE_FORMAT_3 = "yyyy-MM-dd HH:mm:ss"
    /**
     * Lowercase hh is the 1 to 12 hour field and a adds the AM/PM marker, so midnight prints as
     * 12:00:00 AM rather than 00:00:00 as in DATE_FORMAT_3.
     */
    const val DATE_FORMAT_4 = "MM/dd/yyyy hh:mm:ss a"
    /**
     * Same 12-hour layout as DATE_FORMAT_4 but without seconds.
     */
    const val DATE_FORMAT_5 = "MM/dd/yyyy hh:mm a"
    /**
     * SSS adds three-digit milliseconds to the 24-hour layout of DATE_FORMAT_3, for example a time
     * ending in .045.
     */
    const val DATE_FORMAT_TIME_MILLIS_2 = "yyyy-MM-dd HH:mm:ss.SSS"
    const val AUTH_GRANT_TYPE_ACCESS_TOKEN = "access_token"
    const val TOKEN_TYPE_BEARER = "Bearer"
    const val API_RETRY_COUNT = 3
    const val LANGUAGE_DEFAULT = "en"
    const val APPLICATION_TYPE = "Parent Portal Lite"
    const val APPLICATION_NAME_AFM = "Application Feature Management"
    const val APPLICATION_NAME_KEYCLOAK = "Keycloak"
    const val DEFAULT_APPLICATION_TYPE = "Default"
    const val ANDROID_PLATFORM = "GCM"
    const val ANDROID_SOURCE_APP = "PPL"
    const val DEV_ENV_NAME = "dev"
    /**
     * Holds the same string as UNIT_IMPERIAL, so a comparison against either constant matches the
     * same value.
     */
    const val UNIT_DEFAULT = "IMPERIAL"
    const val UPDATE_BUS_LOCATION_INTERVAL = 10L
    const val UPDATE_BUS_LOCATION_INTERVAL_2 = 10000L
    /**
     * 24-hour hours and minutes only, so a quarter past two in the afternoon prints as 14:15.
     */
    const val FORMAT_TIME = "HH:mm"

    const val UNIT_IMPERIAL = "IMPERIAL"
    const val UNIT_METRIC = "METRIC"

    const val DURATION = 2000L
    const val DURATION_PULL_REFRESH = 1000L
    const val DURATION_SEARCH = 1000L

    const val EMPTY_BUS_NAME = "_ _"

    /**
     * The status strings are case sensitive: REVOKED starts with a capital letter while the others
     * are lowercase, so an equals check only matches the exact casing stored here.
     */
    const val RECEIVED = "received"
    const val REJECTED = "rejected"
    const val REVOKED = "Revoked"
    const val INACTIVE = "inactive"
    const val APPROVED = "approved"

    const val RESOURCE_ACCESS_ROLE_CLIENT_USER = "client-user"
    const val PACKAGE = "package"

    const val CREDENTIAL_ISSUE_SOURCE_LEGACY = "legacy"
    const val CREDENTIAL_ISSUE_SOURCE_SAML = "SAML"
    const val CREDENTIAL_ISSUE_SOURCE_KEYCLOAK = "keycloak"
    const val TRANSPORTATION_REQUEST_ADDRESS_MAP_TITLE = "transportation_request_address_map_title"
    const val TRANSPORTATION_CONFIRM_ADDRESS_HINT = "transportation_confirm_address_hint"

    const val KEYCLOAK_IDP_ALLIAS = "saml"
    const val KEYCLOAK_RESPONSE_TYPE = "code"
    /**
     * The space between the two scopes is already percent-encoded, so this value has to go into a
     * URL as is; encoding it again would turn the % into %25.
     */
    const val KEYCLOAK_SCOPE = "openid%20email"

    // grant type
    const val GRANT_TYPE_PASSWORD = "password"
    /**
     * Not one of the standard OAuth 2.0 grant_type values, unlike the password, refresh_token and
     * client_credentials strings around it.
     */
    const val GRANT_TYPE_RESOURCE_OWNER = "resource_owner"
    const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
    const val GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials"

    const val ALL_APPLICATION_TYPE = "*"
    /**
     * Key looked up in the language cache by both grouping helpers below to get the localized
     * Yesterday label.
     */
    const val SCAN_HISTORY_YESTERDAY = "scan_history_yesterday"

    /**
     * Key looked up in the language cache by both grouping helpers below to get the localized
     * Today label.
     */
    const val SCAN_HISTORY_TODAY = "scan_history_today"

    /**
     * English fallback label used by filterScanHistories when the cache has no text for
     * SCAN_HISTORY_TODAY; both grouping helpers also compare group keys against it in their when
     * branches.
     */
    const val TODAY = "Today"
    /**
     * English fallback label used by filterScanHistories when the cache has no text for
     * SCAN_HISTORY_YESTERDAY; both grouping helpers also compare group keys against it.
     */
    const val YESTERDAY = "Yesterday"

    /**
     * Query parameter names; CLIENT_ID_QUERY through SCOPE_QUERY are the standard OAuth 2.0
     * authorization request parameter names.
     */
    const val CLIENT_ID_QUERY = "client_id"
    const val REDIRECT_QUERY = "redirect_uri"
    const val RESPONSE_TYPE_QUERY = "response_type"
    const val SCOPE_QUERY = "scope"
    const val SAML_RESPONSE_QUERY = "SAMLResponse"

    const val REQUIRED_TENANT = "required_tenant"
    const val SELECT_TENANT = "Select district"
    const val REQUIRED_STUDENT_DISTRICT_ID = "required_student_district_id"
    const val APPLINK_SCHEME = "parent-portal-lite://portal.example/callback"

    const val NOTIFY_TITLE = "notify_title"

    const val TENANT_SETTING_VEHICLE_INFORMATION_RULE = "VEHICLE_INFORMATION_RULE"

    // Error
    const val ERROR_NETWORK_NOT_AVAILABLE = "error_network_not_available"
    const val ERROR_USER_NOT_AUTHORIZED = "error_user_not_authorized"
    const val ERROR_SOMETHING_WENT_WRONG = "error_something_went_wrong"
    const val ERROR_ENVIRONMENT_NOT_FOUND = "error_environment_not_found"
    const val ERROR_GET_PROFILE = "error_get_profile"
    const val ERROR_SUBSCRIBE = "error_subscribe"
    const val ERROR_UNSUBSCRIBLE = "error_unsubscrible"
    const val ERROR_UN_FOLLOW = "error_un_follow"
    const val ERROR_FOLLOW_VEHICLE_IN_BLACKLIST = "error_follow_vehicle_in_blacklist"
    const val ERROR_FOLLOW_INVALID_VEHICLE_INFO = "error_follow_invalid_vehicle_info"

    // general
    const val GENERAL_YES = "general_yes"
    const val GENERAL_OK = "general_ok"
    const val GENERAL_NO = "general_no"
    const val GENERAL_SAVE = "general_save"
    const val GENERAL_CLOSE = "general_close"
    const val GENERAL_RESTART = "general_restart"
    const val GENERAL_ROUTE_CODE = "general_route_code"
    const val GENERAL_NO_NETWORK = "general_no_network"
    const val GENERAL_FEMALE = "general_female"
    const val GENERAL_MALE = "general_male"
    const val GENERAL_UPDATE = "general_update"
    const val GENERAL_UPDATE_NOW = "general_update_now"
    const val GENERAL_CANCEL = "general_cancel"
    const val GENERAL_CLEAR = "general_clear"
    const val GENERAL_REMOVE = "general_remove"
    const val GENERAL_UNKNOWN = "general_unknown"
    const val GENERAL_DONE = "general_done"
    const val GENERAL_UNITS = "general_units"
    const val GENERAL_METRIC = "general_metric"
    const val GENERAL_IMPERIAL = "general_imperial"
    const val GENERAL_MILES = "general_miles"
    const val GENERAL_SHORT_KILOMETERS = "general_short_kilometers"
    const val GENERAL_UNFOLLOW = "general_unfollow"
    const val GENERAL_UNFOLLOW_FOR_EXPIRED_CASE = "general_unfollow_for_expired_case"
    const val GENERAL_VEHICLE_INFORMATION = "general_vehicle_information"
    const val GENERAL_BUS_ID_LABEL = "general_bus_id_label"
    const val GENERAL_VEHICLE_NAME_LABEL = "general_vehicle_name_label"

    // Address validation
    const val ALERT_ZONE_EDITOR_ADDRESS_LABEL = "alert_zone_editor_address_label"
    const val ALERT_ZONE_EDITOR_HINT_GEOFENCE_ADDRESS = "alert_zone_editor_hint_geofence_address"

    // Message
    const val MESSAGE_STUDENT_LOADING = "message_student_loading"
    const val MESSAGE_VEHICLES_LOADING = "message_vehicles_loading"

    // device
    const val APP_UID = "app_uid"
    const val APP_PACKAGE = "app_package"

    // sign up
    const val SIGN_UP_VALIDATE_PASSWORD_NOT_MATCH = "sign_up_validate_password_not_match"

    const val SIGN_UP_FIRST_NAME = "sign_up_first_name"
    const val SIGN_UP_LAST_NAME = "sign_up_last_name"
    const val SIGN_UP_EMAIL = "sign_up_email"
    const val SIGN_UP_PASSWORD = "sign_up_password"
    const val SIGN_UP_RE_PASSWORD = "sign_up_re_password"

    const val SIGN_UP_ERROR_EMAIL_EXISTED = "sign_up_error_email_existed"
    const val SIGN_UP_ERROR_FIELD_RE_PASSWORD_FAILED = "sign_up_error_field_re_password_failed"
    const val SIGN_UP_MESSAGE_SUCCESSFULLY = "sign_up_message_successfully"

    // Change password
    const val CHANGE_PASSWORD_BACK = "change_password_back"
    const val CHANGE_PASSWORD_SAML_MESSAGE_STRING = "change_password_saml_message_string"

    // Edit profile
    const val EDIT_PROFILE_SAML_MESSAGE_STRING = "edit_profile_saml_message_string"

    // Edit Profile

    const val EDIT_PROFILE_TITLE = "edit_profile_title"
    const val EDIT_PROFILE_FIRST_NAME = "edit_profile_first_name"
    const val EDIT_PROFILE_LAST_NAME = "edit_profile_last_name"
    const val EDIT_PROFILE_DOB = "edit_profile_dob"
    const val EDIT_PROFILE_HINT_TYPE_HERE = "edit_profile_hint_type_here"
    const val EDIT_PROFILE_GENDER = "edit_profile_gender"
    const val EDIT_PROFILE_SELECT_GENDER = "edit_profile_select_gender"
    const val EDIT_PROFILE_BUTTON_PROFILE_UPDATE = "edit_profile_button_profile_update"
    const val EDIT_PROFILE_HINT_DOB = "edit_profile_hint_dob"
    const val EDIT_PROFILE_MESSAGE_EDIT_SUCCESSFULLY = "edit_profile_message_edit_successfully"
    const val EDIT_PROFILE_MESSAGE_EDIT_FAILED = "edit_profile_message_edit_failed"

    // validate_form
    const val MESSAGE_REQUIRED_PASSWORD = "message_required_password"
    const val MESSAGE_REQUIRED_FIRST_NAME = "message_required_first_name"
    const val MESSAGE_REQUIRED_LAST_NAME = "message_required_last_name"
    const val MESSAGE_REQUIRED_DOB = "message_required_dob"
    const val MESSAGE_REQUIRED_GENDER = "message_required_gender"
    const val MESSAGE_REQUIRED_EMAIL = "message_required_email"
    const val ERROR_EMAIL_INVALID = "error_email_invalid"

    // settings
    const val SETTINGS_TITLE = "settings_title"
    const val SETTINGS_CHANGE_PASSWORD = "settings_change_password"
    const val SETTINGS_FAQ = "settings_faq"
    const val SETTINGS_CHECK_FOR_UPDATE = "settings_check_for_update"
    const val SETTINGS_LANGUAGE = "settings_language"
    const val SETTINGS_NOTIFICATION = "settings_notification"
    const val SETTINGS_LOG_OUT = "settings_log_out"
    const val SETTINGS_LANGUAGE_MESSAGE_EMPTY = "settings_language_message_empty"

    const val SETTINGS_LANGUAGE_RESTART_REQUIRED_MESSAGE = "settings_language_restart_required_message"
    const val SETTINGS_LANGUAGE_RESTART_REQUIRED_CONFIRM = "settings_language_restart_required_confirm"

    // forgot password
    const val FORGOT_PASSWORD_TITLE = "forgot_password_title"
    const val FORGOT_PASSWORD_DESCRIPTION = "forgot_password_description"
    const val FORGOT_PASSWORD_SUBMIT_BUTTON = "forgot_password_submit_button"
    const val FORGOT_PASSWORD_SENT_SUCCESSFULLY = "forgot_password_sent_successfully"
    const val FORGOT_PASSWORD_ERROR = "forgot_password_error"
    const val FORGOT_PASSWORD_FEATURE_DISABLED = "forgot_password_feature_disabled"
    const val FORGOT_PASSWORD_CHANGE_PASSWORD_TITLE = "forgot_password_change_password_title"
    const val FORGOT_PASSWORD_OK = "forgot_password_ok"
    const val FORGOT_PASSWORD_SEND_ANOTHER = "forgot_password_send_another"

    // Update version
    const val UPDATE_VERSION_VERSION = "update_version_version"
    const val UPDATE_VERSION_NEW_VERSION_AVAILABLE = "update_version_new_version_available"
    const val UPDATE_VERSION_UPDATE_MESSAGE = "update_version_update_message"
    const val UPDATE_VERSION_UP_TO_DATE_MESSAGE = "update_version_up_to_date_message"
    const val UPDATE_VERSION_FORCE_MESSAGE = "update_version_force_message"
    const val CHECKING_UPDATE_TITLE = "checking_update_title"

    // student
    const val STUDENT_DETAIL_TRANSPORTATION_DESCRIPTION = "student_detail_transportation_description"
    const val STUDENT_DETAIL_TRANSPORTATION_EMPTY = "student_detail_transportation_empty"
    const val STUDENT_DETAIL_TRANSPORTATION_REJECTED = "student_detail_transportation_rejected"
    const val STUDENT_DETAIL_TRANSPORTATION_RECEIVED = "student_detail_transportation_received"
    const val STUDENT_DETAIL_TRANSPORTATION_APPROVED = "student_detail_transportation_approved"
    const val STUDENT_DETAIL_TRANSPORTATION_CONFIRM_HEADER = "student_detail_transportation_confirm_header"
    const val STUDENT_DETAIL_TRANSPORTATION_CANCEL_MESSAGE = "student_detail_transportation_cancel_message"
    const val STUDENT_DETAIL_TRANSPORTATION_CANCEL_BUTTON = "student_detail_transportation_cancel_button"
    const val STUDENT_DETAIL_TRANSPORTATION_REQUEST_TITLE = "student_detail_transportation_request_title"
    const val STUDENT_DETAIL_TRANSPORTATION_REQUEST_DESCRIPTION = "student_detail_transportation_request_description"
    const val STUDENT_DETAIL_TRANSPORTATION_REQUEST_NEED_HELP_ACTION = "student_detail_transportation_request_need_help_action"
    const val STUDENT_DETAIL_TRANSPORTATION_REQUEST_BUTTON = "student_detail_transportation_request_button"
    const val STUDENT_DETAIL_LEARN_MORE_TITLE = "student_detail_learn_more_title"
    const val STUDENT_DETAIL_LEARN_MORE_DESCRIPTION = "student_detail_learn_more_description"
    const val STUDENT_DETAIL_UNLINK_ROUTE_CODE_CONFIRM_MESSAGE = "student_detail_unlink_route_code_confirm_message"
    const val STUDENT_DETAIL_UNLINK_VEHICLE_CONFIRM_MESSAGE = "student_detail_unlink_vehicle_confirm_message"
    const val STUDENT_DETAIL_INFORMATION_STUDENT = "student_detail_information_student"
    const val STUDENT_DETAIL_INFORMATION_DISTRICT_ID = "student_detail_information_district_id"
    const val STUDENT_DETAIL_INFORMATION_SCHOOL = "student_detail_information_school"
    const val STUDENT_DETAIL_INFORMATION_DOB = "student_detail_information_dob"
    /**
     * Holds the same string as STUDENT_DETAILS_WHERE_MY_CHILD, so both constants look up the same
     * text.
     */
    const val STUDENT_DETAIL_WHERE_IS_MY_CHILD = "student_details_where_my_child"

    const val TRIP_TYPE_ROUND_TRIP = "trip_type_round_trip"
    const val TRIP_TYPE_TO_SCHOOL = "trip_type_to_school"
    const val TRIP_TYPE_FROM_SCHOOL = "trip_type_from_school"

    // student Scan History
    const val STUDENT_SCAN_HISTORY_BUS_TITLE = "student_scan_history_bus_title"
    const val STUDENT_SCAN_HISTORY_BUS_LOCATION_TITLE = "student_scan_history_bus_location_title"
    const val STUDENT_SCAN_HISTORY_BUS_TIME_TITLE = "student_scan_history_bus_time_title"
    const val STUDENT_SCAN_HISTORY_TITLE = "student_scan_history_title"
    const val STUDENT_SCAN_HISTORY_MESSAGE_EMPTY = "student_scan_history_message_empty"
    const val STUDENT_SCAN_HISTORY_SWIPE_HISTORY = "student_scan_history_swipe_history"
    const val STUDENT_SCAN_HISTORY_FILLER_7 = "scan_history_filter_7days"
    const val STUDENT_SCAN_HISTORY_FILLER_30 = "scan_history_filter_30days"

    const val HOME_CARD_ENTERED = "home_card_entered"
    const val HOME_CARDS_CODE_NAME_LABEL = "home_cards_code_name_label"
    const val HOME_CARDS_ALERT_ZONES_LABEL = "home_cards_alert_zones_label"

    const val WHERE_MY_CHILD_TIME_LABEL = "where_my_child_time_label"
    const val WHERE_MY_CHILD_LOCATION_LABEL = "where_my_child_location_label"
    const val WHERE_MY_CHILD_BUS_LABEL = "where_my_child_bus_label"
    const val TODAY_TRIP_TITLE = "today_trip_title"
    const val WHERE_MY_CHILD_EMPTY_EVENT_VIEW = "where_my_child_empty_event_view"

    const val WHERE_MY_CHILD_LINKED_EVENT_LABEL = "where_my_child_linked_event_label"
    const val WHERE_MY_CHILD_LINKED_BUS_LABEL = "where_my_child_linked_bus_label"
    const val WHERE_MY_CHILD_NO_VEHICLE_LINK = "where_my_child_no_vehicle_link"
    const val WHERE_MY_CHILD_LINKED_TITLE = "where_my_child_linked_title"
    const val WHERE_MY_CHILD_UNLINK_BUTTON = "where_my_child_unlink_button"
    const val WHERE_MY_CHILD_LINK_BUTTON = "where_my_child_link_button"
    const val WHERE_MY_CHILD_LINK_TITLE = "where_my_child_link_title"

    // Main Tab

    const val MAIN_TABS_HOME = "main_tabs_home"
    const val NEW_STUDENT_DETAILS_TITLE = "new_student_details_title"

    const val MAIN_TABS_STUDENT_LIST = "main_tabs_student_list"
    const val MAIN_TABS_DISTRICT_LIST = "main_tabs_district_list"
    const val MAIN_TABS_WHERE_MY_BUS = "main_tabs_where_my_bus"
    const val MAIN_TABS_SETTING = "main_tabs_setting"

    // where my bus
    const val WHERE_MY_BUS_SEE_ALL_BUTTON = "where_my_bus_see_all_button"
    const val WHERE_MY_BUS_TITLE = "where_my_bus_title"
    const val WHERE_MY_BUS_ALERT_ZONE_PLURAL = "where_my_bus_alert_zone_plural"
    const val WHERE_MY_BUS_ALERT_ZONE_SINGLE = "where_my_bus_alert_zone_single"
    const val WHERE_MY_BUS_ALERT_ZONE_TITLE = "where_my_bus_alert_zone_title"
    const val WHERE_MY_BUS_NOT_FOUND_LOCATION = "where_my_bus_not_found_location"
    const val WHERE_MY_BUS_FOLLOWED_BUS_LIST_EMPTY_VIEW = "where_my_bus_followed_bus_list_empty_view"
    const val WHERE_MY_BUS_CREATE_ALERT_ZONE_BUTTON = "where_my_bus_create_alert_zone_button"
    const val WHERE_MY_BUS_OUT_SIDE = "where_my_bus_out_side"

    // student details
    const val STUDENT_DETAILS_WHERE_MY_CHILD = "student_details_where_my_child"
    const val STUDENT_DETAILS_TITLE = "student_details_title"
    const val STUDENT_DETAILS_TENANT_NAME = "student_details_tenant_name"
    const val STUDENT_DETAILS_STUDENT_ID = "student_details_student_id"
    const val STUDENT_DETAILS_DOB = "student_details_dob"
    const val STUDENT_DETAILS_LINKED_BUS = "student_details_linked_bus"
    const val STUDENT_DETAILS_CHOOSE_BUS = "student_details_choose_bus"
    const val STUDENT_DETAILS_REMOVE_BUS = "student_details_remove_bus"
    const val STUDENT_DETAILS_REMOVE_LINK_BUS_TITLE = "student_details_remove_link_bus_title"
    const val STUDENT_DETAILS_LINK_CHOOSE_BUS_TITLE = "student_details_link_choose_bus_title"
    const val STUDENT_DETAILS_REMOVE_LINK_MESSAGE_BUS_OUT = "student_details_remove_link_message_bus_out"
    const val STUDENT_DETAILS_REMOVE_LINK_MESSAGE_VEHICLE = "student_details_remove_link_message_vehicle"

    // add student
    const val ADD_STUDENT_TITLE = "add_student_title"
    const val ADD_STUDENT_TENANT = "add_student_tenant"
    const val ADD_STUDENT_SELECT_DISTRICT = "add_student_select_district"
    const val ADD_STUDENT_CHANGE_PROFILE_PHOTO = "add_student_change_profile_photo"
    const val ADD_STUDENT_FIRST_NAME = "add_student_first_name"
    const val ADD_STUDENT_LAST_NAME = "add_student_last_name"
    const val ADD_STUDENT_STUDENT_ID = "add_student_student_id"
    const val ADD_STUDENT_DOB = "add_student_dob"
    const val ADD_STUDENT_HINT_FIRST_NAME = "add_student_hint_first_name"
    const val ADD_STUDENT_HINT_LAST_NAME = "add_student_hint_last_name"
    const val ADD_STUDENT_HINT_STUDENT_ID = "add_student_hint_student_id"
    const val ADD_STUDENT_HINT_DOB = "add_student_hint_dob"

    const val ADD_STUDENT_MESSAGE_ADD_SUCCESSFULLY = "add_student_message_add_successfully"

    const val ADD_STUDENT_MESSAGE_ADD_FAILED = "add_student_message_add_failed"
    const val CREATE_STUDENT_ERROR_7000 = "create_student_error_7000"

    // Alert zone
    const val ADD_SCHEDULE_SCHEDULE_HINT_ENTER_ADDRESS = "add_schedule_schedule_hint_enter_address"
    const val ALERT_ZONE_LIST_EMPTY_VIEW_MESSAGE = "alert_zone_list_empty_view_message"
    const val ALERT_ZONE_LIST_EMPTY_VIEW_BUTTON = "alert_zone_list_empty_view_button"
    const val ALERT_ZONE_CARD_TIME_LABEL = "alert_zone_card_time_label"
    const val ALERT_ZONE_LIST_BUS_LABEL = "alert_zone_list_bus_label"
    const val ALERT_ZONE_EDITOR_NAME_LABEL = "alert_zone_editor_name_label"
    const val ALERT_ZONE_EDITOR_RADIUS_LABEL = "alert_zone_editor_radius_label"
    const val ALERT_ZONE_EDITOR_HINT_GEOFENCE_NAME = "alert_zone_editor_hint_geofence_name"
    const val ALERT_ZONE_EDITOR_TIME_LABEL = "alert_zone_editor_time_label"
    const val ALERT_ZONE_EDITOR_START_TIME = "alert_zone_editor_start_time"
    const val ALERT_ZONE_EDITOR_END_TIME = "alert_zone_editor_end_time"
    const val ALERT_ZONE_EDITOR_TOOLBAR_EDIT_TITLE = "alert_zone_editor_toolbar_edit_title"
    const val ALERT_ZONE_EDITOR_TOOLBAR_ADD_TITLE = "alert_zone_editor_toolbar_add_title"

    // alert zone toast
    const val ALERT_ZONE_ADDED_SUCCESS_MESSAGE = "alert_zone_added_success_message"
    const val ALERT_ZONE_EDITED_SUCCESS_MESSAGE = "alert_zone_edited_success_message"
    const val ALERT_ZONE_DELETED_SUCCESS_MESSAGE = "alert_zone_deleted_success_message"

    // alert zone dialog
    const val ALERT_ZONE_LIST_CONFIRM_DELETE = "alert_zone_list_confirm_delete"
    const val ALERT_ZONE_EDITOR_ERROR_INVALID_TIME_RANGE = "alert_zone_editor_error_invalid_time_range"
    const val ALERT_ZONE_EDITOR_ERROR_MAXIMUM = "alert_zone_editor_error_maximum"
    const val ALERT_ZONE_EDITOR_REQUIRE_NAME = "alert_zone_editor_require_name"
    const val ALERT_ZONE_EDITOR_TIME_PICKER_DIALOG = "alert_zone_editor_time_picker_dialog"
    const val ALERT_ZONE_FROM_TIME_TO_TIME = "alert_zone_from_time_to_time"

    // districts list
    const val DISTRICT_LIST_TITLE = "district_list_title"
    const val DISTRICT_LIST_SEE_MORE = "district_list_see_more"
    const val DISTRICT_LIST_EMPTY_VIEW_MESSAGE = "district_list_empty_view_message"
    const val DISTRICT_LIST_EMPTY_VIEW_TITLE = "district_list_empty_view_title"
    const val DISTRICT_LIST_EMPTY_VIEW_ADD_BUTTON = "district_list_empty_view_add_button"
    const val DISTRICT_LIST_LOADING_MESSAGE = "district_list_loading_message"
    const val DISTRICT_LIST_MESSAGE_SUBSCRIBE_NEW_DISTRICT = "district_list_message_subscribe_new_district"
    const val DISTRICT_LIST_TITLE_SUBSCRIBE_NEW_DISTRICT = "district_list_title_subscribe_new_district"
    const val DISTRICT_LIST_HINT_SUBSCRIBE_NEW_DISTRICT = "district_list_hint_subscribe_new_district"

    // set school code
    const val DISTRICT_LIST_MESSAGE_REGISTRATION_CODE_VALIDATE = "district_list_message_registration_code_validate"
    const val DISTRICT_LIST_CODE_ALREADY_ADDED = "district_list_code_already_added"

    const val DISTRICT_LIST_ERROR_INVALID_CODE = "district_list_error_invalid_code"

    // set school dialog
    const val REGISTRATION_CODE_EXPIRATION_DATE = "registration_code_expiration_date"
    const val REGISTRATION_CODE_EXPIRED_MESSAGE = "registration_code_expired_message"

    // vehicle list
    const val VEHICLE_LIST_MESSAGE_EMPTY = "vehicle_list_message_empty"
    const val VEHICLE_LIST_HINT_SEARCH_BUS = "vehicle_list_hint_search_bus"
    const val DISTRICT_LIST_ITEM_BUS_FOLLOWED_SINGLE = "district_list_item_bus_followed_single"
    const val DISTRICT_LIST_ITEM_BUS_FOLLOWED_PLURAL = "district_list_item_bus_followed_plural"

    const val DISTRICT_LIST_ITEM_EXPIRED = "district_list_item_expired"

    const val DISTRICT_LIST_ITEM_REVOKED = "district_list_item_revoked"

    const val VEHICLE_LIST_BACK_TO_DISTRICT = "vehicle_list_back_to_district"
    const val VEHICLE_LIST_EXPIRED = "vehicle_list_expired"
    const val VEHICLE_LIST_EXPIRED_MESSAGE = "vehicle_list_expired_message"
    const val VEHICLE_LIST_REVOKE = "vehicle_list_revoke"
    const val VEHICLE_LIST_REVOKE_MESSAGE = "vehicle_list_revoke_message"

    const val UNFOLLOW_VEHICLE_CONFIRM_MESSAGE_STRING = "unfollow_vehicle_confirm_message_string"
    const val UNFOLLOW_VEHICLE_OF_ROUTE_CONFIRM_MESSAGE_STRING = "unfollow_vehicle_of_route_confirm_message_string"

    // login
    const val SIGN_IN_SIGN_UP = "sign_in_sign_up"
    const val SIGN_IN_EMAIL = "sign_in_email"
    const val SIGN_IN_PASSWORD = "sign_in_password"
    const val IDP_SIGN_IN_HINT = "idp_sign_in_hint"
    const val IDP_SIGN_IN_NOT_FOUND = "idp_sign_in_not_found"
    const val IDP_SIGN_IN_REQUIRED_MESSAGE = "idp_sign_in_required_message"
    const val SIGN_IN_BUTTON_TITLE = "sign_in_button_title"
    const val SIGN_IN_REMEMBER_ID = "sign_in_remember_id"
    const val SIGN_IN_FORGOT_PASSWORD = "sign_in_forgot_password"
    const val SIGN_IN_BY = "sign_in_by"
    const val SIGN_IN_NEW_USER_SIGN_UP = "sign_in_new_user_sign_up"
    const val SIGN_IN_TAP_HERE = "sign_in_tap_here"
    const val SIGN_IN_OR = "sign_in_or"
    const val SIGN_UP_BACK_LOGIN = "sign_up_back_login"
    const val SIGN_UP_BUTTON = "sign_up_button"
    const val SIGN_IN_ERROR_EMAIL_PASS_INCORRECT = "sign_in_error_email_pass_incorrect"
    const val SIGN_IN_ERROR_ACCOUNT_EMAIL_NOT_YET_VERIFIED = "sign_in_error_account_email_not_yet_verified"
    const val SIGN_IN_ERROR_EMAIL_NOT_CONFIRMED = "sign_in_error_email_not_confirmed"
    const val SIGN_IN_BY_EXTERNAL_IDP = "sign_in_by_external_idp"
    const val SIGN_IN_CLICK_RESEND_EMAIL = "sign_in_click_resend_email"
    const val SIGN_IN_GET_IDP_FAILURE = "sign_in_get_idp_failure"
    const val SIGN_IN_SIGN_UP_TITLE = "sign_in_sign_up_title"

    const val IDP_SIGN_IN_TITLE = "idp_sign_in_title"
    const val IDP_SIGN_IN_NAVIGATION_TITLE = "idp_sign_in_navigation_title"

    const val INBOX_NOTIFICATION_TITLE_FROM_SYSTEM = "inbox_notification_title_from_system"
    const val INBOX_NOTIFICATION_TITLE = "inbox_notification_title"
    const val STUDENT_LIST_TITLE = "student_list_title"
    const val INBOX_NOTIFICATION_MESSAGE_EMPTY_CONTENT = "inbox_notification_message_empty_content"

    // student list
    const val STUDENT_LIST_DEFAULT = "student_list_default"
    const val STUDENT_LIST_PENDING = "student_list_pending"
    const val STUDENT_LIST_APPROVED = "student_list_approved"
    const val STUDENT_LIST_DENIED = "student_list_denied"
    const val STUDENT_LIST_ACTIVE = "student_list_active"
    const val STUDENT_LIST_REJECTED = "student_list_rejected"

    const val STUDENT_LIST_DELETE = "student_list_delete"
    const val STUDENT_LIST_DELETE_TITLE = "student_list_delete_title"
    const val STUDENT_LIST_ERROR_DELETE_STUDENT_FAILED = "student_list_error_delete_student_failed"
    const val STUDENT_LIST_NO_CHILD_ADD_STUDENT = "student_list_no_child_add_student"
    const val STUDENT_LIST_NO_CHILD_MESSAGE = "student_list_no_child_message"
    const val STUDENT_LIST_NO_CHILD_TITLE = "student_list_no_child_title"
    const val STUDENT_LIST_STUDENT_TENANT = "student_list_student_tenant"

    const val NOTIFICATION_SETTINGS_ENABLE = "notification_settings_enable"
    const val NOTIFICATION_SETTINGS_VEHICLE_NOTIFICATION = "notification_settings_vehicle_notification"
    const val NOTIFICATION_SETTINGS_SCAN_NOTIFICATION_ALERT = "notification_settings_scan_notification_alert"
    const val NOTIFICATION_VEHICLE_IS_ENABLE_MESSAGE = "notification_vehicle_is_enable_message"
    const val NOTIFICATION_VEHICLE_IS_DISABLE_MESSAGE = "notification_vehicle_is_disable_message"
    const val MESSAGE_TOGGLING = "message_toggling"
    const val STUDENT_LINK_BUS_VEHICLE_TITLE_REVOKED = "student_link_bus_vehicle_title_revoked"
    const val STUDENT_LINK_BUS_VEHICLE_TITLE_EXPIRED = "student_link_bus_vehicle_title_expired"

    const val STUDENT_DETAILS_REMOVE_LINK_MESSAGE_BUS = "student_details_remove_link_message_bus"

    // notification
    const val NOTIFICATION_SETTING_SCAN = "notification_setting_scan"
    const val NOTIFICATION_VEHICLE_LIST_EMPTY_FOLLOWED_VEHICLE = "notification_vehicle_list_empty_followed_vehicle"
    const val NOTIFICATION_VEHICLE_LIST_EMPTY_VEHICLE_HAS_GEOFENCE = "notification_vehicle_list_empty_vehicle_has_geofence"
    const val VEHICLE_NOTIFICATION_SETTING_EMPTY_TITLE = "vehicle_notification_setting_empty_title"
    const val VEHICLE_NOTIFICATION_SETTING_EMPTY_DESCRIPTION = "vehicle_notification_setting_empty_description"

    const val NOTIFICATION_MESSAGE_BUS_ENTERING_GEOFENCE_HTML = "notification_message_bus_entering_geofence_html"

    const val DISTRICT_LIST_MESSAGE_UNSUBSCRIBE_DISTRICT = "district_list_message_unsubscribe_district"

    const val DISTRICT_LIST_TITLE_UNSUBSCRIBE_DISTRICT = "district_list_title_unsubscribe_district"

    // notification inbox
    const val NOTIFICATION_INBOX_NOTIFICATION_TAB = "notification_inbox_notification_tab"
    const val NOTIFICATION_INBOX_ALL_TAB = "notification_inbox_all_tab"
    const val NOTIFICATION_INBOX_MESSAGE_TAB = "notification_inbox_message_tab"
    const val INBOX_NOTIFICATION_CANNOT_CONNECT_SERVER = "inbox_notification_cannot_connect_server"
    const val INBOX_NOTIFICATION_CANNOT_CONNECT_SERVER_TRY_AGAIN = "inbox_notification_cannot_connect_server_try_again"
    const val INBOX_NOTIFICATION_CONFIRM = "inbox_notification_confirm"
    const val INBOX_NOTIFICATION_CONFIRM_ALL_MESSAGE = "inbox_notification_confirm_all_message"
    const val INBOX_NOTIFICATION_CONFIRM_ALL_SYSTEM_MESSAGE = "inbox_notification_confirm_all_system_message"
    const val INBOX_NOTIFICATION_CONFIRM_ALL_USER_MESSAGE = "inbox_notification_confirm_all_user_message"
    const val INBOX_NOTIFICATION_CONFIRM_DELETE_A_MESSAGE = "inbox_notification_confirm_delete_a_message"
    const val INBOX_NOTIFICATION_DELETE_ALL = "inbox_notification_delete_all"
    const val INBOX_NOTIFICATION_DELETE_A_MESSAGE_TITLE = "inbox_notification_delete_a_message_title"
    const val INBOX_NOTIFICATION_DELETE_MESSAGE_FAILS = "inbox_notification_delete_message_fails"
    const val INBOX_NOTIFICATION_DETAILS_EMPTY = "inbox_notification_details_empty"
    const val INBOX_NOTIFICATION_DETAILS_TRY_LATER = "inbox_notification_details_try_later"
    const val INBOX_NOTIFICATION_MESSAGE_EMPTY = "inbox_notification_message_empty"
    const val INBOX_NOTIFICATION_MESSAGE_FROM_ADMIN = "inbox_notification_message_from_admin"
    const val INBOX_NOTIFICATION_MESSAGE_FROM_SYSTEM = "inbox_notification_message_from_system"
    const val INBOX_NOTIFICATION_RETRY_BUTTON = "inbox_notification_retry_button"
    const val INBOX_NOTIFICATION_TITLE_FROM_MESSAGE = "inbox_notification_title_from_message"

    // Scan History
    const val SCAN_HISTORY_FILTER_SELECT_DAY = "scan_history_filter_select_day"
    const val SCAN_HISTORY_FILTER_TITLE = "scan_history_filter_title"
    const val SCAN_HISTORY_FROM_TIME = "scan_history_from_time"
    const val SCAN_HISTORY_TO_TIME = "scan_history_to_time"
    const val SCAN_HISTORY_TIME_RANGE_LIMIT = "scan_history_time_range_limit"
    const val SCAN_HISTORY_NOTIFICATION_MESSAGE_EMPTY = "scan_history_notification_message_empty"
    const val SCAN_HISTORY_CARD_SCAN_EMBARKED = "scan_history_card_scan_embarked"
    const val SCAN_HISTORY_CARD_SCAN_EMBARKED_DRIVER = "scan_history_card_scan_embarked_driver"
    const val SCAN_HISTORY_CARD_SCAN_DISEMBARKED = "scan_history_card_scan_disembarked"
    const val SCAN_HISTORY_CARD_SCAN_DISEMBARKED_DRIVER = "scan_history_card_scan_disembarked_driver"
    const val SCAN_HISTORY_CARD_SCAN_WITHOUT_TYPE = "scan_history_card_scan_without_type"
    const val LOGIN_RESEND_EMAIL_SUCCESS = "login_resend_email_success"
    const val SIGN_IN_ERROR_LOCKED_ACCOUNT = "sign_in_error_locked_account"

    /**
     * Turns a key such as "general_ok" into the app's string resource with that exact name. If no
     * resource has that name, the call returns the String.empty() value instead of throwing.
     */
    fun getStringResourceByName(aString: String, context: Context): String {
        return try {
            val packageName = context.packageName
            // getIdentifier searches resources of type "string" in this app's own package and
            // returns 0 when no resource has the given name.
            val resId = context.resources.getIdentifier(aString, "string", packageName)
            // With an id of 0, getString throws Resources.NotFoundException, which the catch below
            // handles, so a missing key never crashes the caller.
            context.getString(resId)
        } catch (e: Exception) {
            // The failure is only logged at debug level, so a missing resource surfaces as blank
            // text in the UI rather than as an error.
            Log.d("getStringResourceByName", "$e")
            String.empty()
        }
    }

    // Groups scan histories by day (newest first), each group preceded by a header item.
    fun filterScanHistories(
        context: Context,
        scanHistories: List<ScanHistory>,
        multiLanguageCache: MultiLanguageCache
    ): List<ScanHistory> {
        // An empty input skips all the work and returns a new empty ArrayList at the end of the
        // method.
        if (scanHistories.isNotEmpty()) {
            // The sort works on a copy, so the caller's list keeps its order.
            val sorted = scanHistories.toMutableList()
            // Sorts on the value DatetimeUtil.toMilis gives for each eventTime, newest first; this
            // runs for every item, including those with a null or empty eventTime that the loop
            // below leaves out.
            sorted.sortByDescending { DatetimeUtil.toMilis(it.eventTime) }

            // LinkedHashMap keeps keys in insertion order, and items arrive newest first, so the
            // groups come out as Today, then Yesterday, then older days in descending order.
            val groups = LinkedHashMap<String, MutableList<ScanHistory>>()
            // The cached translation is used only when it is neither null nor empty; otherwise the
            // English YESTERDAY constant stands in, so the label is never blank.
            val yesterdayText = if (!multiLanguageCache.get(SCAN_HISTORY_YESTERDAY).isNullOrEmpty()) {
                multiLanguageCache.get(SCAN_HISTORY_YESTERDAY).toString()
            } else {
                YESTERDAY
            }
            // Same fallback rule for the Today label: a null or empty cache entry falls back to
            // the English TODAY constant.
            val todayText = if (!multiLanguageCache.get(SCAN_HISTORY_TODAY).isNullOrEmpty()) {
                multiLanguageCache.get(SCAN_HISTORY_TODAY).toString()
            } else {
                TODAY
            }

            // Iterates a fresh copy of the sorted list, so the order here is the newest-first
            // order set above.
            for (history in sorted.toMutableList()) {
                val eventTime = history.eventTime
                // Items with a null or empty eventTime are dropped: they join no group and do not
                // appear in the returned list.
                if (!eventTime.isNullOrEmpty()) {
                    val date = DatetimeUtil.toMilis(eventTime)
                    // The formatted date is computed for every item but only becomes the key when
                    // the event is neither today nor yesterday.
                    val dateText = date.toDateFormatString(context)
                    // Today is checked before yesterday. For example, an event at 08:15 today goes
                    // under todayText, one from yesterday evening under yesterdayText, and one
                    // from three days ago under its formatted date text. Two items share a group
                    // whenever they produce the same key string.
                    val groupKey = when {
                        DateUtils.isToday(date.time) -> todayText
                        DatetimeUtil.isYesterday(date) -> yesterdayText
                        else -> dateText
                    }
                    // Either appends to the existing group for this key or starts a new one; since
                    // items arrive newest first, each group stays newest first.
                    if (groups.containsKey(groupKey)) {
                        groups[groupKey]?.add(history)
                    } else {
                        groups[groupKey] = mutableListOf(history)
                    }
                }
            }

            // Flattened output: for each group, one header item followed by that group's
            // histories.
            val result = ArrayList<ScanHistory>()
            for ((key, value) in groups) {
                // A key equals YESTERDAY or TODAY only when it matches that English text, for
                // example when the fallback was used; a translated label takes the else branch,
                // which writes the key itself as the header. In every branch one header is
                // followed by the group's items. For example, two events today, one yesterday and
                // one older give 7 entries: Today header, 2 items, Yesterday header, 1 item, date
                // header, 1 item.
                when (key) {
                    YESTERDAY -> {
                        // The header is built by ScanHistory.isHeader from the label text, so a
                        // list adapter can tell it apart from a real scan entry.
                        result.add(ScanHistory.isHeader(yesterdayText))
                        for (history in value) {
                            result.add(history)
                        }
                    }
                    TODAY -> {
                        result.add(ScanHistory.isHeader(todayText))
                        for (history in value) {
                            result.add(history)
                        }
                    }
                    else -> {
                        // For older days the header text is the formatted date produced by
                        // toDateFormatString.
                        result.add(ScanHistory.isHeader(key))
                        for (history in value) {
                            result.add(history)
                        }
                    }
                }
            }
            return result
        }
        // Reached only for empty input; callers get an empty mutable list rather than null.
        return ArrayList()
    }

    // Groups notifications by day (newest first); returns the group titles and the flattened list with headers.
    fun groupInboxNotification(
        context: Context,
        notifications: List<InboxNotification>,
        multiLanguageHelper: MultiLanguageHelper
    ): Pair<List<String>, List<InboxNotification>> {
        // An empty input returns a pair of two empty lists at the end of the method.
        if (notifications.isNotEmpty()) {
            val sorted = notifications.toMutableList()
            // A notification with a null createdTime sorts last here, and the null check further
            // down drops that one item.
            sorted.sortByDescending { it.createdTime }

            // Insertion order again gives Today, Yesterday and then older days newest first,
            // because the notifications are added in sorted order.
            val groups = LinkedHashMap<String, MutableList<InboxNotification>>()
            // Unlike filterScanHistories, there is no English fallback here: the labels are
            // whatever getTextFromLanguageCache returns for these keys.
            val yesterdayText = multiLanguageHelper.getTextFromLanguageCache(SCAN_HISTORY_YESTERDAY)
            val todayText = multiLanguageHelper.getTextFromLanguageCache(SCAN_HISTORY_TODAY)

            // Loops over a copy of the sorted list; the elements themselves are the caller's
            // objects.
            for (notification in sorted.toMutableList()) {
                val createdTime = notification.createdTime
                if (createdTime != null) {
                    // createdTime is read as milliseconds since the epoch; java.sql.Date extends
                    // java.util.Date, so it works with DateUtils.isToday and the formatting
                    // extension.
                    val date = Date(createdTime)
                    val dateText = date.toDateFormatString(context)
                    // Same day test as in filterScanHistories: today first, then yesterday,
                    // otherwise the formatted date, so two notifications from the same earlier day
                    // share one key.
                    val groupKey = when {
                        DateUtils.isToday(date.time) -> todayText
                        DatetimeUtil.isYesterday(date) -> yesterdayText
                        else -> dateText
                    }
                    // Appends to the existing day group or creates it; each group stays newest
                    // first.
                    if (groups.containsKey(groupKey)) {
                        groups[groupKey]?.add(notification)
                    } else {
                        groups[groupKey] = mutableListOf(notification)
                    }
                }
            }

            // items receives a header followed by its notifications for each group; titles
            // receives each group's key once, in the same order.
            val items = ArrayList<InboxNotification>()
            val titles = ArrayList<String>()
            for ((key, value) in groups) {
                when (key) {
                    // This branch runs only when the key equals the English YESTERDAY text;
                    // translated labels fall through to the else branch, which uses the key
                    // directly.
                    YESTERDAY -> {
                        titles.add(key)
                        items.add(InboxNotification.isHeader(yesterdayText))
                        for (notification in value) {
                            // toMutableList copied only the list, so setting titleHeader changes
                            // the caller's InboxNotification objects as well as those in the
                            // returned list.
                            notification.titleHeader = yesterdayText
                            items.add(notification)
                        }
                    }
                    TODAY -> {
                        titles.add(key)
                        items.add(InboxNotification.isHeader(todayText))
                        for (notification in value) {
                            notification.titleHeader = todayText
                            items.add(notification)
                        }
                    }
                    else -> {
                        // For older days the title, the header text and each notification's
                        // titleHeader are all the formatted date key.
                        titles.add(key)
                        items.add(InboxNotification.isHeader(key))
                        for (notification in value) {
                            notification.titleHeader = key
                            items.add(notification)
                        }
                    }
                }
            }
            // titles has one entry per header in items. For example, three notifications today and
            // two on an earlier day give titles of size 2 and items of size 7.
            return Pair(titles, items)
        }
        // Reached only for empty input: an empty title list and a new empty ArrayList.
        return Pair(emptyList(), ArrayList())
    }
}
