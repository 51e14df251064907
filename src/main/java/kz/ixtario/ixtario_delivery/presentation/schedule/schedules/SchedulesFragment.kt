/*
 * Shows the user's schedules split into a current-week and a next-week section, plus a bottom
 * sheet with the user's working state and a countdown, as the passive view of a presenter.
 * Dependencies are injected on attach. Once the view exists, the fragment attaches itself to the
 * presenter and requests schedules and user state, and the presenter answers through the set, show
 * and hide methods below. The same two requests repeat on pull-to-refresh, on a successful return
 * from the hubs or slots screens, and when the countdown ends.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.schedules

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.FragmentSchedulesBinding
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Schedule
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.isDateInCurrentWeek
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible
import kz.ixtario.ixtario_delivery.presentation.schedule.hubs.HubsActivity
import kz.ixtario.ixtario_delivery.presentation.schedule.slots.SlotsActivity

class SchedulesFragment : Fragment(R.layout.fragment_schedules), SchedulesContract.View {

    @Inject
    lateinit var exceptionConverter: ExceptionConverter

    @Inject
    lateinit var schedulesPresenter: SchedulesContract.Presenter

    @Inject
    lateinit var appMetrica: AppMetrica

    /**
     * Non-null only between onCreateView and onDestroyView; every UI update uses safe calls, so
     * presenter callbacks arriving after the view is destroyed change nothing.
     */
    private var binding: FragmentSchedulesBinding? = null

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Kept so setSimages can push rows later; null until initUI runs.
     */
    private var adapter: ScheduleAdapter? = null
    /**
     * At most one countdown runs, because startCountdown cancels the previous timer before
     * replacing it.
     */
    private var timer: CountDownTimer? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, since the lateinit presenter and converter are used there
        // and would throw if not yet injected.
        App.applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSchedulesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the first requests so the presenter has a view to deliver results,
        // loaders and errors to.
        attachPresenter(schedulesPresenter)
        initUI()
        schedulesPresenter.getSchedules()
        schedulesPresenter.getUserState()
    }

    private fun initUI() {
        binding?.run {
            srl.setOnRefreshListener {
                schedulesPresenter.getSchedules()
                schedulesPresenter.getUserState()
            }

            rvSchedules.run {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                // Row clicks go to the presenter, which decides and then calls back navigateToHubs
                // or navigateToSlots on this fragment.
                val adapter = ScheduleAdapter(
                    { schedule -> schedulesPresenter.navigateToHubs(schedule) },
                    { schedule -> schedulesPresenter.navigateToSlots(schedule) }
                )
                // Qualified to set the fragment's field; the unqualified name inside run refers to
                // the RecyclerView's own adapter property.
                this@SchedulesFragment.adapter = adapter
                this.adapter = adapter
            }
            // Kept so showUserState can expand the sheet later.
            bottomSheetBehavior = BottomSheetBehavior.from(clStateContainer.clState)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The hubs and slots screens are both started with this request code, so an OK result from
        // either reloads schedules and state.
        if (requestCode == RC_UPDATE_SCHEDULE && resultCode == Activity.RESULT_OK) {
            schedulesPresenter.getSchedules()
            schedulesPresenter.getUserState()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here also stops onFinish from calling the presenter after it has been
        // detached.
        timer?.cancel()
        detachPresenter(schedulesPresenter)
        binding = null
    }

    override fun attachPresenter(presenter: SchedulesContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: SchedulesContract.Presenter) {
        presenter.detachView()
    }

    override fun showSchedulesLoader() {
        binding?.srl?.isRefreshing = true
    }

    override fun hideSchedulesLoader() {
        binding?.srl?.isRefreshing = false
    }

    override fun setSchedules(schedules: List<Schedule>) {
        // The list mixes String header rows with Schedule rows, and its order is the display
        // order.
        val items = mutableListOf<Any>()

        items.add(getString(R.string.item_week_header_current))
        // Both headers are added even when a section is empty, and schedules with a null day
        // appear in neither section. Example: s1 this week, s2 next week and s3 with no day give
        // [current header, s1, next header, s2].
        schedules.forEach { schedule ->
            schedule.day?.let {
                if (it.isDateInCurrentWeek()) {
                    items.add(schedule)
                }
            }
        }
        items.add(getString(R.string.item_week_header_next))
        // A second pass over the same input keeps next-week schedules in their original order.
        schedules.forEach { schedule ->
            schedule.day?.let {
                if (!it.isDateInCurrentWeek()) {
                    items.add(schedule)
                }
            }
        }

        adapter?.setItems(items)
    }

    override fun showSchedulesError(e: Throwable) {
        showToast(exceptionConverter.convertToReadableString(e))
    }

    override fun navigateToHubs(schedule: Schedule) {
        schedule.day?.let {
            // Only the day is passed on; a schedule without a day opens nothing and logs no event.
            HubsActivity.startActivity(requireActivity(), it, RC_UPDATE_SCHEDULE)
            appMetrica.logScheduleChooseDay()
        }
    }

    override fun navigateToSlots(schedule: Schedule) {
        // Both values are required; if either is null the click does nothing and nothing is
        // logged.
        if (schedule.day != null && schedule.hubId != null) {
            SlotsActivity.startActivityForResult(requireActivity(), schedule.day!!, schedule.hubId!!, RC_UPDATE_SCHEDULE)
            appMetrica.logScheduleEditDay()
        }
    }

    override fun hideUserState() {
        binding?.clStateContainer?.clState?.gone()
    }

    override fun showUserState() {
        binding?.clStateContainer?.run {
            clState.visible()
            // Re-expands the sheet on every show, even if the user collapsed it.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun setUserStateWorking() {
        // In the working state the red button offers switching to not working; setting the
        // listener replaces the one from any earlier state.
        binding?.clStateContainer?.run {
            btnChangeState.isEnabled = true
            btnChangeState.text = getString(R.string.bottom_sheet_user_state_not_working)
            btnChangeState.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rectangle_red)
            btnChangeState.setOnClickListener {
                schedulesPresenter.setUserStateNotWorking()
                appMetrica.logScheduleNotWorking()
            }
        }
    }

    override fun setUserStateNotWorking() {
        binding?.clStateContainer?.run {
            btnChangeState.isEnabled = true
            btnChangeState.text = getString(R.string.bottom_sheet_user_state_working)
            btnChangeState.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rectangle_green)
            btnChangeState.setOnClickListener {
                schedulesPresenter.setUserStateWorking()
                appMetrica.logScheduleWorking()
            }
        }
    }

    override fun setUserStateIdle() {
        binding?.clStateContainer?.run {
            btnChangeState.isEnabled = false
            btnChangeState.text = getString(R.string.bottom_sheet_user_state_idle)
            btnChangeState.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rectangle_dark_grey)
            // The empty listener clears the previous state's action on top of disabling the
            // button.
            btnChangeState.setOnClickListener {
            }
        }
    }

    override fun showUserStateError(e: Throwable) {
        showToast(exceptionConverter.convertToReadableString(e))
    }

    override fun startCountdown(countdown: Long) {
        timer?.cancel()
        // Counts down from the given milliseconds, ticking once per second.
        timer = object : CountDownTimer(countdown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,723,000 ms gives hours 1, minutes 62 % 60 = 2, seconds 3723 % 60 = 3,
                // shown as "01:02:03". Hours are not wrapped, so 100 or more hours shows extra
                // digits.
                val hours = millisUntilFinished / (1000 * 60 * 60)
                val minutes = (millisUntilFinished / (1000 * 60)) % 60
                val seconds = (millisUntilFinished / 1000) % 60
                binding?.clStateContainer?.tvTimer?.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }

            override fun onFinish() {
                schedulesPresenter.getSchedules()
                schedulesPresenter.getUserState()
            }
        }
        timer?.start()
    }

    override fun stopCountdown() {
        timer?.cancel()
        // Cancels any running countdown and puts the timer placeholder text back.
        binding?.clStateContainer?.tvTimer?.text = getString(R.string.bottom_sheet_user_state_timer)
    }

    companion object {

        /**
         * One request code shared by both child screens, which onActivityResult checks.
         */
        private const val RC_UPDATE_SCHEDULE = 2005

        fun newInstance(): SchedulesFragment {
            return SchedulesFragment()
        }
    }
}
