/*
 * Gives each fragment screen its view model and data binding, and turns request failures into a
 * toast. onCreateView finds the view model class from the subclass's type arguments, calls start
 * and binds the layout. onViewCreated registers the observers before initView. The first onResume
 * runs lazyLoadData once per fragment instance. Both error paths in the companion first call
 * requestError, which by default dismisses the loading dialog, and then show a message.
 */
package com.evbevia.lib_base.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.observer2.FragmentObserver
import com.evbevia.lib_base.R
import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.ext.dismissLoading
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Fragment base: binds the layout to the view model (variable 10), shows request errors as
 * BaseVMBActivity does, and calls lazyLoadData on the first onResume.
 */
abstract class BaseVMBFragment<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes private val contentViewResId: Int) :
    Fragment() {
    val mSimpleName = this::class.java.simpleName
    lateinit var mViewModel: VM
    lateinit var mBinding: B
    /**
     * This flag lives on the fragment, not the view, so a view rebuilt after returning from the
     * back stack does not load again.
     */
    private var isLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The type argument of the direct superclass gives the view model class, as in BaseVMBActivity.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives a
        // recreated view, yet start runs again on every onCreateView.
        mViewModel = ViewModelProvider(this).get(type)
        mViewModel.start()
        mBinding = DataBindingUtil.inflate(inflater, contentViewResId, container, false)
        // Binding to the view's lifecycle stops LiveData updates once the view is destroyed, while
        // the fragment may live on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setVariable(10, mViewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createObserve()
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoadData()
        }
    }

    /** Observes the view model's exception and error answers; subclasses add their own. */
    open fun createObserve() {
        // Observing with viewLifecycleOwner removes these observers with the view, so a rebuilt
        // view registers them once again rather than twice.
        mViewModel.exception.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        mViewModel.errorResponse.observe(viewLifecycleOwner, FragmentObserver(this, 1))
    }

    abstract fun initView()

    /** Loads the first data when the fragment is first shown. */
    open fun lazyLoadData() {}

    /**
     * Overrides should call super so the loading dialog is still dismissed on failure.
     */
    open fun requestError(msg: String?) {
        dismissLoading()
    }

    companion object {
        @JvmStatic
        fun handleException(fragment: BaseVMBFragment<*, *>, e: Exception) {
            fragment.requestError(e.message)
            Log.e("BTPJ", "网络请求错误：${e.message}")
            // Timeouts and connection or unknown-host failures get fixed texts. Any other
            // exception shows its own message, or response_error when it has none.
            val message = when (e) {
                is SocketTimeoutException -> fragment.getString(R.string.request_time_out)
                is ConnectException, is UnknownHostException -> fragment.getString(R.string.network_error)
                else -> e.message ?: fragment.getString(R.string.response_error)
            }
            Toast.makeText(fragment.requireContext().applicationContext, message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun showErrorMessage(fragment: BaseVMBFragment<*, *>, response: ApiResponse<*>?) {
            fragment.requestError(response?.msg)
            // requestError runs even for a null response, but the toast appears only when there is
            // a message.
            response?.msg?.let {
                Toast.makeText(fragment.requireContext().applicationContext, it, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
