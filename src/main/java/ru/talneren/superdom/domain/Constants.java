/*
 * Groups app-wide constants as static fields: integer request, permission, form and notification
 * codes, plus string keys and labels that other code refers to by name.
 */
package ru.talneren.superdom.domain;

public final class Constants {
    public static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    public static final String WEEK = "week";
    public static final String MONTH = "month";
    public static final String DAY = "day";
    public static final String OPEN_DEAL_PZ_FROM_NOTIFICATION = "open_deal_pz_from_notification";
    public static final String OPEN_NEWS_FEED_PZ_DATA = "open_publiczone_data";

    /**
     * BOOKING fills code 2 in the booking action sequence 1–5 below, between RECEIVED and
     * CANCELED.
     */
    public static final int BOOKING = 2;

    /* Действия над бронированием имеет свой номер-код */
    public static final int RECEIVED = 1;
    public static final int CANCELED = 3;
    public static final int CONFIRMATION = 4;
    public static final int CONFIRMED = 5;
    /**
     * Values repeat across groups: CAMERA_REQUEST_CODE and CAMERA_PERMISSION_CODE are both 0, and
     * SERVICE_DETAILS_REQUEST_CODE and PAYMENT_REQUEST_CODE are both 3. A handler that receives
     * several of these must tell them apart by context as well as value.
     */
    public static final int CAMERA_REQUEST_CODE = 0;
    public static final int GALLERY_REQUEST_CODE = 1;
    public static final int CAMERA_PERMISSION_CODE = 0;
    public static final int GALLERY_PERMISSION_CODE = 1;
    public static final int OPEN_PROJECT_OBJECT_ACTIVITY_REQUEST = 1;
    public static final int CALENDAR_REQUEST_CODE = 2;
    /**
     * This field is not final, so code can reassign it at runtime. Its initial value 1 matches
     * OPEN_PROJECT_OBJECT_ACTIVITY_REQUEST.
     */
    public static int OPEN_PROJECT_OBJECT_DETAILS_ACTIVITY_REQUEST = 1;
    public static final int SERVICE_DETAILS_REQUEST_CODE = 3;
    public static final int PAYMENT_REQUEST_CODE = 3;
    public static final int PASS_RETRY_REQUEST_CODE = 4;
    public static final int PERMANENT_PASS_RETRY_REQUEST_CODE = 5;
    public static final int SINGLE_PAY_REQUEST_CODE = 6;
    public static final int CLOSE_BOOKING_COMPLETE_PUBLIC_ZONE = 111;
    public static final int BOOKING_RESULT_BACK_CODE = 601;
    public static final String BOOKING_FLOW_ACTION_GO_MY_PLACES = "go_my_places";
    /**
     * Form and retry ids run consecutively from 1001 to 1005.
     */
    public static final int PASS_FORM_ID = 1001;
    public static final int PERMANENT_PASS_FORM_ID = 1002;
    public static final int PRETENSION_FORM_ID = 1003;
    public static final int PASS_RETRY_ID = 1004;
    public static final int PERMANENT_PASS_RETRY_ID = 1005;
    /**
     * The currency sign is held as a one-character string, ready for concatenation with amounts.
     */
    public static final String RUBBLE_SYMBOL = "₽";
    public static final String SHOW_PROGRESS_IN_WELCOME_ACTIVITY = "show_progress_in_welcome_activity";
    public static final int SIP_SERVICE_PUSH_ID = 132;
    public static final int HANDS_FREE_PUSH_ID = 234;
    public static final int RECAPTCHA_SCREEN_RESULT = 66;
    public static final int AUTO_COMPLETE_REGISTRATION = 543;
}
