package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the OneSignal push SDK, which no registry serves: push notifications are a service
 * that can't be had here. It keeps what the app hands it and logs it; nothing is sent anywhere.
 */
public class OneSignal {
  public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

  static LOG_LEVEL logLevel = LOG_LEVEL.WARN;
  static Context appContext;
  static String appId;
  static String externalUserId;

  public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    logLevel = logCatLevel;
  }

  public static void initWithContext(Context context) {
    appContext = context.getApplicationContext();
  }

  public static void setAppId(String newAppId) {
    appId = newAppId;
    log("app id " + newAppId);
  }

  public static void setExternalUserId(String id) {
    externalUserId = id;
    log("external user id " + id);
  }

  static void log(String message) {
    if (logLevel.compareTo(LOG_LEVEL.INFO) >= 0) Log.i("OneSignal", message);
  }
}
