package com.misalio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.misalio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
  @Test
  public void launcherShowsSplashLogoAndProgress() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.misalio");
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_logo).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
    assertSame(((SplashActivity) activity).ivLogo, activity.findViewById(R.id.iv_logo));
    // lifecycle-runtime reads the app's own copy of its R: the pinned id must hold the owner.
    assertSame(activity, activity.getWindow().getDecorView().getTag(0x7f0a0449));
  }
}
