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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start: Robolectric plays the host. Launches the manifest's launcher activity, runs the
 * main looper in real time, and prints the screen (and saves a PNG where the graphics mode is
 * NATIVE) at start and after each step of -Dlaunch.steps, steps separated by ';':
 * {@code type:ID=text}, {@code click:ID}, {@code menu:ID} (drawer or options item), {@code back},
 * {@code wait:MS}. Not part of the test suite: run it with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
  final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  int shot;

  @Test
  public void launch() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    System.out.println("== " + app.getClass().getName() + " started; launching " + launch.getComponent().getClassName());
    start(launch);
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

  void follow() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
      if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
        System.out.println("== activity started: " + next.getComponent().getClassName());
        start(next);
      } else {
        System.out.println("== intent for another app (recorded by the host): " + next);
      }
    }
    while (stack.size() > 0 && current().isFinishing()) {
      System.out.println("== activity finished: " + current().getClass().getName());
      stack.pop().pause().stop().destroy();
      if (stack.size() > 0) stack.peek().restart().resume();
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
    int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
    View v = id == 0 ? null : root().findViewById(id);
    if (v == null && dialog() != null && id != 0) v = current().getWindow().getDecorView().findViewById(id);
    if (v == null) throw new IllegalArgumentException("no view with id " + idName + " on screen");
    return v;
  }

  Object step(String step) throws Exception {
    String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
    if (step.startsWith("type:")) {
      ((TextView) find(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
      return true;
    } else if (step.startsWith("click:")) {
      return find(arg).performClick();
    } else if (step.startsWith("menu:")) {
      android.app.Application app = RuntimeEnvironment.getApplication();
      int id = app.getResources().getIdentifier(arg, "id", app.getPackageName());
      NavigationView nav = findNavigation(current().getWindow().getDecorView());
      if (nav != null && nav.getMenu().findItem(id) != null) return nav.getMenu().performIdentifierAction(id, 0);
      return shadowOf(current()).clickMenuItem(id);
    } else if (step.equals("back")) {
      Dialog d = dialog();
      if (d != null) d.onBackPressed(); else current().onBackPressed();
      return true;
    } else if (step.startsWith("wait:")) {
      run(Long.parseLong(arg));
      return true;
    }
    throw new IllegalArgumentException("unknown step " + step);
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
    System.out.println(line);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
  }
}
