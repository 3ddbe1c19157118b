/*
 * A two-panel screen for sending a complaint. The user picks a category (codes 100 to 108), writes
 * a description and a contact, and may attach up to three images. On submit, the input is
 * validated and passed to the view model. Its callback slides in a second panel and starts a
 * five-second countdown that closes the activity. Each image goes from a permission request to
 * PictureChooser, then onActivityResult resolves its path, ImageCompressor shrinks it, and
 * changeStatus adds it to nodeAdapter, whose data is later read by doRequest.
 */
package com.evbevia.qiuce.ui.main.mine.complaints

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
import com.evbevia.lib_base.R.anim
import com.evbevia.lib_base.ext.showMessageDialog
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityComplaintsReportBinding
import com.evbevia.qiuce.ui.main.mine.feedback.FeedBackImageAdapter
import net.liangcesd.qc.R
import app.util3.HideOnEndListener
import app.util3.ImageCompressor
import app.util3.PictureChooser
import app.util3.ShowOnStartListener
import com.evbevia.lib_base.widgets.RadioGroupX

/**
 * The view model and binding come from BaseActivity, which is given the activity_complaints_report
 * layout.
 */
class ComplaintsReportActivity :
    BaseActivity<ComplaintsReportModel, ActivityComplaintsReportBinding>(
        R.layout.activity_complaints_report
    ) {

    companion object {
        /**
         * Starts the screen with a plain intent and no extras, so each launch begins on the form
         * panel with category 100.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ComplaintsReportActivity::class.java)
            context.startActivity(intent)        }

        private const val REQUEST_CAMERA_PERMISSION = 1002
        private const val REQUEST_STORAGE_PERMISSION = 1003
        /**
         * Request code given to PictureChooser and matched in onActivityResult; both places must
         * use the same value for a picked image to be handled.
         */
        private const val FLAG_CHOOSE_IMG = 2
    }

    /**
     * Kept so onDestroy can cancel a running countdown; otherwise ReportCountdown could still call
     * finish and write to the binding after the activity is destroyed.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Records the panel last shown by updateView: 0 for the form, 1 for the success panel.
     */
    private var selectType = 0
    private val nodeAdapter by lazy { FeedBackImageAdapter() }
    private val filePathList: MutableList<String> = arrayListOf()
    /**
     * Category code sent with the report; it starts at 100, the code of the first radio button,
     * and is replaced by the listener set in initRadioBUtton.
     */
    private var type = 100
    var cameraPermission = Manifest.permission.CAMERA
    var storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    var menegePermission = Manifest.permission.MANAGE_EXTERNAL_STORAGE
    /**
     * Asks XXPermissions for MANAGE_EXTERNAL_STORAGE and opens the picker only when every
     * requested permission is granted; the pick then returns through onActivityResult under
     * FLAG_CHOOSE_IMG.
     */
    private fun changePic(type: Int) {
        XXPermissions.with(this)
            .permission(menegePermission)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if(all){
                        PictureChooser.choosePicture(this@ComplaintsReportActivity, FLAG_CHOOSE_IMG)
                    }

                }
                // On denial, a dialog explains the need, and its confirm action opens the system
                // settings page for the denied permissions.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    showMessageDialog("选择照片需要获取存储权限,请允许", "权限申请", "是", {
                        XXPermissions.startPermissionActivity(this@ComplaintsReportActivity, permissions)
                    }, 48)
                }
            })
    }

    val observe = Observer<Any> {
        finish()
    }

    /**
     * Replaces the stored timer with a new ReportCountdown and starts it right away; it ticks once
     * per second.
     */
    private fun countTime(totalTime:Long) {
        countDownTimer = ReportCountdown(totalTime).also { it.start() }
    }

        /**
         * Sends the description, contact, current image paths and category code to the view model.
         * The success callback switches to panel 1 and starts the five-second close countdown.
         */
        private fun doRequest() {
            val content = mBinding.etProblemDes.text.toString()
            val email = mBinding.etContactWay.text.toString()
            val allData = nodeAdapter.data
            mViewModel.fetchHelpFeedback( type, content, allData, email) {
                updateView(1)
                countTime(5000L)
            }
        }

        /**
         * Checks run in order and stop at the first failure, each with its own toast: empty
         * description, then empty contact, then a contact that fits neither format.
         */
        private fun isInputValid(): Boolean {
            if (TextUtils.isEmpty(mBinding.etProblemDes.text.toString())) {
                Toast.makeText(BaseApp.appContext, "未填写反馈意见!", Toast.LENGTH_LONG).show()
                return false
            }
            val email = mBinding.etContactWay.text.toString()
            if (TextUtils.isEmpty(email)) {
                Toast.makeText(BaseApp.appContext, "未填写联系方式!", Toast.LENGTH_LONG).show()
                return false
            }
            //校验传入的是否是正确的邮箱或QQ号
            val emailRegex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"
            // A QQ number here is 3 to 12 digits with no leading zero. Because matches() needs the
            // whole string to fit, "10001" passes, while "0123" and "12" fail.
            val qqRegex = "[1-9]\\d{2,11}"
            val isEmail = email.matches(emailRegex.toRegex())
            val isQQ = email.matches(qqRegex.toRegex())
            if (!isEmail && !isQQ) {
                Toast.makeText(BaseApp.appContext, "联系方式有误!", Toast.LENGTH_LONG).show()
                return false
            }
            return true
        }
        /**
         * On Android 6.0 and later, a missing storage permission triggers a runtime request and
         * returns; onRequestPermissionsResult calls this again once the permission is granted.
         * Otherwise the picker opens directly.
         */
        private fun showSelectPictureMenu(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        storagePermission
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(storagePermission), REQUEST_STORAGE_PERMISSION
                    )
                    return
                }
            }
            PictureChooser.choosePicture(activity, FLAG_CHOOSE_IMG)

        }

        /**
         * Type 0 shows the form and hides the success panel at once. Any other value slides the
         * success panel in from the right and the form out to the left; the listeners make each
         * view visible when its animation starts or gone when it ends.
         */
        private fun updateView(type: Int) {
            if (type == 0) {
                mBinding.svFirst.visibility = if (type == 0) View.VISIBLE else View.GONE
                mBinding.llNext.visibility = if (type == 0) View.GONE else View.VISIBLE
            } else {
                val inView = mBinding.llNext
                val outView = mBinding.svFirst
                val inAnim = AnimationUtils.loadAnimation(
                    this,
                    anim.fragment_push_right_in
                )
                inView.startAnimation(inAnim)
                inAnim.setAnimationListener(ShowOnStartListener(inView))
                val outAnim = AnimationUtils.loadAnimation(
                    this,
                    anim.fragment_push_left_out
                )
                outView.startAnimation(outAnim)
                outAnim.setAnimationListener(HideOnEndListener(outView))
            }
            selectType = type
        }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            tvChoosepic.setOnClickListener {
                onAddImageClick()
            }
            tvPublish.setOnClickListener {
                onSubmitClick()
            }
            tvLinkCenter.setOnClickListener {
                onBackClick()
            }
            recycler.layoutManager = LinearLayoutManager(
                this@ComplaintsReportActivity,
                LinearLayoutManager.HORIZONTAL, false
            )
            // The delete icon in each image item removes that entry, which also frees a slot under
            // the three-image limit in onAddImageClick.
            nodeAdapter.run {
                addChildClickViewIds(R.id.iv_del)

                setOnItemChildClickListener { _, _, position ->
                    removeAt(position)
                }
            }
            recycler.adapter = nodeAdapter
        }
        initRadioBUtton()
        // Opens on the form panel, with no animation.
        updateView(0)
    }
        private fun onAddImageClick() {
            // Allows at most three attached images; a fourth attempt shows a toast and never
            // reaches the permission dialog.
            val size = nodeAdapter.data.size
            if (size >= 3) {
                Toast.makeText(this@ComplaintsReportActivity, "最大选择3张", Toast.LENGTH_SHORT).show()
                return
            }
            // The explanation dialog comes first; changePic, and with it the permission request,
            // runs only if the user confirms.
            showMessageDialog("上传选择照片需要获取存储/相机权限",
                "权限申请",
                "是",
                { changePic(2) },
                48
            )
        }

        /**
         * Submits only when isInputValid passes; otherwise its toast is the only feedback.
         */
        fun onSubmitClick() {
            if (isInputValid()) {
                doRequest()
            }
        }

        private fun onBackClick() {
            finish()
        }
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picks under FLAG_CHOOSE_IMG that return an intent are handled;
        // cancellations and other request codes are ignored.
        if (requestCode == FLAG_CHOOSE_IMG && resultCode == Activity.RESULT_OK && data != null) {
            val input = data
            val uri = input.data
            var img_path: String?
            img_path = if(!TextUtils.isEmpty(uri?.authority)) {
                val cursor = contentResolver.query(uri!!, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                if (cursor == null || !cursor.moveToFirst()) {
                    cursor?.close()
                    Toast.makeText(applicationContext, "图片没找到", Toast.LENGTH_SHORT).show()
                    return
                }
                val imgPath= cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                cursor.close()
                imgPath
            }  else {
                uri?.path
            }
            // The single path is compressed, and each resulting path is appended to the adapter
            // through changeStatus.
            if (!TextUtils.isEmpty(img_path)) {
                val mList: MutableList<String> = mutableListOf()
                mList.add(img_path!!)
                ImageCompressor.compressImages(this@ComplaintsReportActivity, mList,object : ImageCompressor.CompressCallback {
                    override fun success(result: List<String?>?) {
                        result!!.forEach {
                            changeStatus(it!!)
                        }
                    }
                })
            } else {
                Toast.makeText(BaseApp.appContext, "图片选择失败", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Shows the remaining whole seconds, so 4999 ms left displays "4s"; when time runs out it
     * shows "0s" and closes the activity.
     */
    inner class ReportCountdown(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvCount.text =  (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            mBinding.tvCount.text = "0s"
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a countdown started after submit from firing onFinish on a
        // destroyed activity.
        countDownTimer?.cancel()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: kotlin.Array<out kotlin.String>,
        grantResults: IntArray
    ) {
        // Both request codes handle results the same way: a grant re-enters showSelectPictureMenu,
        // and anything else shows a toast pointing to settings.
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION ->{
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showSelectPictureMenu(this)
                } else {
                    Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show()
                }
            }
            REQUEST_STORAGE_PERMISSION ->{
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showSelectPictureMenu(this)
                } else {
                    Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show()
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    /**
     * Each compressed image path becomes one adapter item; the list is read back in doRequest.
     */
    private fun changeStatus(url: String) {
        nodeAdapter.addData(url)
    }

    /**
     * Maps the checked button to a code in order: rbType1 gives 100, rbType2 gives 101, and so on
     * up to rbType9 with 108. Any other button falls back to 100.
     */
    private fun initRadioBUtton() {
        mBinding.rbOpinionGroup.setOnCheckedChangeListener(object : RadioGroupX.OnCheckedIdChangeListener { override fun onCheckedChanged(radioGroup: RadioGroupX?, i: Int) {

            // The checked id is resolved to its view, which is compared against the binding's
            // buttons by equality.
            val radioButton = radioGroup!!.findViewById<View>(i) as RadioButton

            type = when (radioButton) {
                mBinding.rbType1 -> {
                    100
                }
                mBinding.rbType2 -> {
                    101
                }
                mBinding.rbType3 -> {
                    102
                }
                mBinding.rbType4 -> {
                    103
                }
                mBinding.rbType5 -> {
                    104
                }
                mBinding.rbType6 -> {
                    105
                }
                mBinding.rbType7 -> {
                    106
                }
                mBinding.rbType8 -> {
                    107
                }
                mBinding.rbType9 -> {
                    108
                }
                else -> 100
            }
        }})
    }
}
