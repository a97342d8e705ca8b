// Stand-in for the maker's home activity base (com.welsalia, not served by any registry): inflates the
// binding named by the type argument, asks for the privacy agreement with a plain prompt on first
// start, and calls onInit once it is agreed.
package com.welsalia.common.module.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyApplication
import java.lang.reflect.ParameterizedType

abstract class AhzyMainActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    abstract fun onInit(savedInstanceState: Bundle?)

    abstract fun getVM(): VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        mViewBinding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mViewBinding.root)
        val app = application as AhzyApplication
        if (app.isPrivacyAgreed()) {
            onInit(savedInstanceState)
            return
        }
        AlertDialog.Builder(this)
            .setTitle("隐私政策")
            .setMessage("使用本应用前，请阅读并同意隐私政策。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                app.agreePrivacy()
                onInit(savedInstanceState)
            }
            .setNegativeButton("不同意") { _, _ -> finish() }
            .show()
    }
}
