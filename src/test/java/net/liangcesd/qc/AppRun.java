package net.liangcesd.qc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import com.evbevia.lib_base.data.local.IpManager;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app the way a user does under Robolectric: the backend replacement started once, the
 * app's server setting pointed at it, activities started from the intents the app sends, and
 * what each screen shows read back (text and a picture).
 */
public final class AppRun {
    private static Backend backend;

    private AppRun() {}

    /** The backend replacement, started on first use; the app's server setting points at it. */
    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        IpManager.INSTANCE.getMmkv().encode("data_default_ip_and_port", backend.baseUrl());
        return backend;
    }

    /**
     * From the launcher to the main screen the way a user gets there: the splash with consent
     * given once, then MainActivity, waiting until the server has handed out a sign.
     */
    public static com.evbevia.qiuce.ui.main.MainActivity main() {
        backend();
        com.evbevia.qiuce.data.local.CacheManager.INSTANCE.saveAgreePrivacyAgreement(true);
        com.evbevia.qiuce.data.local.CacheManager.INSTANCE.saveFirstUse(false);
        com.evbevia.qiuce.data.local.CacheManager.INSTANCE.setLastSign(" ");
        // The app's activity registry is static: a main screen of an earlier test would stop the splash.
        app.observer2.ActivityRegistry.activities.clear();
        com.evbevia.qiuce.ui.main.MainActivity main = follow(start(com.evbevia.qiuce.ui.splash.SplashActivity.class, null),
                com.evbevia.qiuce.ui.main.MainActivity.class);
        if (!await(() -> com.evbevia.qiuce.data.local.CacheManager.INSTANCE.getLastSign().trim().length() > 0, 15000))
            throw new AssertionError("no sign from the server");
        return main;
    }

    /** Clicks the first visible view under root whose text is exactly text, then idles. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no visible \"" + text + "\" in " + String.join(" | ", texts(root)));
        v.performClick();
        idle();
    }

    /** Taps the first visible view under root whose text is exactly text, as a finger does (see tap(View)). */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no visible \"" + text + "\" in " + String.join(" | ", texts(root)));
        tap(v);
    }

    /**
     * A finger's tap at the centre of the view's place on its window, once scrolled into sight: the
     * view must have a size and lie within the window, and the touch goes to the window's root,
     * which hands it to whatever is there, then idles.
     */
    public static void tap(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true); // scrolled to, as a user does
        idle();
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        if (v.getWidth() <= 0 || v.getHeight() <= 0 || x >= root.getWidth() || y >= root.getHeight() || x < 0 || y < 0)
            throw new AssertionError(v + " is " + v.getWidth() + "x" + v.getHeight() + " at " + at[0] + "," + at[1]
                    + " in a window of " + root.getWidth() + "x" + root.getHeight());
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    /** Whether bar, a screen's title bar (the project's TitleLayout), shows the title and its back arrow. */
    public static boolean titleBar(View bar, String title) {
        return texts(bar).contains(title) && bar.findViewById(net.liangcesd.qc.R.id.iv_back).getWidth() > 0;
    }

    /** Taps v, which must open a date picker, and returns the picker that shows, readable. */
    public static android.app.DatePickerDialog datePicker(View v) {
        tap(v);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (!(d instanceof android.app.DatePickerDialog) || !d.isShowing()) throw new AssertionError(v + " opened no date picker: " + d);
        // on a window of its own (not see-through over the list), its buttons' words not white on white
        if (d.getWindow().getDecorView().getBackground().getOpacity() == android.graphics.PixelFormat.TRANSPARENT
                || ((android.app.DatePickerDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).getCurrentTextColor() == android.graphics.Color.WHITE)
            throw new AssertionError("the date picker's days or buttons do not show");
        return (android.app.DatePickerDialog) d;
    }

    /** The view shows each of its labels and none of the words of an id (the layouts' default texts before). */
    public static void labels(View view, List<String> shown, List<String> idWords) {
        List<String> t = texts(view);
        if (!t.containsAll(shown) || t.stream().anyMatch(idWords::contains)) throw new AssertionError(shown + " / " + idWords + " in " + t);
    }

    /**
     * A finger put on the upper quarter of the view and drawn dy px down in ten moves, then lifted (dy 0 is a touch
     * that stays), a frame's time apart; the view must have a size.
     */
    public static void pull(View v, float dy) {
        if (v.getWidth() <= 0 || v.getHeight() <= 0) throw new AssertionError(v + " is " + v.getWidth() + "x" + v.getHeight());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 4f;
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y + dy * Math.min(i, 10) / 10f, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        T activity = c.setup().get();
        idle();
        return activity;
    }

    /** The activity that the app started last, started in turn. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
        if (next == null) throw new AssertionError("no activity was started from " + from);
        if (!next.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + expected.getName());
        return start(expected, next);
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper while background work (network, sockets) finishes, until the condition holds. */
    public static boolean await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return condition.getAsBoolean();
    }

    /** The views of the given type under v, v itself first, in layout order. */
    public static <T extends View> List<T> views(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    /** Whether the views are shown with a size on one line: each across the first one's middle, left to right without overlap. */
    public static boolean inLine(List<? extends View> views) {
        android.graphics.Rect first = null, last = null;
        for (View v : views) {
            int[] xy = new int[2];
            v.getLocationInWindow(xy);
            android.graphics.Rect r = new android.graphics.Rect(xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight());
            if (first == null) first = r;
            if (!v.isShown() || r.isEmpty() || r.top > first.centerY() || first.centerY() >= r.bottom || (last != null && last.right > r.left)) return false;
            last = r;
        }
        return true;
    }

    /** The texts of the visible text views on the screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static String text(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Writes a picture of the activity's window to target/screens/NAME.png. */
    public static File picture(Activity activity, String name) {
        return picture(activity.getWindow().getDecorView(), name);
    }

    /** Writes a picture of a window's root view (a dialog's, say) to target/screens/NAME.png. */
    public static File picture(View root, String name) {
        int w = root.getWidth() > 0 ? root.getWidth() : 720, h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
