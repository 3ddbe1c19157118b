/*
 * Shows the signed-in user's avatar, nickname, profile and formatted phone, opens the screens that
 * edit them, and replaces the avatar through a camera or album pick followed by a system crop. The
 * avatar path runs: popup, then a listener that checks permissions (or asks through showDialog and
 * resumes in onRequestPermissionsResult), then imageCapture or PictureChooser.choosePicture, then
 * onActivityResult hands the picture to startPhotoZoom, and the crop result goes to setPicToView,
 * which saves a JPEG and passes its path to the view model. PictureChooser.pictureUri must be set
 * before the camera returns, and crop_uri must be set before the crop returns. The views refresh
 * whenever userInfoLiveData emits, and a true value on checkedLiveData closes the screen.
 */
package com.evbevia.qiuce.ui.main.mine.userinfo

import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ext.formatPhone
import net.liangcesd.qc.R
import app.popup.HeadIconPopup
import app.util3.PictureChooser

import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.ActivityUserInfoEditBinding
import com.evbevia.qiuce.ui.main.mine.nick.UpdateUserNameActivity
import com.evbevia.qiuce.ui.main.mine.password.UpdatePasswordActivity
import com.evbevia.qiuce.ui.main.mine.phone.ChangePhoneActivity
import com.evbevia.qiuce.ui.main.mine.profile.UpdateUserProfileActivity

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 *  编辑用户界面
 */
class UserInfoEditActivity : BaseActivity<UserInfoEditModel, ActivityUserInfoEditBinding>(R.layout.activity_user_info_edit) {
    /**
     * Created on first use; the album and camera listeners and the permission handler all dismiss
     * this same instance.
     */
    private val mPhotoPopupWindow by lazy { HeadIconPopup(this) }

    override fun createObserve() {
        super.createObserve()
        // 用户信息变化后刷新界面
        App.appViewModel.userInfoLiveData.observe(this) { refreshUserInfo(it) }
        // observeForever is not tied to this lifecycle, so onDestroy must remove the observer;
        // otherwise the LiveData keeps a reference to this finished activity.
        App.appViewModel.checkedLiveData.observeForever(observer)
    }

    /**
     * The click on btnCamera goes to openNickNameEdit. updateUserInfo fills the views once from
     * the cached user, before any LiveData emission.
     */
    override fun initView(bundle: Bundle?) {
        mBinding.btnPicture.setOnClickListener { showPhotoPopup(it) }
        mBinding.btnCamera.setOnClickListener { openNickNameEdit(it) }
        mBinding.llUpdateProfile.setOnClickListener { openProfileEditor(it) }
        mBinding.llUpdatePhone.setOnClickListener { openChangePhone(it) }
        mBinding.llUpdatePassword.setOnClickListener { openPasswordUpdate(it) }
        updateUserInfo()
    }

    /**
     * Set by startPhotoZoom just before the crop is launched and read when
     * REQUEST_SMALL_IMAGE_CUTTING returns; it lives only in this instance.
     */
    private var crop_uri: Uri? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled, so a cancelled camera, album or crop does nothing here.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_CAPTURE -> {// 相机回调
                    // Relies on imageCapture having stored pictureUri before the camera started;
                    // the !! throws if it is null.
                    startPhotoZoom(PictureChooser.pictureUri!!)
                }

                REQUEST_IMAGE_GET -> {// 相册回调
                    // The album returns the picked image as data.data; a missing intent or Uri is
                    // ignored.
                    data?.let {
                        data.data?.let {
                            startPhotoZoom(it)
                        }
                    }
                }

