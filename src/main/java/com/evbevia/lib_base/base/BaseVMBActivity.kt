/*
 * Base activity that creates a view model of the VM type argument, binds it into a DataBinding
 * layout and toasts the failures and messages the view model posts. onCreate does this in a fixed
 * order before calling the subclass initView. Both exception and errorResponse pass through
 * requestError. Each instance stays in ActivityRegistry.activities from onCreate until onDestroy.
 */
package com.evbevia.lib_base.base

import app.observer2.ActivityRegistry
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.evbevia.lib_base.R
import com.evbevia.lib_base.ext.dismissLoading
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseVMBActivity<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes private val contentViewResId: Int) :
    AppCompatActivity() {
    val mSimpleName = this::class.java.simpleName
    lateinit var mViewModel: VM
    lateinit var mBinding: B
    /**
     * 初始化DataBinding
     */
    private fun initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, contentViewResId)
        mBinding.lifecycleOwner = this
        // setVariable assigns mViewModel to the layout variable with this generated id. If the
        // layout declares no such variable, it returns false and binds nothing.
        val variableId = 10
        mBinding.setVariable(variableId, mViewModel)
    }

    /**
     * 创建ViewModel，类型取自泛型参数VM
     */
    private fun initViewModel() {
        // Reads the first type argument of the direct superclass, so a subclass must extend
        // BaseVMBActivity directly with concrete type arguments, or the casts throw.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this).get(type)
        mViewModel.start()
    }

    /**
     * 是否沉浸状态栏
     */
    open fun setFullScreen(): Boolean {
        return false
    }

    /**
     * 观察者，观察网络请求数据，错误信息等，同时可以自己添加其他观察
     */
    open fun createObserve() {

        //异常信息捕获，其他东西自己去进行监听
        mViewModel.exception.observe(this) { e ->
            requestError(e.message)
            val errorMessage = "网络请求错误：${e.message}"
            Log.e("BTPJ", errorMessage)
            // Example: a SocketTimeoutException shows request_time_out, an UnknownHostException
            // shows network_error, and any other exception shows its own message, or
            // response_error when that message is null.
            when (e) {
                is SocketTimeoutException -> {
                    val message = getString(R.string.request_time_out)
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                }
                is ConnectException,
                is UnknownHostException -> {
                    val message = getString(R.string.network_error)
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    //其他情况
                    val message = e.message ?: getString(R.string.response_error)
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        //返回数据
        mViewModel.successResponse.observe(this) { response ->
            response?.msg?.let { Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show() }
        }
        //返回错误
        mViewModel.errorResponse.observe(this) { response ->
            requestError(response?.msg)
            // requestError runs first, so the loading indicator is dismissed even when the
            // response or its msg is null and no toast appears.
            response?.msg?.let { Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * 初始化
     */
    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.setFullScreen()){
            //沉浸状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }else{
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            //设置状态栏颜色
            window.statusBarColor = resources.getColor(R.color.purple_500)
        }
        // Order matters: initDataBinding binds mViewModel, createObserve observes its LiveData,
        // and initView may use mBinding, so each step needs the one before it.
        initViewModel()
        initDataBinding()
        createObserve()
        initView(savedInstanceState)
        ActivityRegistry.activities.add(this)
    }
    /**
     * 分发错误数据至UI层
     */
    open fun requestError(msg: String?) {
        // Overrides that skip super leave the loading indicator showing after failures.
        dismissLoading()
    }
    override fun onDestroy() {
        super.onDestroy()
        ActivityRegistry.activities.remove(this)
    }
}
