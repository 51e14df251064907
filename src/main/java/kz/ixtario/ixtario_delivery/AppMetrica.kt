/*
 * Writes analytics events to logcat. Each public method becomes one Log.i line under the
 * AppMetrica tag, carrying the event name, optional parameters, and the current courier's id, name
 * and delivery service title. The profile lives in a single field that setProfile and clearProfile
 * replace. Before setProfile, or after clearProfile, those three values print as null. The
 * Application passed to the constructor is not kept.
 */
package kz.ixtario.ixtario_delivery

import android.app.Application
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile

/**
 * Analytics events, one log line each, tagged with the courier set by setProfile.
 */
@Singleton
class AppMetrica @Inject constructor(application: Application) {

    enum class Detail { ORDERS, ADDITIONAL, PENALTIES, BUYOUT }

    // Set and cleared from worker threads (profile load, logout, a 401), read on the main thread.
    @Volatile
    private var profile: Profile? = null

    fun setProfile(profile: Profile) {
        this.profile = profile
    }

    fun clearProfile() {
        profile = null
    }

    fun logAuth() = report("auth")
    fun logOrders() = report("orders")
    fun logOrderNavigate() = report("order_navigate")
    fun logOrderCall() = report("order_call")
    fun logOrderAccepted() = report("order_accepted")
    fun logOrderDetails() = report("order_details")
    fun logOrderDeclined() = report("order_declined")
    fun logOrderChangeState() = report("order_change_state")
    fun logArchivedOrders() = report("archived_orders")
    fun logArchivedOrderDetails() = report("archived_order_details")
    fun orderDetail() = report("balance_order_detail")
    fun balanceClick() = report("balance")
    /**
     * For example, Detail.PENALTIES produces the parameter detail=penalties.
     */
    fun detalizationClick(detail: Detail) = report("balance_detalization", "detail=${detail.name.lowercase()}")
    /**
     * Both values are printed exactly as passed, with no date formatting.
     */
    fun dateSave(start: Long, end: Long) = report("balance_date_save", "start=$start end=$end")
    fun logFakeGps() = report("fake_gps")
    fun logScheduleChooseDay() = report("schedule_choose_day")
    fun logScheduleEditDay() = report("schedule_edit_day")
    fun logScheduleNotWorking() = report("schedule_not_working")
    fun logScheduleWorking() = report("schedule_working")
    fun logScheduleChooseHub() = report("schedule_choose_hub")
    fun logScheduleSaveSlot() = report("schedule_save_slot")
    fun logScheduleCancelSlot() = report("schedule_cancel_slot")

    /**
     * With the default empty params the line contains a double space, for example "orders
     * courier=null name=null service=null" when no profile is set.
     */
    private fun report(event: String, params: String = "") {
        // The profile is read once into a local, so all three values come from the same profile
        // even if another thread clears it midway.
        val courier = profile
        Log.i(TAG, "$event $params courier=${courier?.id} name=${courier?.name} service=${courier?.deliveryService?.title}")
    }

    companion object {
        private const val TAG = "AppMetrica"
    }
}
