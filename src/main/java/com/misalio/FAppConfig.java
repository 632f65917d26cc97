/*
 * Application subclass that on start publishes itself through a static field, creates or reuses
 * the shared preference and download-database singletons, then starts the Facebook and OneSignal
 * SDKs and relaxes the VM policy.
 */
package com.misalio;

import android.app.Application;
import android.os.StrictMode;

import com.onesignal.OneSignal;

import app.download.DownloadDbHelper;
import app.config.Preferences;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public class FAppConfig extends Application {
    public  Preferences dataStore;
    public DownloadDbHelper cacheStore;
    public static FAppConfig instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so the static handle is ready as soon as onCreate starts
        // its work.
        instance=this;
        if (Preferences.instance == null) {
            Preferences.instance = new Preferences(this);
        }
        dataStore=Preferences.instance;
        if (DownloadDbHelper.instance == null) {
            DownloadDbHelper.instance = new DownloadDbHelper(this);
        }
        cacheStore= DownloadDbHelper.instance;
        // The SDK is initialized before activateApp logs the app activation.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(FAppConfig.this,null);
        // A VmPolicy built with no detect calls turns off VM-level StrictMode checks.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Enable verbose OneSignal logging.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }
}
