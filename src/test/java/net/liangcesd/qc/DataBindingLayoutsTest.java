/*
 * Inflates every layout listed in the generated data-binding mapper, in the app theme, and checks
 * which binding class comes back. The expected class name is the layout name turned to PascalCase
 * plus "BindingImpl". Mismatches and exceptions are collected rather than thrown, so one run
 * reports every failing layout.
 */
package net.liangcesd.qc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import com.evbevia.qiuce.DataBinderMapperImpl;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every layout that the app's data-binding mapper knows inflates into its own binding class. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        // The theme wrapper lets themed attributes in the layouts resolve during inflation.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_WanAndroid);
        LayoutInflater inflater = LayoutInflater.from(context);
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            StringBuilder expected = new StringBuilder();
            // For example "activity_main" becomes "ActivityMain", so the expected class is
            // ActivityMainBindingImpl.
            for (String part : name.split("_")) expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            try {
                // No parent and no attaching, so each layout inflates on its own.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                if (!binding.getClass().getSimpleName().equals(expected + "BindingImpl")) failed.add(name + " -> " + binding.getClass().getSimpleName());
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // The floor keeps an empty or shrunken lookup from letting the test pass with nothing
        // checked.
        assertTrue(layouts.size() > 100);
        assertEquals("layouts that do not inflate into their binding", new ArrayList<String>(), failed);
    }
}
