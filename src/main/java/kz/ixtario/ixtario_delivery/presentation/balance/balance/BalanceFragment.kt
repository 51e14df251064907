/*
 * Shows a balance screen: the current balance plus totals for orders, additional payments,
 * penalties and refunds over a date range. The fragment is the view for an injected presenter.
 * After the view is created it attaches itself, sets a default range of one month back to now, and
 * sends six presenter requests. The presenter answers through the show* and setPeriodTime
 * callbacks, which write formatted text into the binding. Pull-to-refresh and the date range
 * picker send the requests again. The startDateMillis/endDateMillis fields are shared state: the
 * requests read them, and the detail screens receive them through a bundle.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.balance

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.FragmentBalanceBinding
import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Balance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalancePeriod
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Penalties
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Referral
import kz.ixtario.ixtario_delivery.presentation.balance.additional_payment.AdditionalPaymentFragment
import kz.ixtario.ixtario_delivery.presentation.balance.orders.OrdersBalanceFragment
import kz.ixtario.ixtario_delivery.presentation.balance.penalties.PenaltiesFragment
import kz.ixtario.ixtario_delivery.presentation.balance.refund_details.RefundDetailsFragment
import kz.ixtario.ixtario_delivery.presentation.base.ContainerActivity
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.formatAmount
import kz.ixtario.ixtario_delivery.presentation.base.extensions.dimBehind
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible

class BalanceFragment : Fragment(R.layout.fragment_balance), BalanceContract.View {

    @Inject
    lateinit var balancePresenter: BalanceContract.Presenter

    @Inject
    lateinit var exceptionConverter: ExceptionConverter

    @Inject
    lateinit var appMetrica: AppMetrica

    /**
     * Nullable because it is cleared in onDestroyView; every writer goes through binding?. so a
     * callback that arrives after the view is gone does nothing.
     */
    private var binding: FragmentBalanceBinding? = null
    /**
     * Range bounds in epoch milliseconds; both stay 0 until prepareDefaultStartEndDate runs in
     * onViewCreated, and the picker or that method are the only writers.
     */
    private var startDateMillis: Long = 0
    private var endDateMillis: Long = 0

    companion object {
        fun newInstance() = BalanceFragment()
        private const val WINDOWS_OFFSET_RATIO = 0.9
        /**
         * Bundle keys under which the detail screens receive the range bounds as Long values.
         */
        const val START_DATE = "startDate"
        const val END_DATE = "endDate"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, which calls appMetrica; the lateinit fields would throw if
        // read before injection.
        App.applicationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counted once per fragment instance, not each time the view is recreated.
        appMetrica.balanceClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBalanceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the presenter gets its view before any request, and the dates are
        // prepared before getBalanceData, otherwise the first requests would use the range 0..0.
        attachPresenter(balancePresenter)
        initUI()
        prepareDefaultStartEndDate()
        getBalanceData()
    }

    /**
     * Calendar.add clamps the day: if now is 31 March, the start becomes 28 or 29 February at the
     * same time of day, and the end keeps the exact current time.
     */
    private fun prepareDefaultStartEndDate() {
        val calendar = Calendar.getInstance()
        endDateMillis = calendar.timeInMillis
        calendar.add(Calendar.MONTH, -1)
        startDateMillis = calendar.timeInMillis
    }

    /**
     * getBalance is the only request without a range, because it loads the current balance rather
     * than a period total; the referral amount is not requested here.
     */
    private fun getBalanceData() {
        balancePresenter.getBalancePeriod(startDateMillis, endDateMillis)
        balancePresenter.getBalance()
        balancePresenter.getOrdersBalanceTotal(startDateMillis, endDateMillis)
        balancePresenter.getAdditionalPaymentsTotal(startDateMillis, endDateMillis)
        balancePresenter.getPenaltiesTotal(startDateMillis, endDateMillis)
        balancePresenter.getRefundAmountTotal(startDateMillis, endDateMillis)
    }


    private fun initUI() = binding?.apply {

        srl.setOnRefreshListener {
            // The spinner is cleared at once instead of waiting for the responses, so it never
            // reflects loading progress.
            srl.isRefreshing = false
            getBalanceData()
        }
        llOrdersBalance.setOnClickListener {
            appMetrica.detalizationClick(AppMetrica.Detail.ORDERS)
            // The bundle is built at click time, so it carries whatever range the picker last
            // saved.
            val bundle = bundleOf(START_DATE to startDateMillis, END_DATE to endDateMillis)
            startActivity(
                ContainerActivity.newIntent(
                    requireActivity(),
                    OrdersBalanceFragment::class.java,
                    bundle
                )
            )
        }
        llAdditionalPayments.setOnClickListener {
            appMetrica.detalizationClick(AppMetrica.Detail.ADDITIONAL)
            val bundle = bundleOf(START_DATE to startDateMillis, END_DATE to endDateMillis)
            startActivity(
                ContainerActivity.newIntent(
                    requireActivity(),
                    AdditionalPaymentFragment::class.java,
                    bundle
                )
            )
        }
        llPenalties.setOnClickListener {
            appMetrica.detalizationClick(AppMetrica.Detail.PENALTIES)
            val bundle = bundleOf(START_DATE to startDateMillis, END_DATE to endDateMillis)
            startActivity(
                ContainerActivity.newIntent(
                    requireActivity(),
                    PenaltiesFragment::class.java,
                    bundle
                )
            )
        }
        llRefundDetails.setOnClickListener {
            appMetrica.detalizationClick(AppMetrica.Detail.BUYOUT)
            val bundle = bundleOf(START_DATE to startDateMillis, END_DATE to endDateMillis)
            startActivity(
                ContainerActivity.newIntent(
                    requireActivity(),
                    RefundDetailsFragment::class.java,
                    bundle
                )
            )
        }
        // Each info icon opens the same popup layout with its own explanatory string.
        ivInfoOrders.setOnClickListener { view ->
            onButtonShowPopupWindowClick(view, R.string.balance_orders_popup)
        }
        ivInfoAdditional.setOnClickListener { view ->
            onButtonShowPopupWindowClick(view, R.string.balance_additional_payments_popup)
        }
        ivInfoPenalties.setOnClickListener { view ->
            onButtonShowPopupWindowClick(view, R.string.balance_penalties_popup)
        }
        ivInfoReferral.setOnClickListener { view ->
            onButtonShowPopupWindowClick(view, R.string.balance_referral_popup)
        }
        ivInfoRefundDetails.setOnClickListener { view ->
            onButtonShowPopupWindowClick(view, R.string.balance_refund_details_popup)
        }
        llDateRangePicker.setOnClickListener {
            val picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MaterialCalendarThemeRangeFill)
                .build()
            // The selection is a pair of start and end dates in UTC-midnight milliseconds, so a
            // picked range replaces the default's current-time end. getBalance is not repeated
            // here because it has no range.
            picker.addOnPositiveButtonClickListener {
                startDateMillis = it.first
                endDateMillis = it.second
                appMetrica.dateSave(it.first, it.second)
                balancePresenter.getBalancePeriod(it.first, it.second)
                balancePresenter.getOrdersBalanceTotal(it.first, it.second)
                balancePresenter.getAdditionalPaymentsTotal(it.first, it.second)
                balancePresenter.getRefundAmountTotal(it.first, it.second)
                balancePresenter.getPenaltiesTotal(it.first, it.second)
            }
            // picker.toString() is used only as a fragment tag, so each picker instance gets its
            // own tag.
            picker.show(requireActivity().supportFragmentManager, picker.toString())

        }
        // The referral row starts hidden; showReferral only sets its text and never changes its
        // visibility.
        hideReferral()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachPresenter(balancePresenter)
        // Detaching before nulling the binding stops the presenter from calling back into a view
        // being torn down.
        binding = null
    }

    override fun showBalance(balance: Balance) {
        binding?.apply {
            // formatAmount may yield null; the empty-string fallback still fills the template so
            // the label is never left stale.
            tvBalanceAvailable.text = getString(R.string.reports_balance_value, balance.available.formatAmount() ?: "")
            tvBalanceTypeCashValue.text = getString(R.string.reports_balance_value, balance.cash.formatAmount() ?: "")
            tvBalanceOnAccount.text = getString(R.string.reports_balance_value, balance.onAccount.formatAmount() ?: "")
        }
    }

    override fun showReferral(referral: Referral) {
        binding?.apply {
            tvBalanceReferral.text = getString(R.string.reports_balance_value, referral.amount.formatAmount() ?: "")
        }
    }

    private fun hideReferral() {
        binding?.apply {
            llReferral.visibility = View.GONE
        }
    }

    override fun showOrdersBalanceTotal(data: PagingNew<OrderBalance>) {
    binding?.apply {
        tvOrdersBalanceAmount.text = getString(R.string.reports_balance_value,
            data.totalOrdersAmount.formatAmount() ?: "")
        // The same count string is reused for the additional-payment, penalty and refund counts.
        tvOrdersBalanceCount.text = getString(R.string.balance_orders_count, data.totalOrdersCount)
    }
}

    override fun showAdditionalPaymentsTotal(data: PagingNew<AdditionalPayments>) {
    binding?.apply {
        tvAdditionalPaymentsAmount. text = getString(R.string.reports_balance_value, data.totalAmount.formatAmount() ?: "")
        tvAdditionalPaymentsCount.text = getString(R.string.balance_orders_count, data.totalCount)
    }
}

    override fun showPenaltiesTotal(data: PagingNew<Penalties>) {
    binding?.apply {
        tvPenaltiesAmount.text = getString(R.string.reports_balance_value, data.totalAmount.formatAmount() ?: "")
        tvPenaltiesCount.text = getString(R.string.balance_orders_count, data.totalCount)
    }
}

    override fun showRefundAmountTotal(data: PagingNew<AdditionalPayments>) {
    binding?.apply {
        // Refunds use their own value template, reports_refunds_value, unlike the other amounts.
        tvRefundAmount.text = getString(R.string.reports_refunds_value, data.totalAmount.formatAmount() ?: "")
        tvRefundCount.text = getString(R.string.balance_orders_count, data.totalCount)
    }
}

    override fun showBalancePeriod(balancePeriod: BalancePeriod) {
    binding?.apply {
        tvIncomeByPeriod.text = getString(R.string.reports_balance_value, balancePeriod.income.formatAmount() ?: "")
        tvCashByPeriod.text = getString(R.string.reports_balance_value, balancePeriod.cash.formatAmount() ?: "")
        tvPayByPeriod.text = getString(R.string.reports_balance_value, balancePeriod.pay.formatAmount() ?: "")
    }
}

    /**
     * Both dates arrive already formatted from the presenter; the fragment only joins them with a
     * dash.
     */
    @SuppressLint("SetTextI18n")
    override fun setPeriodTime(startDate: String, endDate: String) {
       binding?.apply {
           tvTotalBalancePeriod.text = "$startDate - $endDate"
       }
    }

    override fun attachPresenter(presenter: BalanceContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: BalanceContract.Presenter) {
        presenter.detachView()
    }

    /**
     * Shows a centered info popup. It is shown once while invisible so the content gets measured,
     * then dismissed and shown again, offset by half its measured size.
     */
    private fun onButtonShowPopupWindowClick(view: View?, stringRes: Int) {
        // The anchor view is required to get a window token for showAtLocation.
        if(view == null) return
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popupView: View? = inflater?.inflate(R.layout.popup_info, null)
        // If inflation fails, popupView is null; the popup is still shown but has no content, and
        // the repositioning step below is skipped.
        popupView?.findViewById<TextView>(R.id.tvPopUpText)?.setText(stringRes)
        val popupWindow = PopupWindow(requireActivity())
        // Focusable plus outside-touchable with a transparent background lets a tap outside
        // dismiss the popup.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = popupView
        val displayMetrics = requireActivity().resources.displayMetrics
        // Shown hidden first so the content gets measured, then re-shown centered
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, displayMetrics.widthPixels/2, displayMetrics.heightPixels/2)
        // Hidden during the measuring pass so the uncentered first placement is never seen.
        popupWindow.contentView.visibility = View.INVISIBLE
        if (popupView != null) {
            // If the content already has a valid layout, its width and height can be used right
            // away.
            if (ViewCompat.isLaidOut(popupView) && !popupView.isLayoutRequested) {
                popupWindow.dismiss()
                popupWindow.contentView.visible()
                // Example: on a 1080×2340 screen with a 600×300 popup, x = 540 − 300 = 240 and y =
                // 1170 − 150 = 1020, which centers the popup.
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, displayMetrics.widthPixels/2 - popupView.width/2, displayMetrics.heightPixels/2 - popupView.height/2)
                popupWindow.dimBehind()
            } else {
                // Otherwise, wait for the first layout pass to learn the size before
                // repositioning.
                popupView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so repositioning happens once; re-showing causes another
                        // layout, which would otherwise trigger this listener again and again.
                        v.removeOnLayoutChangeListener(this)
                        popupWindow.dismiss()
                        popupWindow.contentView.visible()
                        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, displayMetrics.widthPixels/2 - v.width/2, displayMetrics.heightPixels/2 - v.height/2)
                        popupWindow.dimBehind()
                    }
                })
            }
        }
    }
}
