/*
 * Collects a feedback entry (a category, text, a contact and up to three compressed photos),
 * submits it through the view model, then switches to a result panel that counts down and closes
 * the screen. Photo picking goes from the choose button through a rationale dialog, a storage
 * permission request and the picture chooser. The chooser's result comes back in onActivityResult,
 * where it is compressed and appended to the adapter, which holds the list of attached image
 * paths. The publish button validates the input first. Only the request's success callback
 * switches the view and starts the timer, and onDestroy cancels that timer.
 */
package com.evbevia.qiuce.ui.main.mine.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.ext.showMessageDialog
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityFeedbackBinding
import net.liangcesd.qc.R
import app.util3.HideOnEndListener
import app.util3.ImageCompressor
import app.util3.PictureChooser
import app.util3.ShowOnStartListener

/**
 * 帮助和反馈
 */
class FeedBackActivity :
    BaseActivity<FeedbackModel, ActivityFeedbackBinding>(R.layout.activity_feedback) {

    /**
     * Holds the attached image paths. Its data list is what doRequest sends and what the
     * three-image limit counts.
     */
    private val nodeAdapter: FeedBackImageAdapter by lazy { FeedBackImageAdapter() }

    companion object {
        private const val REQUEST_CAMERA_PERMISSION = 1002
        private const val REQUEST_STORAGE_PERMISSION = 1003

        /**
         * Request code passed to every chooser launch and checked in onActivityResult to recognise
         * the picked image.
         */
        private const val FLAG_CHOOSE_IMG = 2

        fun launch(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    /**
     * Category index set by the radio group, from 0 to 3. It stays 0 until the user changes the
     * selection.
     */
    private var type = 0
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var countDownTimer: CountDownTimer? = null
    private val filePathList: MutableList<String> = mutableListOf()
    private var selectType = 0

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.also {
            it.tvLinkCenter.setOnClickListener {
                finish()
            }
            it.tvChoosepic.setOnClickListener {
                // 最多可选3张图片
                if (nodeAdapter.data.size >= 3) {
                    Toast.makeText(this, "最大选择3张", Toast.LENGTH_SHORT).show()
                } else {
                    // Only the confirm listener is given, so the permission flow in changePic
                    // starts only when the user confirms.
                    showMessageDialog(message = "意见反馈上传选择照片需要获取存储/相机权限",
                        title = "意见反馈权限申请",
                        confirmText = "是",
                        listener = {
                            changePic(FLAG_CHOOSE_IMG)
                        }
                    )
                }
            }
            it.tvPublish.setOnClickListener {
                // Nothing is sent unless both the content and the contact pass isInputValid. Each
                // failure shows its own toast.
                if (isInputValid()) {
                    doRequest()
                }
            }
            it.recycler.run {
                layoutManager =
                    LinearLayoutManager(this@FeedBackActivity, LinearLayoutManager.HORIZONTAL, false)
                // Registers the delete icon so the child-click listener below fires for it.
                // Removing by position drops that path from the list sent later, which frees a
                // slot under the three-image limit.
                nodeAdapter.addChildClickViewIds(R.id.iv_del)
                nodeAdapter.setOnItemChildClickListener { _, _, position ->
                    nodeAdapter.removeAt(position)
                }
                adapter = nodeAdapter
            }

        }
        initRadioBUtton()
        // Starts on the form panel with no animation.
        updateView(0)
    }

    private fun isInputValid(): Boolean {

        // 判断是否填写反馈意见
        val content = mBinding.etContent.text.toString()
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(BaseApp.appContext, "未填写反馈意见!", Toast.LENGTH_LONG).show()
            return false
        }

        // 判断是否填写联系方式
        val phone = mBinding.etPhone.text.toString()
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(BaseApp.appContext, "未填写联系方式!", Toast.LENGTH_LONG).show()
            return false
        }

        val emailPattern =
            "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"
        // Digits only, with the first digit from 1 to 9, and 3 to 12 digits in total because
        // matches needs the whole string. For example, 13800000000 passes, while 0123 and 12 do
        // not.
        val phonePattern = "[1-9]\\d{2,11}"

        // 使用Regex来创建正则表达式对象
        val emailRegex = Regex(emailPattern)
        val phoneRegex = Regex(phonePattern)

        // 判断手机号/邮箱格式有没有问题
        if (!phone.matches(emailRegex) && !phone.matches(phoneRegex)) {
            Toast.makeText(BaseApp.appContext, "联系方式有误!", Toast.LENGTH_LONG).show()
            return false
        }

        return true
    }

    /**
     * Type 0 shows the form and hides the result panel at once. Any other value slides the result
     * panel in from the right and the form out to the left, attaching a listener to each
     * animation.
     */
    private fun updateView(type: Int) {
        if (type == 0) {
            mBinding.svFirst.visibility = if (type == 0) View.VISIBLE else View.GONE
            mBinding.llNext.visibility = if (type == 0) View.GONE else View.VISIBLE
        } else {
            val nextLl = mBinding.llNext
            val introLl = mBinding.svFirst

            val pushInAnimation = AnimationUtils.loadAnimation(
                this,
                com.evbevia.lib_base.R.anim.fragment_push_right_in
            )
            nextLl.startAnimation(pushInAnimation)
            pushInAnimation.setAnimationListener(ShowOnStartListener(nextLl))

            val pushOutAnimation =
                AnimationUtils.loadAnimation(this, com.evbevia.lib_base.R.anim.fragment_push_left_out)
            introLl.startAnimation(pushOutAnimation)
            pushOutAnimation.setAnimationListener(
                HideOnEndListener(
                    introLl
                )
            )

        }
        this.selectType = type
    }

    private fun countTime(time: Long) {
        //countDownTimer 实现倒数时间效果
        countDownTimer = CountDownSeconds(time, this).start()
    }

    private fun doRequest() {
        val content = mBinding.etContent.text.toString()
        val phone = mBinding.etPhone.text.toString()
        val imageList = nodeAdapter.data
        // The category is sent one-based: the first radio button (type 0) is sent as 1, and the
        // fallback type 3 is sent as 4. The result panel and the five-second countdown start only
        // when the callback runs.
        mViewModel.fetchHelpFeedback(this.type + 1, content, imageList, phone) {
            updateView(1)
            countTime(5000)
        }

    }


    class CountDownSeconds(time: Long, private val activity: FeedBackActivity) :
        CountDownTimer(
            time,
            1000
        ) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds by integer division, so 4987 ms left shows as 4s.
            activity.mBinding.tvTime.text =
                "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            activity.mBinding.tvTime.text = "0s"
            // Closes the screen automatically once the result panel has shown for the full time.
            activity.finish()
        }


    }

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (requestCode == FLAG_CHOOSE_IMG && resultCode == Activity.RESULT_OK && data != null) {
            var imagePath: String? = null
            val uri = data.data
            // A URI with an authority is treated as a content URI and resolved through the DATA
            // column. One without an authority is treated as a file URI, and its path is used
            // directly.
            if (!TextUtils.isEmpty(uri?.authority)) {
                val cursor = contentResolver.query(uri!!, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                // A missing or empty cursor ends the method with a toast, closing the cursor if
                // there is one.
                if (cursor == null || !cursor.moveToFirst()) {
                    cursor?.close()
                    Toast.makeText(applicationContext, "图片没找到", Toast.LENGTH_SHORT).show()
                    return
                }
                imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                cursor.close()
            } else {
                imagePath = uri?.path
            }

            if (!imagePath.isNullOrEmpty()) {
                val listOf: MutableList<String> = mutableListOf()
                listOf.add(imagePath)
                // The single path is compressed first. Each returned path is then appended to the
                // adapter, so the list holds the compressed copies.
                ImageCompressor.compressImages(this, listOf, object : ImageCompressor.CompressCallback {
                    override fun success(result: List<String?>?) {
                        for (path in result!!) {
                            changeStatus(path!!)
                        }
                    }
                })
                return
            }

            // Reached when no path could be obtained from the URI.
            Toast.makeText(BaseApp.appContext, "图片选择失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun changeStatus(path: String) {
        nodeAdapter.addData(path)
    }

    /**
     * On Android 6 and later, a denied storage permission triggers a request, and the answer
     * re-enters this method through onRequestPermissionsResult. Otherwise the chooser opens
     * directly.
     */
    private fun showSelectPictureMenu(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasStoragePermission = ContextCompat.checkSelfPermission(
                this,
                storagePermission
            )

            if (hasStoragePermission == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(storagePermission),
                    REQUEST_STORAGE_PERMISSION
                )
                return
            }
        }
        //选择图片
        PictureChooser.choosePicture(activity, FLAG_CHOOSE_IMG)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Both request codes lead to the same outcome: a grant reopens the picking flow, and a
        // refusal only shows a toast pointing to settings.
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //有权限
                    showSelectPictureMenu(this)
                } else {
                    Toast.makeText(
                        this,
                        "您禁止了权限,请在设置中打开",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            REQUEST_STORAGE_PERMISSION -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //有权限
                    showSelectPictureMenu(this)
                } else {
                    Toast.makeText(
                        this,
                        "您禁止了权限,请在设置中打开",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it cannot update views or call finish after the activity is gone.
        countDownTimer?.cancel()

    }

    var cameraPermission: String = Manifest.permission.CAMERA
    var storagePermission: String = Manifest.permission.WRITE_EXTERNAL_STORAGE
    var menegePermission: String = Manifest.permission.MANAGE_EXTERNAL_STORAGE


    /**
     * Asks for MANAGE_EXTERNAL_STORAGE through XXPermissions. The chooser opens only when every
     * requested permission is granted. A denial shows a dialog whose confirm button opens the
     * permission settings page for the denied permissions.
     */
    fun changePic(code: Int) {
        XXPermissions.with(this)
            .permission(menegePermission)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        PictureChooser.choosePicture(this@FeedBackActivity, FLAG_CHOOSE_IMG)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    showMessageDialog(message = "选择照片需要获取存储权限,请允许",
                        title = "权限申请",
                        confirmText = "是",
                        listener = {
                            XXPermissions.startPermissionActivity(
                                this@FeedBackActivity,
                                permissions
                            )
                        }
                    )
                }

            })
    }


    val observe = Observer<Any> { finish() }

    private fun initRadioBUtton() {
        mBinding.rgType.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<View>(checkedId) as RadioButton
            // Maps the checked button to the category index: rbType1 to 0, rbType2 to 1, rbType3
            // to 2, and any other button to 3.
            val result = when (radioButton) {
                mBinding.rbType1 -> 0
                mBinding.rbType2 -> 1
                mBinding.rbType3 -> 2
                else -> 3
            }
            type = result
        }
    }


}
