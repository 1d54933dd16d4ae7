package th.taldazo.toyota.application;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dmap.tmex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 422;
  public static final String VERSION_NAME = "4.0.0";
  // Fields from the variant
  public static final String APP_VERSION = "4.0.0";
  public static final String APP_PACKAGE_PRIVILEGE = "th.co.dmap.roojai";
  public static final String APP_PACKAGE_TCONNECT = "th.co.dmap.smartGBOOK_TH1111";
  public static final String APP_ACTION_FROM = "TmexAppAndroid";
  public static final String APP_CALENDAR_BIRTHDAY = "01-01-2007";
  public static final String APP_PLATFROM_NAME = "ANDROID";
  public static final String APP_PROJECT_NAME = "TMEX";
  public static final String CONTRACT_TEL = "02-000-0000";
  public static final Integer SERVICE_TIMEOUT = 120000;
  public static final String LOG_TAG = "TMEX";
  public static final String ACCESS_KEY = "YOUR_ACCESS_KEY";
  public static final String BASE_URL = "https://www.app.example";
  public static final String TMEX_REST = "https://www.app.example/tmextermapi/api/";
  public static final String TMEX_ASMX = "https://www.app.example/MobileWebServices/Tmex.asmx";
  public static final String SSO_ASMX = "https://www.app.example/SSO/Authentication/MobileSSO.asmx";
  public static final String IMG_DEACTIVE_URL = "https://www.app.example/tmex/portals/0/img/popup/fixPopup.jpg";
  public static final Double HILIGHT_BOTTOM_RATIO = 0.37;
  public static final Double HILIGHT_MIDDLE_RATIO = 0.48;
  public static final Double HILIGHT_TOP_RATIO = 0.58;
  public static final Double LIST_HEIGHT_RATIO = 0.418;
  public static final Integer LIST_PROMOTION_MAXROW = 0;
  public static final Integer PAGEVIEW_LOOP_MAXSIZE = 10000;
  public static final Integer PAGEVIEW_AUTO_TIMEDELAY = 5000;
  public static final Integer APP_IMAGE_UPLOADSIZE = 150;
  public static final String PROMOTION_ID = "9A2B0AC072E9422A818FD973F439F4BE,3E5692E42CDB4962A5B989DFC07F5A96";
  public static final String PROMOTION_LIMIT = "50000,50000";
}
