/*
 * Shows a ServiceFragment full screen for a URL passed through start. It forwards keyboard height
 * changes and back presses to that fragment. onCreate registers the soft-input listener, and
 * onDestroy removes it.
 */
package com.belrelor.mddmerchant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.belrelor.mddmerchant.base.BaseActivity

class ServiceWebActivity : BaseActivity() {

    private var containerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is built in code with no layout file, so it needs a generated id for the
        // fragment transaction, kept across recreation.
        containerId = savedInstanceState?.getInt("containerId", View.NO_ID)?.takeIf { it != View.NO_ID }
            ?: View.generateViewId()
        var frameLayout = FrameLayout(this)
        frameLayout.setId(containerId)
        setContentView(frameLayout)
        // replace clears any fragment already in the container, such as one restored after
        // recreation. Only the lazily created instance stays there to receive keyboard and back
        // events.
        supportFragmentManager.beginTransaction().replace(containerId,mServiceFragment,"service").commit()
        KeyboardUtils.registerSoftInputChangedListener(getWindow(),object:KeyboardUtils.OnSoftInputChangedListener{
            override fun onSoftInputChanged(height: Int) {
                mServiceFragment.boxUpMove(height);
            }
        })
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("containerId", containerId)
    }
    override fun isTransparentStatusBar(): Boolean {
        return true
    }
    override fun onDestroy() {
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow())
        super.onDestroy()
    }

    /**
     * Created on first use from the url extra that start puts into the intent. onCreate, the
     * keyboard listener and backEvent all share this one instance.
     */
    val mServiceFragment:ServiceFragment by lazy {
        var url = intent.getStringExtra("url")
        ServiceFragment.newInstance(url,true);
    }
    companion object {
        @JvmStatic
        fun start(context: Context,url:String){
            val intent = Intent(context, ServiceWebActivity::class.java);
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
    }
    /**
     * This override does not call super, so back handling is whatever the fragment's backEvent
     * function does.
     */
    override fun backEvent() {
        mServiceFragment.backEvent.invoke()
    }
}
