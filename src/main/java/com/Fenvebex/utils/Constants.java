/*
 * Process-wide constants and mutable static values shared across the app. They cover user-facing
 * messages, endpoint addresses, preference and storage keys, image URL fragments, login type
 * codes, and ad and payment settings. The non-final fields act as global state that any class can
 * read or overwrite.
 */
package com.Fenvebex.utils;

public class Constants {

    public static final String UserNameAuth = "YOUR_AUTH_USERNAME";
    public static final String PasswordAuth = "YOUR_AUTH_PASSWORD";
    /**
     * Not final, so this flag starts false and any class may change it at runtime.
     */
    public static boolean Check = false;

    public static final String NETWORK_ERROR = "No Internet Connection Available";
    public static final String SOMETHING_WENT_WRONG = "Something went wrong";
    public static final String RegionMessage = "Content not Available for this region";
    /**
     * Starts empty and, being non-final, can be assigned at runtime.
     */
    public static String IMG_URL = "";
    public static final String RSA_KEY_URL = "https://cmspublisher.vendor.example/ccavenue/GetRSA.php";
    public static final String REDIRECT_URL = "https://api.vendor.example/app_payment";
    /**
     * Holds the same address as REDIRECT_URL.
     */
    public static final String CANCEL_URL = "https://api.vendor.example/app_payment";
    public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans";
    public static final String ABOUT_US_URL = "https://clients.vendor.example/aboutusp.php";
    public static final String FAQ_URL = "https://clients.vendor.example/faqp.php";
    public static final String CONTACT_US_URL = "https://www.vendornet.example/contact-us";
    public static final String PRIVACYPOLICY = "https://clients.vendor.example/privacypolicyp.php";
    public static final String LIVE_DATA_LIST = "live_data_list";


    public static String CHUNKDIR = "ChunkProject";

    public static String BASE_PREF = "ChunkPref";

    public static String BRIGHTNESS_FLOAT_PREF = "chunk_float_brightness";
    public static String BASIC_CIPHER_KEY = "YOUR_CIPHER_KEY";

    public static final int FULL_RESOLUTION = 100;

    public static final String KEY_DEVICEID = "KEY_DEVICEID";

    public static final String KEY_DEVICE = "KEY_DEVICE";

    public static final String KEY_COUNTRY = "KEY_COUNTRY";

    public static final String KEY_OPERATOR = "KEY_OPERATOR";

    public static final String KEY_MODEL = "KEY_MODEL";

    /**
     * Has no initialiser, so it stays null until some class assigns it.
     */
    public static String COUNTRY_CODE;

    public static final String KEY_HOMELIST = "homelist";

    public static final String KEY_CAROUSEL = "carouseList";
    public static final String KEY_CONTINUE_WATCHING = "continueWatching";

    public static final String KEY_ROOT_RECOMEND_LIST = "KEY_ROOT_RECOMEND_LIST";

    /**
     * HIEGHT and WIDTH both start at 0 until they are assigned at runtime.
     */
    public static int HIEGHT;

    public static int WIDTH;

    /**
     * Each of these fragments ends in '=' so a value can be appended straight after it.
     */
    public static final String KEY_HIEGHT = "/height=";

    public static final String KEY_WIDTH = "/width=";

    public static final String KEY_QUALITY = "/quality=";

    public static final String IS_PHONE = "PHONE";

    public static final String IS_TABLET_600 = "TABLET600";

    public static final String IS_TABLET_720 = "TABLET720";

    /**
     * Both broadcast receivers read this value and check it against 1. It starts at 0.
     */
    public static int STATE = 0;

    /**
     * The three login codes, 10, 20 and 30, are distinct, so one int can name the login type. They
     * are not final, so they can be reassigned.
     */
    public static int FB_LOGIN = 10;

    public static int G_LOGIN = 20;

    public static int T_LOGIN = 30;

    public static final String PARENT_NAME = "parentName";

    public static final String CAT_NAME = "catName";

    public static final String VIEW_TYPE = "viewType";

    public static final String DEVICE_OS = "Android";

    public static final String THUMB = "thumb";

    /**
     * Uses the same string as KEY_COUNTRY, so both keys point at the same stored entry.
     */
    public static final String KEY_LOCATION = "KEY_COUNTRY";

    public static final String KEY_ADMOB = "ADMOB";

    public static final String KEY_ADSENSE = "ADSENSE";

    public static final String KEY_ADCOLONY = "ADCOLONY";

    /**
     * Differs from AD_COLONY_VIDEO, so the two can be told apart when passed through the same int
     * parameter.
     */
    public static final int AD_MOB_INTERSTITIAL = 912;

    public static final String AD_COLONY_APP_ID = "YOUR_ADCOLONY_APP_ID";

    public static final String AD_COLONY_ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";


    public static final String CATID_KEY = "KEY_CATID";

    public static final String PARENT_KEY = "KEY_PARENTID";
    public static final int AD_COLONY_VIDEO = 911;
    public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";

    public static final String SECRET_KEY = "YOUR_SECRET_KEY";


    public static final String ACCESS_CODE = "YOUR_ACCESS_CODE";

    public static final String PARTNER_ID = "YOUR_PARTNER_ID";

    public static final String SHARE_LINK = "http://media.example/watch/";

    /**
     * Non-final and starts at 0.
     */
    public static int LIVE_STATUS=0;
    public static final double RATIO = 0.56;




}
