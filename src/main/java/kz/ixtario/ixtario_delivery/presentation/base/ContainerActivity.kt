/*
 * Generic host activity that shows one fragment, whose class, arguments and tag come from the
 * intent built by newIntent. onCreate adds that fragment on first creation only. A local broadcast
 * receiver is registered in onStart and removed in onStop, and it calls MainActivity.restartAsRoot
 * when a BROADCAST_NOTIFICATION action arrives.
 */
package kz.ixtario.ixtario_delivery.presentation.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.presentation.base.extensions.argumentDelegate
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity

class ContainerActivity : AppCompatActivity(R.layout.activity_container) {

    companion object {

        private const val FRAGMENT_CLASS = "fragmentClass"
        private const val FRAGMENT_BUNDLE: String = "fragmentBundle"
        private const val FRAGMENT_TAG: String = "fragmentTag"

        /**
         * The class is stored as a Serializable extra, and args and tag may be null. onCreate
         * passes them straight into the fragment transaction.
         */
        fun <T> newIntent(context: Context, fragmentClass: Class<T>, args: Bundle? = null, tag: String? = null) =
            Intent(context, ContainerActivity::class.java).apply {
                putExtra(FRAGMENT_CLASS, fragmentClass)
                putExtra(FRAGMENT_BUNDLE, args)
                putExtra(FRAGMENT_TAG, tag)
            }
    }

    private val fragmentTag: String? by argumentDelegate()
    private val fragmentBundle: Bundle? by argumentDelegate()

    private val deactivationStateBroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "BROADCAST_NOTIFICATION") {
                MainActivity.restartAsRoot(this@ContainerActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a fragment class there is nothing to show, so the activity finishes at once
        // instead of staying empty.
        val fragmentClass: Class<out Fragment>? = intent.extras?.getSerializable(FRAGMENT_CLASS) as Class<out Fragment>?
        if (fragmentClass == null) {
            finish()
            return
        }
        // After recreation the fragment manager restores the fragment that is already there.
        // Adding it only when savedInstanceState is null avoids a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.fragmentContainer, fragmentClass, fragmentBundle, fragmentTag)
        }.commit()
    }

    override fun onStart() {
        super.onStart()
        // Because it is paired with the unregister in onStop, the restart only fires while the
        // activity is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(deactivationStateBroadcastReceiver, IntentFilter("BROADCAST_NOTIFICATION"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deactivationStateBroadcastReceiver)
    }
}
