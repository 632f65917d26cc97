package com.misalio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start: Robolectric plays the host. Launches the manifest's launcher activity, runs the
 * main looper in real time, and prints the screen (and saves a PNG where the graphics mode is
 * NATIVE) at start and after each step of -Dlaunch.steps, steps separated by ';':
 * {@code type:ID=text}, {@code click:ID} ({@code click:ID#N}: the N-th shown view with the id), {@code menu:ID} (drawer or options item), {@code back},
 * {@code wait:MS}, {@code allow} / {@code deny} (answers the app's last permission request),
 * {@code scan:TEXT} (the camera shows the code scanner a QR code of the text),
 * {@code say:TEXT} (the user says the text to the listening voice input), {@code touch:ID=X,Y}
 * (a finger put down and lifted at X,Y pixels inside the view), {@code swipe:ID=X1,Y1,X2,Y2} (a finger
 * dragged from one point to the other), {@code enter:ID} (the keyboard's action key on a text field);
 * {@code menu:ID} also clicks an item of an open popup menu.
 * Starts the stand-in server of stubs/server first, unless -Dmisalio.server points the
 * app at one already running. Not part of the test suite: run it with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
  final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  int shot;
  android.widget.Toast lastToast;
  Bitmap[] wallpapers = new Bitmap[2];  // the host's system and lock-screen wallpaper last printed
  boolean mediaStore;
  StandInServer server;
  Intent signIn;
  final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
  int serviceStarts;
  final java.util.Map<Activity, Activity> callers = new java.util.HashMap<>();
  final java.util.Map<View, Long> animationsEnded = new java.util.WeakHashMap<>();

  @Test
  public void launch() throws Exception {
    TestServer.retrofitOnMainThread();
    if (System.getProperty("misalio.server") == null) {
      // One command starts the app with what it needs: the stand-in backend, in-process.
      StandInServer server = StandInServer.start(Integer.getInteger("standin.port", 0));
      System.setProperty("misalio.server", server.baseUrl());
      System.out.println("== stand-in server at " + server.baseUrl());
      this.server = server;
    }
    SignInServices.routeGraphApi();
    android.app.Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    System.out.println("== " + app.getClass().getName() + " started; launching " + launch.getComponent().getClassName());
    connectBoundServices(app);
    start(launch);
    print("launch");
    run(Long.getLong("launch.wait", 3000));
    print("start");
    String steps = System.getProperty("launch.steps", "");
    for (String step : steps.split(";")) {
      if (step.isBlank()) continue;
      System.out.println("== step " + step.trim() + " -> " + step(step.trim()));
      run(Long.getLong("launch.wait", 3000));
      print(step.trim());
    }
  }

  /**
   * What the host does at the start and Robolectric leaves out: create the content providers the
   * manifest declares (OkDownload's, which hands the library its context), report free storage
   * (Robolectric's StatFs has none, and downloads check it), and, as Robolectric
   * records bindService without running the service, create the services the manifest declares and
   * hand each binder to the connections that bind it (the app's bound download service).
   */
  @SuppressWarnings("unchecked")
  void connectBoundServices(android.app.Application app) throws Exception {
    android.content.pm.PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(),
        android.content.pm.PackageManager.GET_SERVICES | android.content.pm.PackageManager.GET_PROVIDERS);
    for (android.content.pm.ProviderInfo info : pkg.providers == null ? new android.content.pm.ProviderInfo[0] : pkg.providers) {
      Robolectric.setupContentProvider((Class<? extends android.content.ContentProvider>) Class.forName(info.name), info.authority);
    }
    org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20); // free storage (4 GB)
    android.content.pm.ServiceInfo[] services = pkg.services;
    for (android.content.pm.ServiceInfo info : services == null ? new android.content.pm.ServiceInfo[0] : services) {
      Intent intent = new Intent().setClassName(app, info.name);
      android.os.IBinder binder = Robolectric.buildService(
          (Class<? extends android.app.Service>) Class.forName(info.name), intent).create().get().onBind(intent);
      if (binder != null) shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
    }
  }

  @SuppressWarnings("unchecked")
  void start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    stack.push(Robolectric.buildActivity(cls, intent).setup());
  }

  Activity current() {
    return stack.isEmpty() ? null : stack.peek().get();
  }

  /** Lets the main looper run in real time for ms, following the activities the app starts. */
  void run(long ms) throws Exception {
    long end = SystemClock.uptimeMillis() + ms;
    long realEnd = System.currentTimeMillis() + ms;
    while (System.currentTimeMillis() < realEnd) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(50);
      follow();
    }
    if (SystemClock.uptimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
    follow();
  }

  @SuppressWarnings("unchecked")
  void follow() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
      String name = next.getComponent() == null ? "" : next.getComponent().getClassName();
      if (name.endsWith(".SignInHubActivity") || name.equals("com.facebook.FacebookActivity")) {
        System.out.println("== sign-in screen of a library (answer it with signin:google=EMAIL or signin:facebook=TOKEN): " + next);
        signIn = next;
        continue;
      }
      if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
        System.out.println("== activity started: " + name);
        // A start for a result: the result goes back to the caller when the started activity finishes.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = current() == null ? null : shadowOf(current()).peekNextStartedActivityForResult();
        if (request != null && request.intent.filterEquals(next)) shadowOf(current()).getNextStartedActivityForResult();
        Activity caller = current();
        start(next);
        if (request != null && request.intent.filterEquals(next)) callers.put(current(), caller);
      } else {
        System.out.println("== intent for another app (recorded by the host): " + next);
      }
    }
    for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
      // The host runs the app's started services: created once, then onStartCommand for each start.
      if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) continue;
      String name = next.getComponent().getClassName();
      if (!services.containsKey(name)) {
        System.out.println("== service started: " + name);
        services.put(name, Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(name), next).create());
      }
      services.get(name).withIntent(next).startCommand(0, ++serviceStarts);
    }
    while (stack.size() > 0 && current().isFinishing()) {
      System.out.println("== activity finished: " + current().getClass().getName());
      Activity done = current();
      stack.pop().pause().stop().destroy();
      if (stack.size() > 0) stack.peek().restart().resume();
      Activity caller = callers.remove(done);
      if (caller != null) shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }
    // The host destroys every finished activity, wherever it stands in the stack.
    for (java.util.Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
      ActivityController<? extends Activity> below = it.next();
      if (below.get().isFinishing() && below != stack.peek()) {
        System.out.println("== activity finished: " + below.get().getClass().getName());
        below.pause().stop().destroy();
        it.remove();
      }
    }
    if (current() != null) surfaces(current().getWindow().getDecorView());
  }

  /**
   * The host's graphics: Robolectric draws no hardware layers, so a TextureView on screen never gets
   * its surface by itself; it is handed one here, as the GPU would. Nor does it draw, so a view
   * whose animation has run out is told here, as drawing would tell it (SwipeRefreshLayout's
   * spinner waits for that before it refreshes), and a scroll moves on only as drawing asks it to
   * (a pager's page turn).
   */
  void surfaces(View v) throws Exception {
    v.computeScroll();
    java.util.List<android.view.animation.Animation> animations =
        ((org.robolectric.shadows.ShadowView) org.robolectric.shadow.api.Shadow.extract(v)).getAnimations();
    android.view.animation.Animation a = animations.isEmpty() ? null : animations.get(animations.size() - 1);
    if (a != null && a.hasEnded() && !Long.valueOf(a.getStartTime()).equals(animationsEnded.put(v, a.getStartTime()))) {
      if (!a.getFillAfter()) v.clearAnimation();
      java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
      end.setAccessible(true);
      end.invoke(v);
    }
    if (v instanceof android.view.TextureView) {
      android.view.TextureView t = (android.view.TextureView) v;
      if (!t.isAvailable() && t.getSurfaceTextureListener() != null && t.isAttachedToWindow()) {
        android.graphics.SurfaceTexture texture = new android.graphics.SurfaceTexture(false);
        t.setSurfaceTexture(texture);
        t.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, t.getWidth(), t.getHeight());
      }
    } else if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) surfaces(((ViewGroup) v).getChildAt(i));
    }
  }

  Dialog dialog() {
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() ? d : null;
  }

  View root() {
    Dialog d = dialog();
    return d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
  }

  View find(String idName) {
    android.app.Application app = RuntimeEnvironment.getApplication();
    if (idName.contains("#")) {  // the N-th shown view with the id, as printed (list rows share ids)
      java.util.List<View> shown = new java.util.ArrayList<>();
      collect(root(), app.getResources().getIdentifier(idName.substring(0, idName.indexOf('#')), "id", app.getPackageName()), shown);
      int n = Integer.parseInt(idName.substring(idName.indexOf('#') + 1));
      if (n < 1 || n > shown.size()) throw new IllegalArgumentException("no view " + idName + " on screen");
      return shown.get(n - 1);
    }
    int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
    java.util.List<View> shown = new java.util.ArrayList<>();
    collect(root(), id, shown);
    if (!shown.isEmpty()) return shown.get(0);  // on screen, not a pager's next page
    View v = id == 0 ? null : root().findViewById(id);
    if (v == null && dialog() != null && id != 0) v = current().getWindow().getDecorView().findViewById(id);
    if (v == null && id != 0) {  // a popup window on screen
      for (View w : popupWindows()) if (v == null) v = w.findViewById(id);
    }
    if (v == null) throw new IllegalArgumentException("no view with id " + idName + " on screen");
    return v;
  }

  java.util.List<View> popupWindows() {
    return ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
        .extract(current().getWindowManager())).getViews();
  }

  /** Clicks the item with the id in a shown popup menu's list (appcompat's popup menus show one). */
  static boolean clickMenuItem(View v, int id) {
    if (!v.isShown()) return false;
    if (v instanceof android.widget.AdapterView) {
      android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v;
      for (int i = 0; i < list.getCount(); i++) {
        if (list.getItemAtPosition(i) instanceof android.view.MenuItem && ((android.view.MenuItem) list.getItemAtPosition(i)).getItemId() == id) {
          return list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
        }
      }
    }
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickMenuItem(((ViewGroup) v).getChildAt(i), id)) return true;
    return false;
  }

  static void collect(View v, int id, java.util.List<View> shown) {
    if (!v.isShown() || offScreen(v)) return;
    if (v.getId() == id) shown.add(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, shown);
  }

  /** Laid out beside the window, e.g. a pager's next page. */
  static boolean offScreen(View v) {
    return v.getWidth() > 0 && v.getHeight() > 0 && !v.getGlobalVisibleRect(new android.graphics.Rect());
  }

  Object step(String step) throws Exception {
    String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
    if (step.startsWith("type:")) {
      ((TextView) find(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
      return true;
    } else if (step.startsWith("click:")) {
      return find(arg).performClick();
    } else if (step.startsWith("enter:")) {
      // The keyboard's action key (search, done, ...) pressed on the text field.
      TextView field = (TextView) find(arg);
      field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
      return true;
    } else if (step.startsWith("menu:")) {
      android.app.Application app = RuntimeEnvironment.getApplication();
      int id = app.getResources().getIdentifier(arg, "id", app.getPackageName());
      for (View w : popupWindows()) if (clickMenuItem(w, id)) return true;  // an open popup menu
      NavigationView nav = findNavigation(current().getWindow().getDecorView());
      if (nav != null && nav.getMenu().findItem(id) != null) return nav.getMenu().performIdentifierAction(id, 0);
      return shadowOf(current()).clickMenuItem(id);
    } else if (step.equals("back")) {
      Dialog d = dialog();
      if (d != null) d.onBackPressed(); else current().onBackPressed();
      return true;
    } else if (step.equals("rotate")) {  // the device is turned: the activity is made again (its layout stays portrait)
      stack.peek().recreate();
      return true;
    } else if (step.startsWith("wait:")) {
      run(Long.parseLong(arg));
      return true;
    } else if (step.startsWith("signin:")) {
      return signIn(arg);
    } else if (step.equals("allow") || step.equals("deny")) {
      // The system's permission dialog: the user answers the app's last permission request.
      org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
      if (request == null) throw new IllegalStateException("no permission request is open");
      int[] results = new int[request.requestedPermissions.length];
      java.util.Arrays.fill(results, step.equals("allow") ? 0 : -1);  // PERMISSION_GRANTED / _DENIED
      if (step.equals("allow")) shadowOf(current().getApplication()).grantPermissions(request.requestedPermissions);
      current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
      return true;
    } else if (step.startsWith("pick:")) {
      // The picker is another app: the user picks the file at this path in it.
      org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(current()).getNextStartedActivityForResult();
      shadowOf(current()).receiveResult(request.intent, Activity.RESULT_OK,
          new Intent().setData(android.net.Uri.fromFile(new File(arg))));
      return true;
    } else if (step.startsWith("photo:") || step.startsWith("video:")) {
      // The device's camera took a photo (or video): the media store lists the file at this path.
      if (!mediaStore) com.misalio.view.FakeMediaStore.install();
      mediaStore = true;
      (step.startsWith("photo:") ? com.misalio.view.FakeMediaStore.images : com.misalio.view.FakeMediaStore.videos).add(new File(arg));
      RuntimeEnvironment.getApplication().getContentResolver().notifyChange(step.startsWith("photo:")
          ? android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI : android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
      return true;
    } else if (step.equals("return")) {
      // The user comes back from the other app (browser, payment page) that the app opened.
      stack.peek().pause().stop().restart().resume();
      return true;
    } else if (step.startsWith("scan:")) {
      return scan(arg);
    } else if (step.startsWith("say:")) {
      // The microphone is a device: the listening voice input hears the text.
      return net.gotev.speech.Speech.getInstance().say(arg);
    } else if (step.startsWith("touch:")) {
      // A finger put down at x,y (pixels inside the view) and lifted.
      View v = find(arg.substring(0, arg.indexOf('=')));
      String[] xy = arg.substring(arg.indexOf('=') + 1).split(",");
      long now = SystemClock.uptimeMillis();
      boolean down = v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN,
          Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
      v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP,
          Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
      return down;
    } else if (step.startsWith("swipe:")) {
      // A finger put down at X1,Y1 (pixels inside the view), moved to X2,Y2 in ten moves and lifted.
      View v = find(arg.substring(0, arg.indexOf('=')));
      String[] p = arg.substring(arg.indexOf('=') + 1).split(",");
      float x1 = Float.parseFloat(p[0]), y1 = Float.parseFloat(p[1]), x2 = Float.parseFloat(p[2]), y2 = Float.parseFloat(p[3]);
      long now = SystemClock.uptimeMillis();
      boolean down = v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x1, y1, 0));
      for (int i = 1; i <= 10; i++) {
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * i, android.view.MotionEvent.ACTION_MOVE,
            x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
      }
      v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 220, android.view.MotionEvent.ACTION_UP, x2, y2, 0));
      return down;
    }
    throw new IllegalArgumentException("unknown step " + step);
  }

  /**
   * The camera is a device: {@code scan:TEXT} shows the open code scanner a picture of a QR code of
   * the text (rendered with zxing). Gives the text the scanner decoded, or null.
   */
  Object scan(String text) throws Exception {
    com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter()
        .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
    Bitmap picture = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
    int[] pixels = new int[code.getWidth() * code.getHeight()];
    for (int y = 0; y < code.getHeight(); y++)
      for (int x = 0; x < code.getWidth(); x++) pixels[y * code.getWidth() + x] = code.get(x, y) ? 0xff000000 : 0xffffffff;
    picture.setPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
    return com.budiyev.android.codescanner.CodeScanner.showPicture(picture);
  }

  /**
   * Answers the open sign-in screen as its service would: {@code google=EMAIL} hands back the
   * account with an ID token (which the stand-in server then accepts for the e-mail),
   * {@code facebook=TOKEN} the login result with that access token; no value cancels.
   */
  Object signIn(String arg) throws Exception {
    String service = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
    String value = arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : "";
    Intent request = signIn;
    if (request == null) throw new IllegalStateException("no sign-in screen is open");
    signIn = null;
    Intent data;
    if (service.equals("google")) {
      String idToken = "google-id-token-" + value;
      if (server != null && !value.isEmpty()) server.addSocialToken(idToken, value);
      data = SignInServices.googleResult(value, idToken);
    } else if (service.equals("facebook")) {
      data = SignInServices.facebookResult(request, value);
    } else {
      throw new IllegalArgumentException("unknown sign-in service " + service);
    }
    shadowOf(current()).receiveResult(request, value.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    return true;
  }

  NavigationView findNavigation(View v) {
    if (v instanceof NavigationView) return (NavigationView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        NavigationView n = findNavigation(((ViewGroup) v).getChildAt(i));
        if (n != null) return n;
      }
    }
    return null;
  }

  void print(String name) throws Exception {
    android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
    if (toast != null && toast != lastToast) {
      System.out.println("== toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
      lastToast = toast;
    }
    String[] screens = {"system", "lock screen"};
    int[] flags = {android.app.WallpaperManager.FLAG_SYSTEM, android.app.WallpaperManager.FLAG_LOCK};
    for (int i = 0; i < 2; i++) {
      Bitmap wallpaper = shadowOf(android.app.WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(flags[i]);
      if (wallpaper != null && wallpaper != wallpapers[i]) {
        System.out.println("== wallpaper set: " + screens[i] + " " + wallpaper.getWidth() + "x" + wallpaper.getHeight());
      }
      wallpapers[i] = wallpaper;
    }
    if (current() == null) {
      System.out.println("== no activity on screen");
      return;
    }
    Dialog d = dialog();
    View root = root();
    System.out.println("== screen '" + name + "': " + (d != null ? "dialog " + d.getClass().getName() + " over " : "")
        + current().getClass().getName());
    tree(root, "");
    if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && root.getWidth() > 0) {
      File out = new File("target/screenshots/" + (++shot) + "-" + name.replaceAll("[^A-Za-z0-9_]", "_") + ".png");
      out.getParentFile().mkdirs();
      Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(b));
      try (FileOutputStream fo = new FileOutputStream(out)) {
        b.compress(Bitmap.CompressFormat.PNG, 100, fo);
      }
      System.out.println("== screenshot: " + out);
    }
  }

  void tree(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (Exception e) {
        line.append(" #").append(v.getId());
      }
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
    if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) {  // the image's resource
      int res = shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId();
      if (res > 0) line.append(" @").append(v.getResources().getResourceEntryName(res));
      else if (((android.widget.ImageView) v).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {  // a loaded picture
        Bitmap b = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) v).getDrawable()).getBitmap();
        line.append(" [bitmap ").append(b.getWidth()).append('x').append(b.getHeight()).append(']');
      }
    }
    if (v instanceof android.widget.ProgressBar && !((android.widget.ProgressBar) v).isIndeterminate()) {
      line.append(" [").append(((android.widget.ProgressBar) v).getProgress()).append('/').append(((android.widget.ProgressBar) v).getMax()).append(']');
    }
    System.out.println(line);
    if (offScreen(v)) {
      System.out.println(indent + "  (off screen)");
      return;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
  }
}
