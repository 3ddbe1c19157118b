/*
 * Downloads an APK through UpdateUtils as a Runnable and stores the resulting file. It reports
 * start, success and failure to the handler as message codes, then starts installation.
 */
package app.update;

import java.util.Objects;
import android.content.Context;
import android.os.Handler;
import android.widget.SeekBar;

public final class DownloadTask implements Runnable {
    public final Handler handler;
    public final String downloadUrl;
    public final String appName;
    public final SeekBar seekBar;
    public final Context context;

    public DownloadTask(Handler handler, String downloadUrl, String appName, SeekBar seekBar, Context context)
    {
        this.handler = handler;
        this.downloadUrl = downloadUrl;
        this.appName = appName;
        this.seekBar = seekBar;
        this.context = context;
    }

    @Override
    public final void run() {
        Handler handler = this.handler;
        String downloadUrl = this.downloadUrl;
        String appName = this.appName;
        SeekBar seekBar = this.seekBar;
        Context mContext = this.context;
        Objects.requireNonNull(handler, "$handler");
        Objects.requireNonNull(downloadUrl, "$downURL");
        Objects.requireNonNull(appName, "$appName");
        Objects.requireNonNull(seekBar, "$seekBar");
        Objects.requireNonNull(mContext, "$mContext");

        // Any exception from the download or the install is caught and reported as 10000, so an
        // install that fails after the download succeeded sends 10001 and then 10000.
        try {
            handler.sendEmptyMessage(10002);
            UpdateUtils utils = UpdateUtils.INSTANCE;
            // The downloaded file is stored in the shared UpdateUtils instance before installApk
            // is called with only the context.
            utils.setApkFile(utils.downloadApk(downloadUrl, appName, seekBar, handler));
            handler.sendEmptyMessage(10001);
            utils.installApk(mContext);
        } catch (Exception exception) {
            handler.sendEmptyMessage(10000);
        }
    }
}
