/*
 * Routes clicks to unrelated screens by type. Type 0 is a binder-adapter list item, 2 a download
 * dialog button, 5 a banner image that opens a web page, and 8 a clear-cache action in user
 * settings. Any other type toggles an arrow on a value-team row. Nothing is kept between clicks:
 * each click rereads the holder position and the dialog's fields.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;

import app.update.DownloadPermissionCallback;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.permissions.XXPermissions;
import com.evbevia.qiuce.data.bean.Banner;
import com.evbevia.qiuce.databinding.ActivityUserSettingBinding;
import com.evbevia.qiuce.databinding.DialogDownloadBinding;
import com.evbevia.qiuce.databinding.ItemValueItemBinding;
import com.evbevia.qiuce.ui.download.DownLoadDialog;
import com.evbevia.qiuce.ui.main.mine.setting.UserSettingActivity;
import com.evbevia.qiuce.ui.main.value.ValueTeamView;
import com.evbevia.qiuce.ui.web.WebActivity;
import com.evbevia.qiuce.webscoket.bean.CheckUpdateBean;

/**
 * 按 type 分发的点击事件监听器。
 */
public final class SwitchClickListener implements View.OnClickListener {

    /**
     * What first and second hold depends on type. Each case casts them to its own types, so a mismatched
     * pairing throws ClassCastException on click.
     */
    public final Object first;
    public final Object second;

    public final int type;

    public SwitchClickListener(Object o, Object o2, int type) {
        this.first = o;
        this.second = o2;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Any type other than 0, 2, 5 or 8 reaches the default branch, which needs first to be an
        // ItemValueItemBinding and second a ValueTeamView.
        switch (type) {
            //BaseBinderAdapter 列表子项点击事件
            case 0: {
                BaseViewHolder holder = (BaseViewHolder) first;
                BaseBinderAdapter adapter = (BaseBinderAdapter) second;
                int position = holder.getBindingAdapterPosition();
                // Unbound holders report -1 and are ignored. Otherwise the header count is
                // removed, so adapter position 4 with 1 header is data item 3, which is passed to
                // the binder for the holder's view type.
                if (position != -1) {
                    int index = position - adapter.getHeaderLayoutCount();
                    adapter.getItemBinder(holder.getItemViewType())
                            .onClick(holder, v, adapter.getData().get(index), index);
                }
            }
            break;
            //下载弹框点击事件
            case 2: {
                DownLoadDialog dialog = (DownLoadDialog) first;
                DialogDownloadBinding binding = (DialogDownloadBinding) second;
                CheckUpdateBean checkUpdateBean = dialog.checkUpdateBean;
                //有安装包信息时申请存储权限
                if (checkUpdateBean.getApkinfo() != null) {
                    // The result comes back later through DownloadPermissionCallback, which gets
                    // the dialog and binding. The request does not wait for the user, so the code
                    // below runs before the user answers.
                    XXPermissions.with(dialog.requireContext())
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new DownloadPermissionCallback(dialog, binding));
                }
                // The dialog's own click listener runs on every press, whether or not package info
                // exists. The dialog closes only when getDismissible is true.
                View.OnClickListener listener = dialog.getClickListener();
                listener.onClick(v);
                if (dialog.getDismissible()) {
                    dialog.dismiss();
                }
            }
            break;
            //轮播图跳转事件
            case 5: {
                // The ImageView is used only to get a Context for starting the web page with the
                // banner.
                WebActivity.Launcher.startWithBanner(((ImageView) first).getContext(), (Banner) second);
            }
            break;
            //用户设置用户清除缓存
            case 8: {
                // Here first is the activity and second the binding.
                ((UserSettingActivity) first).onClearCacheClick((ActivityUserSettingBinding) second);
            }
            break;
            //盘口
            default:
                ((ValueTeamView) second).onRenderArrowClick((ItemValueItemBinding) first, (ValueTeamView) second, v);
                break;
        }
    }
}