                // The crop app writes to crop_uri through EXTRA_OUTPUT and return-data is false,
                // so the result intent's data is not read.
                REQUEST_SMALL_IMAGE_CUTTING -> {// 图片裁剪回调
                    // 直接上传裁剪后的地址
                    setPicToView(crop_uri)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Picks the output Uri by SDK level. Below N (24) it uses a file Uri; from N through Q (29) it
     * uses a FileProvider content Uri under "<package>.fileprovider" with a read grant; above Q it
     * inserts a new MediaStore JPEG row named after the file, so imageFile itself is not written.
     * For example, SDK 30 takes the MediaStore branch.
     */
    private fun imageCapture() {
        val imageFile = File(PictureChooser.imageDir, IMAGE_FILE_NAME)
        val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        //低于android 7.0直接转换为Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val autority = "$packageName.fileprovider"
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                PictureChooser.pictureUri = FileProvider.getUriForFile(this, autority, imageFile)
                photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.name)
                values.put(MediaStore.Images.Media.DESCRIPTION, imageFile.name)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                PictureChooser.pictureUri = this@UserInfoEditActivity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
        } else {
            PictureChooser.pictureUri = Uri.fromFile(imageFile)
        }
        // With EXTRA_OUTPUT the camera writes the full image to this Uri, which onActivityResult
        // then reads back from pictureUri.
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, PictureChooser.pictureUri)
        Log.e("PhontUtils", "before take photo" + PictureChooser.pictureUri.toString())
        startActivityForResult(photoIntent, REQUEST_IMAGE_CAPTURE)
    }

    /**
     * 弹出选择照片框
     */
    private fun showPhotoPopup(view: View?) {
        // Listeners are attached again on every show and hold this activity.
        mPhotoPopupWindow.setAlbumButtonListener(AlbumListener(this))
        mPhotoPopupWindow.setCamerButtonListener(CameraListener(this))
        mPhotoPopupWindow.showPopupWindows()
    }

    /**
     * @param uri
     * @description 保存Bitmap到本地
     */
    private fun setPicToView(uri: Uri?) {
        // Decodes the cropped image, writes it as imageDir/Icon/user_head_icon.jpg at JPEG quality
        // 100 (overwriting any earlier one), then uploads that path. A null Uri or a failed decode
        // returns without saving.
        var bitmap: Bitmap? = null
        if (uri != null) {
            try {
                // If decoding fails, bitmap stays null and nothing is saved or uploaded.
                val bitmap1 = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                bitmap = bitmap1
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            if (bitmap == null) {
                return
            }
            // When external storage is not mounted, nothing is saved or uploaded and no message is
            // shown.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val dirFile = File(PictureChooser.imageDir, "Icon")
                // A failed mkdirs is only logged; the FileOutputStream below then throws, which
                // ends in the failure toast.
                if (!dirFile.exists()) {
                    val success = dirFile.mkdirs()
                    if (!success) {
                        Log.d(mSimpleName, "in setPicToView->文件夹创建失败")
                    } else {
                        Log.d(mSimpleName, "in setPicToView->文件夹创建成功")
                    }
                }
                val headPortraitFile = File(dirFile, IMAGE_FILE_NAME)
                Log.d("result", headPortraitFile.path)
                try {
                    val outputStream: FileOutputStream = FileOutputStream(headPortraitFile) //写处理后的数据到另一个文件
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream) //把数据写入文件
                    outputStream.flush()
                    outputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "头像保存失败", Toast.LENGTH_SHORT).show()
                    // Returning here keeps a failed save from being uploaded.
                    return
                }
                // 直接上传裁剪后的地址
                mViewModel.featchUserHeadimg(headPortraitFile.path);
            }
        }
    }

    /**
     * @param permissionName
     * @param requestPermission
     * @param permissionCode
     * @description 显示弹窗
     */
   private fun showDialog(permissionName: String, requestPermission: String, requestPermission2:Array<String>, permissionCode:Int) {
        // requestPermission is only text inside the message; requestPermission2 holds the
        // permissions actually requested, and permissionCode (200 album, 300 camera) comes back to
        // onRequestPermissionsResult. Cancel does nothing and leaves the popup open.
        AlertDialog.Builder(this).setMessage("""
             为保证您${permissionName}功能的正常使用，需要使用您的：${requestPermission}权限，
             拒绝或取消不影响使用其他服务
             """.trimIndent()).setPositiveButton("确定") { dialog, which ->
            ActivityCompat.requestPermissions(this@UserInfoEditActivity, requestPermission2, permissionCode) //再次申请
        }
                .setNegativeButton("取消") { dialog, which -> }.create().show()
    }

    /**
     * @param uri
     * @description 调用系统裁剪接口,对保存文件的路径进行配置
     */
    private fun startPhotoZoom(uri: Uri) {
        // Deletes and recreates an empty crop.jpg each time; failures there are only printed. Up
        // to Q the crop writes to a file Uri of crop.jpg; above Q it writes to a new MediaStore
        // row named crop.jpg.
        Log.d(mSimpleName, "Uri = $uri")
        val cropImage = File(PictureChooser.imageDir, "crop.jpg")
        try {
            if (cropImage.exists()) {
                cropImage.delete()
                Log.e(mSimpleName, "delete")
            }
            cropImage.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            crop_uri = Uri.fromFile(cropImage)
        } else {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, cropImage.name)
            values.put(MediaStore.Images.Media.DESCRIPTION, cropImage.name)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            crop_uri = this@UserInfoEditActivity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }

        // 调用系统裁剪接口,对保存文件的路径进行配置
        val intent = Intent("com.android.camera.action.CROP")
        // From N the source is usually a content Uri (FileProvider or album), so the crop app
        // needs read access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        // 设置宽高比例
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        // 设置裁剪图片宽高
        intent.putExtra("outputX", 300)
        // A 1:1 aspect ratio with a 300x300 output gives a square avatar of that size.
        intent.putExtra("outputY", 300)
        intent.putExtra("scale", true)
        // With return-data false, the crop result is read from crop_uri rather than returned as a
        // bitmap in the intent.
        intent.putExtra("return-data", false)
        Log.e(mSimpleName, "cropUri = $crop_uri")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, crop_uri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        startActivityForResult(intent, REQUEST_SMALL_IMAGE_CUTTING)
    }

    /**
     * 相册回调
     */
    private class AlbumListener(private val mActivity: UserInfoEditActivity) : HeadIconPopup.OnItemClickListener {
        override fun setOnItemClick(any: Any?) {
            // The album path needs only storage permission; without it the dialog asks with code
            // 200.
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mActivity.showDialog("相册", "存储", arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 200)
            } else {
                mActivity.mPhotoPopupWindow.dismiss()
                PictureChooser.choosePicture(mActivity, REQUEST_IMAGE_GET)
            }
        }
    }

    /**
     * 拍照回调
     */
    private class CameraListener(private val mActivity: UserInfoEditActivity) : HeadIconPopup.OnItemClickListener {
        override fun setOnItemClick(any: Any?) {
            // The camera path needs both CAMERA and storage; if either is missing, the dialog asks
            // for both with code 300.
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mActivity.showDialog("拍照", "相机和存储", arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 300)
            } else {
                mActivity.mPhotoPopupWindow.dismiss()
                mActivity.imageCapture()
            }
        }
    }

    /**
     * @param requestCode
     * @param permissions
     * @param grantResults
     * @description 权限回调
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Codes 200 and 300 match the listeners. Only grantResults[0] is checked, which is CAMERA
        // for code 300, so camera granted with storage denied still calls imageCapture. Every
        // branch dismisses the popup.
        when (requestCode) {
            200 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPhotoPopupWindow.dismiss()
                    PictureChooser.choosePicture(this, REQUEST_IMAGE_GET)
                } else {
                    mPhotoPopupWindow.dismiss()
                    Toast.makeText(this, "您禁止了存取权限,请在设置中打开", Toast.LENGTH_SHORT).show()
                }
            }

            300 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPhotoPopupWindow.dismiss()
                    imageCapture()
                } else {
                    mPhotoPopupWindow.dismiss()
                    Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 信息改变观察者
     */
    private val observer by lazy {
        // A true value closes this screen and false is ignored. The lazy delegate keeps one
        // instance, so the observer removed in onDestroy is the one registered.
        Observer { it: Boolean ->
            if (it) {
                finish();
            }
        }
    }

    private fun updateUserInfo() {
        // A null user leaves the views as they are. The default_profile drawable shows while
        // loading, on a load error and when headimg is null.
        UserManager.getUser()?.let { u->
            val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.default_profile)
                .error(R.drawable.default_profile)
                .fallback(R.drawable.default_profile)
            Glide.with(this@UserInfoEditActivity).load(u.headimg).apply(options).into(mBinding.userHeadIcon);
            mBinding.sivUpdateNickTag.text = u.nick;
            mBinding.sivUpdateHeightWeightTag.text = u.profile
            mBinding.sivUpdateTeamTag.text = u.phone.formatPhone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and pairs with the observeForever in createObserve.
        App.appViewModel.checkedLiveData.removeObserver(observer)
    }

    // 显示头像变化
    private fun refreshUserInfo(o: Any?){
        // The emitted value is ignored; the data is always read again from UserManager.
        updateUserInfo();
    }

    /**
     * The clicked view is not used by this or the following openers.
     */
    private fun openNickNameEdit(view: View) {
        // 打开编辑昵称页面
        UpdateUserNameActivity.launch(this);
    }

    private fun openProfileEditor(view: View) {
        // 打开身高体重编辑页面
        UpdateUserProfileActivity.launch(this)
    }

    private fun openChangePhone(view: View) {
        // 打开手机号编辑页面
        ChangePhoneActivity.launch(this)
    }

    private fun openPasswordUpdate(view: View) {
        // 打开密码修改页面
        UpdatePasswordActivity.launch(this)
    }

    /**
     * Activity request codes 0, 1 and 2 are distinct so onActivityResult can tell the results
     * apart. The permission codes 200 and 300 are separate literals.
     */
    companion object {
        /**
         * @property REQUEST_CHANGE_USER_NICK_NAME
         * 修改用户昵称的响应代码
         */
        private const val REQUEST_CHANGE_USER_NICK_NAME = 10

        //打开照相机的requestCode
        private const val REQUEST_IMAGE_CAPTURE = 1

        //上传手机相册图片的requestCode
        private const val REQUEST_IMAGE_GET = 0

        //裁剪图片的requestCode
        private const val REQUEST_SMALL_IMAGE_CUTTING = 2

        /**
         * Used both for the camera file in imageDir and for the saved avatar in imageDir/Icon; the
         * different directories keep them apart.
         */
        private const val IMAGE_FILE_NAME = "user_head_icon.jpg"

        /**
         * Starts the screen with no extras; everything it shows comes from UserManager.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserInfoEditActivity::class.java))
        }
    }

}
