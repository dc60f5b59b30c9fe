/*
 * Drives the app the way a launcher would: it resolves the package's launch intent, builds the
 * activity that intent names through its lifecycle, and checks its class, title, running and
 * declared themes, window background and icon.
 */
package ru.quavitia.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityUnderAppTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null if the package declares no launcher activity, which would fail on the next
        // line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("ru.quavitia.app");
        Class<? extends Activity> launched =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the setTheme call in onCreate has already
        // taken effect.
        Activity activity = Robolectric.buildActivity(launched, launch).setup().get();

        assertEquals(MainActivity.class, launched);
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.AppTheme, activity.getThemeResId());
        TypedValue background = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(R.color.activityBackground, background.resourceId);
        // The manifest still declares the splash theme for this activity; only the running
        // instance switched to AppTheme.
        assertEquals(R.style.Theme_App_SplashScreen,
                context.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
        assertEquals(R.mipmap.ic_launcher, context.getApplicationInfo().icon);
    }
}
