package net.liangcesd.qc;

import android.app.Activity;
import com.evbevia.qiuce.data.local.CacheManager;
import com.evbevia.qiuce.ui.main.MainActivity;
import com.evbevia.qiuce.ui.splash.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.view.MenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): Robolectric's part and no more. It starts the backend replacement,
 * points the app's server setting at it, starts the launcher activity, agrees on the consent
 * panel, and for each screen it shows prints the screen's text and writes its picture to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartApp {
    @Test
    public void run() {
        System.out.println("backend " + AppRun.backend().baseUrl());
        SplashActivity splash = AppRun.start(SplashActivity.class, null);
        show(splash, "1-splash");
        splash.mBinding.negButton.performClick();
        MainActivity main = AppRun.follow(splash, MainActivity.class);
        AppRun.await(() -> CacheManager.INSTANCE.getLastSign().trim().length() > 0, 15000);
        AppRun.await(() -> false, 3000);
        show(main, "2-main");
        BottomNavigationView nav = main.mBinding.bottomNavigationView;
        for (int i = 0; i < nav.getMenu().size(); i++) {
            MenuItem item = nav.getMenu().getItem(i);
            if (!item.isVisible()) continue;
            nav.setSelectedItemId(item.getItemId());
            AppRun.await(() -> false, 2000);
            show(main, "3-tab-" + (i + 1));
        }
    }

    private static void show(Activity activity, String name) {
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + AppRun.text(activity));
        System.out.println("   picture: " + AppRun.picture(activity, name));
    }
}
