/*
 * Robolectric tests that load the app's own packaged resources and manifest. The first walks every
 * generated resource id, then checks a few specific values. The second confirms the manifest's
 * label and icon point at those resources, and that the build is a debug build.
 */
package com.dorbevik.xiaoxiaole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Every field of the nested R classes is a static int, so a null receiver works.
                int id = field.getInt(null);
                // The name returned must match the package, the type class's simple name and the
                // field, e.g. string/app_name.
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        res.getResourceName(id));
                if (type == R.drawable.class) {
                    assertNotNull(field.getName(), res.getDrawable(id, null));
                }
            }
        }
        assertEquals("xiaoxiaole", res.getString(R.string.app_name));
        // getColor returns packed ARGB, so the leading FF is full opacity.
        assertEquals(0xFF90EE90, res.getColor(R.color.gc_light_green, null));
        try (InputStream sound = res.openRawResource(R.raw.opening_sound)) {
            // read() returns -1 only at end of stream, so this proves the raw file is non-empty.
            assertNotEquals(-1, sound.read());
        }
    }

    @Test
    public void hostLoadsTheAppFromItsManifest() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.icon, info.icon);
        assertTrue(BuildConfig.DEBUG);
    }
}
