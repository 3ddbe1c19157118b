/*
 * Shows the daily sign-in dialog. initViews finds the WelfareSignInView, wires up its taps, and
 * asks it to load sign-in data using signInMessage. Tapping the sign-in image sends a receive
 * request for the view's current coupon id off the main thread. The dialog then toasts the server
 * message and closes on success.
 */
package cn.belrotec.score.module.mine.model.signin

import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.evbevia.qiuce.databinding.DialogWelfareSigninBinding

import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.BaseDialogFragment
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.liangcesd.qc.R

/**
 * 福利中心->每日签到弹窗 [UserWelfareSignInDialog]
 */
class UserWelfareSignInDialog : BaseDialogFragment() {

    private var signInView: WelfareSignInView? = null
    private var binding: DialogWelfareSigninBinding? = null
    /**
     * Must be set before the dialog's views are initialized; if it is null at that point, no
     * sign-in data is requested.
     */
    var signInMessage: String? = null

    private val userWelfareCenterSignInAdapter by lazy {
        UserWelfareCenterSignInAdapter()
    }

    override fun getLayoutId() = R.layout.dialog_welfare_signin

    override fun initViews(view: View) {
        signInView = view.findViewById(R.id.v_signin)
        // Tapping the sign-in view itself closes the dialog.
        signInView?.setOnClickListener { _: View? -> dismiss() }
        signInView?.vBinding?.let {
            // A coupon id of 0 counts as no coupon and sends no request.
            it.ivSignIn.setOnClickListener { _: View? ->
                signInView?.let { signIn -> signIn.getCouponId().takeIf { id -> id != 0 }?.let { id -> doReceiveSignInRequest(id) } }
            }
        }

        signInMessage?.let {
            signInView!!.doGetSignInRequest(it)
        }

    }

    private fun doReceiveSignInRequest(id: Int) {
        lifecycleScope.launch {
            // The repository call runs on the IO dispatcher. Its result is handled back in the
            // fragment's lifecycle scope, which cancels the work if the fragment is destroyed.
            val response = withContext(Dispatchers.IO) {
                DataRepository.getWelfareReceiveSignIn(CacheManager.lastSign, id)
            }
            // Codes 0 and 200 both count as success, and the server message is shown in either
            // case.
            if (response.code == 0 || response.code == 200) {
                // if success then close
                dismiss()
                // The application context is used so the toast can still show after the dialog is
                // dismissed.
                Toast.makeText(BaseApp.appContext.applicationContext, response.msg, Toast.LENGTH_SHORT).show()
            } else {
                // other error actions
                Toast.makeText(BaseApp.appContext.applicationContext, response.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        // default index number
        const val DEFAULT_INDEX = 0
    }
}
