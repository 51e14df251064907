/*
 * Shows the general report screen and hands each user action to an injected presenter, which fills
 * the screen back through the view methods. Dependencies are injected on attach, the presenter is
 * attached once the view exists and detached when it is destroyed, and the view binding lives only
 * between those points. Picking a date range stores it through the presenter and reloads; the two
 * report cards reuse the displayed period strings to open detail screens.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.general

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.datepicker.MaterialDatePicker

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.FragmentReportsBinding
import kz.ixtario.ixtario_delivery.domain.reports.objects.GeneralReport
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.DeliveredOrdersActivity
import kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge.WaitingChargeActivity

class ReportsFragment : Fragment(R.layout.fragment_reports), ReportsContract.View {

  /**
   * Set in onCreateView and cleared in onDestroyView; every view callback reads it null-safely, so
   * presenter calls arriving outside that window do nothing.
   */
  private var binding: FragmentReportsBinding? = null

  @Inject
  lateinit var reportsPresenter: ReportsContract.Presenter

  @Inject
  lateinit var exceptionConverter: ExceptionConverter

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must happen here, before onViewCreated uses reportsPresenter, or the lateinit
    // fields would throw on first access.
    App.applicationComponent.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentReportsBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Attaching makes the presenter load a report at once, so the binding must already exist; the
    // listeners are wired right after.
    attachPresenter(reportsPresenter)
    initUI()
  }

  private fun initUI() {
    binding?.let { binding ->
      binding.srl.setOnRefreshListener { reportsPresenter.getReport() }
      binding.cvPeriod.setOnClickListener {
        val datePicker =
          MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.MaterialCalendarThemeRangeFill)
            .build()
        datePicker.addOnPositiveButtonClickListener {
          // The selection holds start and end as epoch milliseconds; the presenter stores them,
          // and getReport then reads the stored range back instead of using these values directly.
          reportsPresenter.setReportDateRange(it.first, it.second)
          reportsPresenter.getReport()
        }
        datePicker.show(requireActivity().supportFragmentManager, datePicker.toString())
      }
      // The period texts hold the yyyy-MM-dd strings last set by setReportDateRange, so the detail
      // screen gets the same range as the shown report.
      binding.cvDeliveredOrdersReport.setOnClickListener {
        reportsPresenter.navigateToDeliveredOrders(
          binding.tvPeriodStart.text.toString(),
          binding.tvPeriodEnd.text.toString(),
        )
      }
      binding.cvWaitingChargeReport.setOnClickListener {
        reportsPresenter.navigateToWaitingCharge(
          binding.tvPeriodStart.text.toString(),
          binding.tvPeriodEnd.text.toString(),
        )
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Detaching before the binding is nulled lets the presenter drop its view reference and clear
    // its use case first.
    detachPresenter(reportsPresenter)
    binding = null
  }

  override fun attachPresenter(presenter: ReportsContract.Presenter) {
    presenter.attachView(this)
  }

  override fun detachPresenter(presenter: ReportsContract.Presenter) {
    presenter.detachView()
  }

  override fun setReportDateRange(startedAt: String, endedAt: String) {
    binding?.tvPeriodStart?.setText(startedAt)
    binding?.tvPeriodEnd?.setText(endedAt)
  }

  override fun showReportLoader() {
    binding?.srl?.isRefreshing = true
  }

  override fun hideReportLoader() {
    binding?.srl?.isRefreshing = false
  }

  override fun setReport(generalReport: GeneralReport) {
    binding?.apply {
      tvReservedHours.text = generalReport.reservation.toString()
      tvReservedHoursSubtitle.text =
        resources.getQuantityString(R.plurals.reports_slots, generalReport.reservation)
      tvActiveHours.text = generalReport.workingTimeHours.toString()
      tvActiveHoursSubtitle.text =
        resources.getQuantityString(R.plurals.reports_slots, generalReport.workingTimeHours)
      tvTotalIncome.text = getString(R.string.reports_money_unit, generalReport.totalIncome)
      // The order count is passed twice: first to pick the plural form, then as the value inserted
      // into the string.
      tvCompletedOrders.text =
        resources.getQuantityString(
          R.plurals.reports_orders_unit,
          generalReport.numberOfOrders,
          generalReport.numberOfOrders,
        )
      tvDeliveredOrdersReport.text =
        getString(R.string.reports_money_unit, generalReport.orderPayment)
      tvWaitingChargeReport.text =
        getString(R.string.reports_money_unit, generalReport.workingTimePayment)
    }
  }

  override fun showReportError(e: Throwable) {
    // The converter turns the throwable into a user-facing message that is shown as a toast.
    showToast(exceptionConverter.convertToReadableString(e))
  }

  override fun navigateToDeliveredOrders(startedAt: String, endedAt: String) {
    DeliveredOrdersActivity.startActivity(requireContext(), startedAt, endedAt)
  }

  override fun navigateToWaitingCharge(startedAt: String, endedAt: String) {
    WaitingChargeActivity.startActivity(requireContext(), startedAt, endedAt)
  }

  companion object {
    fun newInstance() = ReportsFragment()
  }
}
