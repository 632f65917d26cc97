package com.misalio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import app.api.FallbackRetrofitHolder;
import app.api.MainRetrofitHolder;
import app.api.SecondaryRetrofitHolder;
import app.api.ThirdRetrofitHolder;
import app.data.AccountServiceHolder;
import app.data.ApiClient;
import app.data.ApiClient2;
import app.data.FileHostClient;
import app.data.FileSearchClient;
import app.data.FileServiceHolder;
import app.data.MovieSiteClient;
import app.data.PaymentServiceHolder;
import app.data.ShareRepository;
import butterknife.internal.DebouncingOnClickListener;
import com.facebook.FacebookSdk;
import standin.StandInServer;

/**
 * The stand-in server of the tests. Each test may take a freshly seeded one (fresh()), so that no
 * test sees another's changes; the app's static clients are then dropped, to be built again
 * against it.
 */
public final class TestServer {
  static StandInServer server;

  /** The current server, started on first use. */
  public static synchronized StandInServer get() {
    return server != null ? server : fresh();
  }

  /** Stops the current server, starts a freshly seeded one and points the app's clients at it. */
  public static synchronized StandInServer fresh() {
    retrofitOnMainThread();
    // At each app start the Facebook SDK asks Google Play services for the advertising id on one
    // of AsyncTask's threads and waits for the binding forever: the host records bindService and
    // never connects it. A thread of its own for each of its tasks keeps AsyncTask's pool free.
    FacebookSdk.setExecutor(task -> {
      Thread thread = new Thread(task);
      thread.setDaemon(true);
      thread.start();
    });
    if (server != null) server.stop();
    server = StandInServer.start(0);
    System.setProperty("misalio.server", server.baseUrl());
    MainRetrofitHolder.retrofit = null;
    FallbackRetrofitHolder.retrofit = null;
    SecondaryRetrofitHolder.retrofit = null;
    ThirdRetrofitHolder.retrofit = null;
    ShareRepository.instance = null;
    ApiClient.instance = null;
    ApiClient2.instance = null;
    FileHostClient.instance = null;
    FileServiceHolder.instance = null;
    AccountServiceHolder.instance = null;
    PaymentServiceHolder.instance = null;
    MovieSiteClient.instance = null;
    FileSearchClient.instance = null;
    enableClicks();
    return server;
  }

  /**
   * ButterKnife's debounced clicks share one static flag that a main-looper task sets again; a
   * test that ends before that task runs would leave every later click dropped.
   */
  public static void enableClicks() {
    try {
      java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
      enabled.setAccessible(true);
      enabled.setBoolean(null, true);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Posts a JSON body to the server, as the app's session cookie, and returns the reply. */
  public static JSONObject post(String path, String session, JSONObject body) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(get().baseUrl() + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    if (session != null) c.setRequestProperty("Cookie", "session_id=" + session);
    try (OutputStream out = c.getOutputStream()) {
      out.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    try (Scanner in = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
      return new JSONObject(in.useDelimiter("\\A").next());
    }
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
