/*
 * Shows the deactivated-account screen. In onViewCreated it attaches the injected presenter, fills
 * the static texts, wires the help button to a support link and asks the presenter for the user
 * state. The presenter then calls back to show a reason, an hours header and a styled countdown,
 * or it replaces this fragment with the active orders list. Injection runs in onAttach, so the
 * presenter is ready before onViewCreated uses it. The binding exists from onCreateView onward,
 * and every setter works through that nullable binding.
 */
package kz.ixtario.ixtario_delivery.presentation.deactivated

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.FragmentDeactivedAccountBinding
import kz.ixtario.ixtario_delivery.presentation.base.extensions.notNull
import kz.ixtario.ixtario_delivery.presentation.orders.active.ActiveOrdersFragment

class DeactivatedAccountFragment : Fragment(R.layout.fragment_deactived_account),
    DeactivatedAccountContract.View {

    /**
     * Injected in onAttach through App.applicationComponent.
     */
    @Inject
    lateinit var deactivatedAccountPresenter: DeactivatedAccountContract.Presenter
    /**
     * Null until onCreateView runs; until then initViews and the countdown update change nothing.
     */
    private var binding: FragmentDeactivedAccountBinding? = null
    /**
     * Assigned at the end of onViewCreated, after the presenter request has started. Countdown
     * updates that arrive before this assignment are ignored.
     */
    private lateinit var timeBeforeActivationString: String
    /**
     * A single builder is reused for every countdown tick and emptied at the start of each update.
     */
    private val countDownHolder: SpannableStringBuilder by lazy { SpannableStringBuilder() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.applicationComponent.inject(this)
    }

    override fun attachPresenter(presenter: DeactivatedAccountContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: DeactivatedAccountContract.Presenter) {
        presenter.detachView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeactivedAccountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be attached before launchBackgroundWork. A state result that finds no view
        // makes the presenter's fallback call a no-op, so nothing would be shown.
        attachPresenter(deactivatedAccountPresenter)
        initViews()
        initListeners()
        launchBackgroundWork()
        timeBeforeActivationString = getString(R.string.deactivated_account_time_before_activation)
    }

    private fun initViews() = binding?.run {
        tvDeactivatedHeader.text = getString(R.string.deactivated_account_header)
        tvDeactivationNote.text = getString(R.string.deactivated_account_note)
    }

    private fun initListeners() = binding?.run {
        // The help listener is attached only when the presenter has been injected.
        if (this@DeactivatedAccountFragment::deactivatedAccountPresenter.isInitialized) helpBtn.setOnClickListener { openSupportChat() }
    }

    private fun openSupportChat() {
        // The link comes from a string resource. ACTION_VIEW lets the system choose which app
        // opens it.
        val chatLink = getString(R.string.support_chat_link)
        val supportChatUri = Uri.parse(chatLink)
        startActivity(Intent(Intent.ACTION_VIEW, supportChatUri))
    }

    private fun launchBackgroundWork() {
        if (this::deactivatedAccountPresenter.isInitialized) {
            deactivatedAccountPresenter.getUserStateInfo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter drops its view reference here and clears both of its use cases.
        detachPresenter(deactivatedAccountPresenter)
    }

    override fun setTemporarilyDeactivatedHeader(hoursBeforeActivation: Int) =
        binding.notNull {
            val headerText = getString(R.string.deactivated_account_header)
            // getQuantityString picks the plural form for the count and formats the count into it.
            val hoursQuantity =
                resources.getQuantityString(R.plurals.hours, hoursBeforeActivation, hoursBeforeActivation)
            tvDeactivatedHeader.text =
                getString(R.string.deactivated_account_temporal, headerText, hoursQuantity)
        }

    override fun setReason(reason: String) = binding.notNull {
        // Animates the reason line as it appears.
        TransitionManager.beginDelayedTransition(root)
        tvDeactivationReason.text = getString(R.string.deactivated_account_reason, reason)
        tvDeactivationReason.visibility = View.VISIBLE
    }

    /**
     * Builds the prefix followed by the remaining time. Once a larger unit is shown, the smaller
     * units are shown even when they are zero. For example, 0, 2, 0 gives " 2 ч : 0 мин", and 1,
     * 0, 5 gives " 1 д : 0 ч : 5 мин".
     */
    override fun setTimeLeftBeforeActivation(days: Int, hours: Int, minutes: Int) {
        if (!this::timeBeforeActivationString.isInitialized) return
        countDownHolder.clear()
        countDownHolder.clearSpans()
        if (days > 0) countDownHolder.append(" $days д :")
        if (hours > 0 || countDownHolder.isNotEmpty()) countDownHolder.append(" $hours ч :")
        if (minutes > 0 || countDownHolder.isNotEmpty()) countDownHolder.append(" $minutes мин")
        // When days, hours and minutes are all zero, the text reads one minute instead of an empty
        // countdown.
        if (countDownHolder.isBlank()) countDownHolder.append(" 1 мин")
        // The prefix is inserted last, at index 0, so the countdown part starts exactly at the
        // prefix length.
        countDownHolder.insert(
            0,
            timeBeforeActivationString
        )
        binding?.tvTimeBeforeActivation?.let { countDownView ->
            val pinkColorSpannable = ForegroundColorSpan(
                countDownView.resources.getColor(R.color.color_red)
            )
            // The colour and bold spans cover only the countdown part, from the end of the prefix
            // to the end of the text.
            countDownHolder.setSpan(
                pinkColorSpannable,
                timeBeforeActivationString.length,
                countDownHolder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val boldTextSpannable = StyleSpan(Typeface.BOLD)
            countDownHolder.setSpan(
                boldTextSpannable,
                timeBeforeActivationString.length,
                countDownHolder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            countDownView.setText(countDownHolder, TextView.BufferType.SPANNABLE)
            // The transition runs only the first time the countdown becomes visible, not on every
            // tick.
            if (countDownView.visibility != View.VISIBLE) {
                TransitionManager.beginDelayedTransition(binding?.root)
                countDownView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces the content of the activity's frameLayout container, which removes this fragment
     * and leads to onDestroyView and detaching the presenter.
     */
    override fun openDefaultScreen() {
        val homeFragment: Fragment = ActiveOrdersFragment.newInstance()
        requireActivity().getSupportFragmentManager().beginTransaction()
            .replace(R.id.frameLayout, homeFragment).commit()
    }

    companion object {
        fun newInstance() = DeactivatedAccountFragment()
    }
}
