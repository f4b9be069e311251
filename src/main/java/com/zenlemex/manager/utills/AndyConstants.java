/*
 * Holds the app's shared constants: web-service endpoint addresses built by appending script names
 * to one base address, action names, integer request codes, request parameter keys, user role
 * names and small flag strings. The nested classes only group values, and callers read them
 * statically, for example Service.LOGIN. Because the nested classes are inner (non-static)
 * classes, in Java before 16 their static fields compile only while they stay compile-time
 * constants: literals, or concatenations of constants such as BASE_URL plus a literal.
 */
package com.zenlemex.manager.utills;

public class AndyConstants {

    /**
     * Ends with a slash, so each Service entry appends a bare script name; changing this one value
     * repoints every endpoint at once.
     */
    public static final String BASE_URL = "https://www.checkinservice.example/webservices/";

    public final static String PREF_NAME = "TicketHungama";

    public final static String DEVICE_TYPE_ANDROID = "android";

    /**
     * Each endpoint is the base address plus one script file name; a new entry must stay a
     * constant expression for this inner class to compile.
     */
    public class Service {
        public static final String LOGIN = BASE_URL + "login.php";
        public static final String RESET_PASS = BASE_URL + "resetpass.php";
        public static final String GET_EVENTS = BASE_URL + "getevents.php";
        public static final String GET_TICKETS = BASE_URL + "gettickets.php";
        public static final String SET_CHECKED_IN = BASE_URL + "setcheckedin.php";
        public static final String SET_CHECKED_IN_NEW = BASE_URL + "setcheckedin-new.php";
        public static final String SET_SYNC = BASE_URL + "setsync.php";
        public static final String ADD_SUB_USER = BASE_URL + "addSubUser.php";
        public static final String GET_MY_SUBUSER = BASE_URL + "getmysubuser.php";
        public static final String SUB_USER_EDIT_PROFILE = BASE_URL + "subusereditprofile.php";
        public static final String SUB_USER_DELETE = BASE_URL + "subUserDelete.php";
        public static final String ORDERDETAILS = BASE_URL + "orderdetails.php";
        public static final String LOGIN_SUB_USER = BASE_URL + "loginSubUser.php";
    }

    /**
     * Plain string labels; CALLTO_TH_SERVICES_FOR_ORDER begins with the full CALLTO_TH_SERVICES
     * text, so a prefix test such as startsWith would match both, while equals tells them apart.
     */
    public class Action {
        public static final String LOGIN = "login";
        public static final String RESET_PASS = "resetpass";
        public static final String GET_EVENTS = "getevents";
        public static final String GET_TICKETS = "gettickets";
        public static final String GET_CHECKED_IN = "getcheckedin";
        public static final String SYNC_DATA = "syncdata";
        public static final String CALLTO_TH_SERVICES = "calltoTHServices";
        public static final String CALLTO_TH_SERVICES_FOR_ORDER = "calltoTHServicesForOrder";
        public static final String GET_ORDER = "getorder";
    }

    /**
     * Each code is a distinct integer from 1 to 14; a new code must take an unused number, such as
     * 15, or two requests would share one code and could not be told apart.
     */
    public class ServiceCode {
        public static final int LOGIN = 1;
        public static final int RESET_PASS = 2;
        public static final int GET_EVENTS = 3;
        public static final int GET_TICKETS = 4;
        public static final int GET_CHECKED_IN = 5;
        public static final int SET_CHECKED_IN_STATUS = 6;
        public static final int SET_CHECKED_IN = 7;
        public static final int SET_SYNC = 8;
        public static final int LOGIN_SUB_USER = 9;
        public static final int ADD_SUB_USER = 10;
        public static final int GET_MY_SUBUSER = 11;
        public static final int SUB_USER_EDIT_PROFILE = 12;
        public static final int SUB_USER_DELETE = 13;
        public static final int ORDERDETAILS = 14;
    }

    /**
     * Key names for request and response fields; TRUE is the four-letter text "true", not a
     * boolean, so it compares only with string values.
     */
    public class Params {
        public static final String REQUEST = "request";
        public static final String USER_INFO = "user_info";
        public static final String ID = "id";
        public static final String DATA = "data";
        public static final String APITOKEN = "apitoken";
        public static final String USER_NAME = "username";
        public static final String PASSWORD = "password";
        public static final String EMAIL = "email";
        public static final String FIRST_NAME = "first_name";
        public static final String LAST_NAME = "last_name";
        public static final String EVENT = "event";
        public static final String CHECK_IN = "checkin";
        public static final String CHECK_OUT = "checkout";
        public static final String ASSIGN_FOR = "assignfor";
        public static final String TOTAL_CHECKED_IN = "total_checkedin";
        public static final String USER_TYPE = "user_type";
        public static final String SUB_USER_ID = "sub_user_id";
        public static final String USER_ID = "user_id";
        public static final String EVENT_ID = "eventid";
        public static final String STATUS = "status";

        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String CHECK_IN_FOR = "checkinfor";
        public static final String CHECK_OUT_FOR = "checkoutfor";
        public static final String ORDERID = "orderid";
        public static final String SET_CHECKED_IN = "setcheckedin";
        public static final String TRUE = "true";
    }

    /**
     * Role names start with a capital letter, and String.equals is case-sensitive, so "admin"
     * would not match ADMIN.
     */
    public final static String ADMIN = "Admin";
    public final static String MANAGER = "Manager";
    public final static String AGENT = "Agent";

    public final static String URL = "url";

    /**
     * Lower-case flag words; comparisons with equals against "Yes" or "YES" fail.
     */
    public final static String YES = "yes";
    public final static String NO = "no";

    public final static String HOME_FRAGMENT_TAG = "homeFragmentTag";


    // request codes for choosing or taking a photo
    public final static int CHOOSE_PHOTO = 112;
    /**
     * Kept distinct from CHOOSE_PHOTO so a result handler can tell which of the two requests
     * returned.
     */
    public final static int TAKE_PHOTO = 113;


}
