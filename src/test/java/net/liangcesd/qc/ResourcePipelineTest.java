/*
 * Checks that the resource number for app_name is the same across three R classes: this package's,
 * com.evbevia.qiuce's and com.evbevia.lib_base's. It then resolves that number through the
 * Robolectric application context to both its entry name and its string.
 */
package net.liangcesd.qc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** aapt's R and the first commit's R give a resource one number, and that number resolves at run time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {
    @Test
    public void resourceKeepsTheFirstCommitsNumber() {
        assertEquals(com.evbevia.qiuce.R.string.app_name, R.string.app_name);
        assertEquals(com.evbevia.qiuce.R.string.app_name, com.evbevia.lib_base.R.string.app_name);
        Context context = ApplicationProvider.getApplicationContext();
        // getResourceEntryName throws when the number is absent from the loaded resource table, so
        // this proves the shared number really exists at run time.
        assertEquals("app_name", context.getResources().getResourceEntryName(com.evbevia.qiuce.R.string.app_name));
        assertEquals(context.getString(R.string.app_name), context.getString(com.evbevia.qiuce.R.string.app_name));
    }
}
