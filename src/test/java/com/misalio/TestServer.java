package com.misalio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The stand-in server that every test shares: the app's Retrofit holders are static and keep the
 * first base URL, so one server serves the whole run.
 */
public final class TestServer {
  static StandInServer server;

  public static synchronized StandInServer get() {
    if (server == null) {
      retrofitOnMainThread();
      server = StandInServer.start(0);
      System.setProperty("misalio.server", server.baseUrl());
    }
    return server;
  }

  /**
   * The host's part: on a device Retrofit sees the Dalvik VM and delivers replies on the main
   * thread. Under Robolectric it would see a plain JVM and call back on OkHttp's threads, where
   * LiveData.setValue throws. Retrofit picks its platform once, when its Platform class loads, so
   * the VM name is Dalvik for that moment only (OkHttp, loaded later, keeps the JVM platform).
   */
  public static void retrofitOnMainThread() {
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform", true, TestServer.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    } finally {
      System.setProperty("java.vm.name", vm);
    }
  }

  /** Runs the main looper until the condition holds (network replies are posted to it). */
  public static void until(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Waits until the LiveData is set, and returns its value (which may be null). */
  public static <T> T await(LiveData<T> data) {
    until(data::isInitialized);
    return data.getValue();
  }
}
