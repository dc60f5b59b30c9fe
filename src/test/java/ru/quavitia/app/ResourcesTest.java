/*
 * Robolectric checks over the generated R class and the packaged resources: every constant maps
 * back to its own type and name, selected config values read back, each raw file opens, each
 * drawable loads, and the launcher mipmap is an adaptive icon.
 */
package ru.quavitia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdInRIsTheResourceOfItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String kind = type.getSimpleName();
            for (Field field : type.getFields()) {
                // Dots in style names become underscores in R field names, so they are restored
                // before comparing; for example, Theme_App_SplashScreen becomes
                // Theme.App.SplashScreen.
                String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals("ru.quavitia.app:" + kind + "/" + name, res.getResourceName(field.getInt(null)));
            }
        }
        // An id with no string resource behind it must throw NotFoundException rather than return
        // a value.
        assertThrows(Resources.NotFoundException.class, () -> res.getString(R.string.app_name + 1));
    }

    @Test
    public void settingsReadBack() {
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    }

    @Test
    public void bundledRawFilesOpenAndDrawablesLoad() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            // Try-with-resources closes each stream, and opening it is enough to show the raw file
            // is packaged.
            try (InputStream in = res.openRawResource(field.getInt(null))) {
                assertNotNull(in);
            }
        }
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
        }
        // The icon is loaded by its own id because mipmaps are not among the R.drawable fields
        // looped over above.
        assertTrue(res.getDrawable(R.mipmap.ic_launcher, null) instanceof AdaptiveIconDrawable);
    }
}
