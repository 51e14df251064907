/*
 * Shows the account screen: the user's name, the time of the last location update and the
 * preferred navigator, all supplied by an injected presenter. The fragment injects its
 * dependencies in onAttach, attaches to the presenter once the view exists, asks for all three
 * values and detaches in onDestroyView. Pull-to-refresh repeats the same three requests. A local
 * broadcast receiver, registered only between onStart and onStop, reloads the location time
 * whenever a BROADCAST_LOCATION intent arrives.
 */
package kz.ixtario.ixtario_delivery.presentation.account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import java.util.Date
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.FragmentAccountBinding
import kz.ixtario.ixtario_delivery.domain.user.objects.Navigator
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible

class AccountFragment : Fragment(R.layout.fragment_account), AccountContract.View {

    companion object {
        fun newInstance(): AccountFragment {
            return AccountFragment()
        }
    }

    @Inject
    lateinit var accountPresenter: AccountContract.Presenter

    @Inject
    lateinit var exceptionConverter: ExceptionConverter

    /**
     * Non-null only between onCreateView and onDestroyView, so every UI update uses null-safe
     * calls, and a callback arriving after the view is gone does nothing.
     */
    private var binding: FragmentAccountBinding? = null

    /**
     * Handles only the BROADCAST_LOCATION action and asks the presenter to reread the last
     * location time from preferences.
     */
    private val locationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "BROADCAST_LOCATION") {
                accountPresenter.getLastLocationUpdate()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before accountPresenter or exceptionConverter is read, because both are
        // lateinit and would throw if read before injection.
        App.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach first so the three requests below have a view to deliver to, since the presenter
        // drops results while its view reference is null.
        attachPresenter(accountPresenter)
        initUI()
        accountPresenter.getProfile()
        accountPresenter.getLastLocationUpdate()
        accountPresenter.getPreferredNavigator()
    }

    override fun onStart() {
        super.onStart()
        // Registered on start and removed on stop, so the receiver runs only while the fragment is
        // started and never stays registered past onStop.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(locationBroadcastReceiver, IntentFilter("BROADCAST_LOCATION"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(locationBroadcastReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching also clears the presenter's profile use case, so a pending profile request no
        // longer reports to this fragment.
        detachPresenter(accountPresenter)
        binding = null
    }

    /**
     * Wires the swipe refresh, the navigator reset link and the notifications-guide dialog, and
     * does nothing if the binding is null.
     */
    private fun initUI() = binding?.apply {
        srl.setOnRefreshListener {
            accountPresenter.getProfile()
            accountPresenter.getLastLocationUpdate()
            accountPresenter.getPreferredNavigator()
        }
        tvNavigatorReset.setOnClickListener {
            accountPresenter.resetPreferredNavigator()
        }
        llNotificationsGuide.setOnClickListener {
            MaterialDialog(requireContext()).apply {
                customView(R.layout.dialog_notifications_guide)
                negativeButton(R.string.dialog_notification_guide_ok)
                show()
            }
        }
    }

    override fun attachPresenter(presenter: AccountContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: AccountContract.Presenter) {
        presenter.detachView()
    }

    override fun showProfileLoader() {
        binding?.srl?.isRefreshing = true
    }

    override fun hideProfileLoader() {
        binding?.srl?.isRefreshing = false
    }

    override fun setProfile(profile: Profile) {
        // A null or blank name falls back to the placeholder string, so a name of "  " shows the
        // undefined-name text.
        binding?.tvUserName?.text = if (profile.name.isNullOrBlank()) {
            getString(R.string.profile_name_undefined)
        } else {
            profile.name
        }
    }

    override fun showProfileError(e: Throwable) {
        showToast(exceptionConverter.convertToReadableString(e))
    }

    override fun setLastLocationUpdate(lastUpdate: Date) {
        // The pattern gives the day without padding, the full month name and the year, then
        // 24-hour time with seconds.
        binding?.tvLastLocationUpdate?.text = lastUpdate.format("d MMMM yyyy / HH:mm:ss")
    }

    override fun setLastLocationUpdateUndefined() {
        binding?.tvLastLocationUpdate?.text = getString(R.string.account_last_location_update_undefined)
    }

    override fun setPreferredNavigator(navigator: Navigator?) {
        // The reset link is made visible first and hidden again only in the else branch, so it
        // shows for any chosen navigator and stays hidden for null.
        binding?.apply {
            tvNavigatorReset.visible()
            when (navigator) {
                Navigator.YANDEX -> {
                    tvNavigator.text = getString(R.string.account_preferred_navigator_yandex)
                }
                Navigator._2GIS -> {
                    tvNavigator.text = getString(R.string.account_preferred_navigator_2gis)
                }
                Navigator.GOOGLE -> {
                    tvNavigator.text = getString(R.string.account_preferred_navigator_google)
                }
                else -> {
                    tvNavigator.text = getString(R.string.account_preferred_navigator_undefined)
                    tvNavigatorReset.gone()
                }
            }
        }
    }
}
