/*
 * Builds the report screen for the order read from the intent and hands this activity to a
 * listener object for each button. "Call me" asks the complaint view model for types, and its
 * three observers carry the flow on from there. requestCallMe fills callMeTypes before posting, so
 * the submit observer sees those types. complaintViewModel must hold a value before onCreate
 * reaches the observe calls, or lateinit access throws. startTimer runs in lifecycleScope, so it
 * is cancelled when the activity is destroyed.
 */
package com.milania.courier.ui

import android.location.Location
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import app.audio.IntCallback
import app.audio.SharedPreferencesManager
import app.help.complaint.AddComplaintViewModel
import app.home.shift.data.RemoteCallback
import app.report.BaseActivity
import app.report.ComplaintSubmitObserver
import app.report.ComplaintsObserver
import app.report.ErrorMessageObserver
import app.report.OpenComplaintClickListener
import app.report.OrderOwner
import app.report.ReportCashIssueListener
import app.report.ReportCustomerUnavailableListener
import app.report.ReportViewModel
import app.report.ReturnOrderClickListener
import app.report.ReturnOrderLocationHandler
import app.report.startTimer
import com.airlift.rider.R
import com.milania.courier.data.Order
import com.milania.courier.data.source.remote.response.TripStatusResponse
import com.milania.courier.ui.help.support.remote.ComplaintRequest
import com.milania.courier.ui.help.support.remote.ComplaintType
import com.milania.courier.util.AppUtils
import kotlinx.coroutines.launch

/**
 * "Report an issue" on one order (extras arg_order, arg_trip_id; opened from the order detail
 * with request 44): return the order (result 44), cash issue, customer unavailable, the complaint
 * form, and "call me" five minutes after the report started.
 */
class ReportActivity : BaseActivity() {

    lateinit var viewModel: ReportViewModel
    lateinit var complaintViewModel: AddComplaintViewModel
    lateinit var orderStore: SharedPreferencesManager
    lateinit var tripStore: IntCallback
    lateinit var locationUseCase: RemoteCallback
    lateinit var order: Order

    @JvmField
    var hasPendingRequest = false

    /** The complaint types of the last "call me", logged with its submit. */
    val callMeTypes = ArrayList<ComplaintType>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        title = getString(R.string.report_an_issue)
        // The cast fails if arg_order is missing or not an Order, so the caller must always put
        // it.
        order = intent.getSerializableExtra("arg_order") as Order
        // A missing trip id reads as 0L and is passed on unchanged to the return listener.
        val tripId = intent.getLongExtra("arg_trip_id", 0L)

        findViewById<Button>(R.id.buttonReturnOrder).setOnClickListener(ReturnOrderClickListener(this, tripId, order))
        findViewById<Button>(R.id.buttonCashIssue).setOnClickListener(ReportCashIssueListener(this, order))
        findViewById<Button>(R.id.buttonCustomerUnavailable).setOnClickListener(ReportCustomerUnavailableListener(this, order))
        findViewById<Button>(R.id.buttonOpenComplaint).setOnClickListener(OpenComplaintClickListener(this, order))
        // The loading dialog is shown first; the types arrive later through the complaintTypes
        // observer, not as a return value.
        findViewById<Button>(R.id.buttonCallMe).setOnClickListener {
            showLoading()
            complaintViewModel.getComplaintTypes(true)
        }
        complaintViewModel.complaintTypes.observe(this, ComplaintsObserver<List<ComplaintType>>(this))
        complaintViewModel.errorMessage.observe(this, ErrorMessageObserver<String>(this))
        // The observer receives the callMeTypes instance itself, so the list that requestCallMe
        // refills later is the one it reads, with no re-registering.
        complaintViewModel.tripStatus.observe(this, ComplaintSubmitObserver<TripStatusResponse>(this, callMeTypes))
        lifecycleScope.launch { startTimer() }
    }

    /**
     * The return's location answer: with a fix the order is returned (PUT …/return) for this trip.
     */
    fun returnOrder(tripId: Long, order: Order, location: Location?) {
        // Each call builds a new listener, owner and handler chain for this trip and order and
        // feeds it the fix; what a null location leads to is decided by the handler.
        ReturnOrderLocationHandler(OrderOwner(ReturnOrderClickListener(this, tripId, order))).invoke(location)
    }

    companion object {

        /**
         * Posts a "call me" complaint about the order, of the first call-me complaint type.
         */
        @JvmStatic
        fun requestCallMe(activity: ReportActivity, complaints: List<ComplaintType>) {
            // Precondition: complaints must not be empty, since first() throws
            // NoSuchElementException on an empty list.
            val type = complaints.first()
            activity.showLoading()
            // Clearing before adding means the submit observer sees only this call's types, never
            // those of an earlier "call me".
            activity.callMeTypes.run { clear(); addAll(complaints) }
            // The chosen type's subTypes must be non-null and non-empty because of !! and first();
            // the order id is narrowed from Long with toInt.
            activity.complaintViewModel.postComplaint(
                ComplaintRequest(
                    complaint = activity.getString(R.string.call_me_complaint, activity.order.number),
                    complaintTypeId = type.id,
                    complaintSubTypeId = type.subTypes!!.first().id,
                    userId = AppUtils.getCustomerId(activity),
                    image = null,
                    fileName = null,
                    orderId = activity.order.id.toInt()
                )
            )
        }
    }
}
