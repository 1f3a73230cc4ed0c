/*
 * Drives the delivery of one order. onCreate fills the header from the intent's Order and hands
 * this activity to listener and watcher objects, which call back into the methods and companion
 * functions here. Arriving goes onOrderClicked, then the fused last location, then
 * onLocationFetched or onLocationFallback. Completing goes completeWithAmount, then the cash
 * dialog's onConfirmed, which either delivers through completeOrder or first shows the short-cash
 * inputs. isRequestInProgress is set before both the arrive and the deliver request. The callbacks
 * handed the activity continue from the server's answer.
 */
package com.milania.courier.ui.orders

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.audio.IntCallback
import app.courier.orders.tasks.ArriveCallback
import app.courier.orders.tasks.CallCustomerClickListener
import app.courier.orders.tasks.CompleteOrderCallback
import app.courier.orders.tasks.CompleteOrderClickListener
import app.courier.orders.tasks.CompletionTextWatcher
import app.courier.orders.tasks.ConfirmedHandler
import app.courier.orders.tasks.LocationSuccessListener
import app.courier.orders.tasks.OrderDetailClickListener
import app.courier.orders.tasks.OrderDetailLocationPollTask
import app.courier.orders.tasks.ReasonCheckedListener
import app.courier.orders.tasks.ReasonTextWatcher
import app.courier.orders.tasks.ReportClickListener
import app.courier.orders.tasks.ScannedBagsAction
import app.home.shift.data.LocationProvider
import app.home.shift.data.RemoteDataSource
import app.order.scan.ScanFragment
import app.remoteconfig.RemoteConfigFlags
import app.report.BaseActivity
import app.ui.cashcollection.CashCollectionDialog
import app.ui.cashcollection.DueType
import com.airlift.rider.R
import com.google.android.gms.location.LocationServices
import com.milania.courier.data.Order
import com.milania.courier.data.OrderStatus
import com.milania.courier.data.PushLocation
import com.milania.courier.data.source.remote.Backend
import com.milania.courier.data.source.remote.request.ArriveRequest
import com.milania.courier.data.source.remote.request.DeliverOrderRequest
import com.milania.courier.location.AppLocationService
import com.milania.courier.util.AppUtils
import com.milania.courier.util.showToast
import kotlinx.coroutines.launch

/**
 * One order of the trip (extras arg_order, arg_trip_id; opened from the order list with request
 * 33): call the customer, arrive, scan the bags or collect the cash, and deliver. One request runs
 * at a time. A delivered order answers 33; Report opens ReportActivity (request 44).
 */
class OrderDetailActivity : BaseActivity() {

    /**
     * Set in onCreate from arg_order; every method here reads it, so nothing may run before
     * onCreate.
     */
    lateinit var order: Order
    /**
     * Stays 0 if arg_trip_id was missing and is then sent as is in the arrive and deliver paths.
     */
    var tripId: Long = 0
    lateinit var featureFlagsUseCase: RemoteConfigFlags
    lateinit var notificationSoundPlayer: IntCallback
    lateinit var locationPollingUseCase: RemoteDataSource

    /**
     * Set by onOrderClicked and completeOrder, and cleared here only by onLocationFallback. While
     * it is true, further Arrive and Complete taps return at once.
     */
    @JvmField
    var isRequestInProgress = false

    /**
     * True while the short-cash reasons and description are shown, after a short amount was
     * confirmed in the cash dialog.
     */
    @JvmField
    var isReasonShown = false

    /**
     * NONE sends no due reason in the delivery; any other value sends its label.
     */
    @JvmField
    var dueType = DueType.NONE
    var orderStatus: OrderStatus? = null

    /**
     * Nothing in the tree says which orders have a fixed amount, so none has.
     */
    var isAmountFixed = false

    /**
     * The amount typed in the cash field; an empty field is 0.
     */
    val enteredAmount: Float
        get() = findViewById<EditText>(R.id.etAmount).text.toString().toFloatOrNull() ?: 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)
        // The cast requires arg_order to hold an Order; a missing extra throws here.
        order = intent.getSerializableExtra("arg_order") as Order
        tripId = intent.getLongExtra("arg_trip_id", 0L)
        title = getString(R.string.order_number_formatter, order.number)
        findViewById<TextView>(R.id.tvCustomerName).text = order.customer.fullName
        findViewById<TextView>(R.id.tvAddress).text = order.address
        // The amount is shown through getAmountInFloat in the rupees_text format.
        findViewById<TextView>(R.id.tvOrderAmount).text = getString(R.string.rupees_text, order.getAmountInFloat())

        findViewById<Button>(R.id.buttonCallCustomer).setOnClickListener(CallCustomerClickListener(this, order))
        findViewById<Button>(R.id.buttonArrive).setOnClickListener(OrderDetailClickListener(this, order))
        findViewById<Button>(R.id.completeOrder).setOnClickListener(CompleteOrderClickListener(this))
        findViewById<Button>(R.id.buttonReport).setOnClickListener(ReportClickListener(this))
        // These three watchers receive the activity; the description check reaches them through
        // the companion isDescriptionValid.
        findViewById<EditText>(R.id.etAmount).addTextChangedListener(ReasonTextWatcher(this))
        findViewById<RadioGroup>(R.id.rgReasons).setOnCheckedChangeListener(ReasonCheckedListener(this))
        findViewById<EditText>(R.id.etDescription).addTextChangedListener(CompletionTextWatcher(this))
    }

    override fun onResume() {
        super.onResume()
        // A new poll task is launched on every resume; lifecycleScope cancels it only when the
        // activity is destroyed.
        lifecycleScope.launch { OrderDetailLocationPollTask(this@OrderDetailActivity).run() }
    }

    /**
     * A report that ended in a return (result 44) closes this order too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 44: the request code shows the result came from ReportActivity, and
        // the result code marks a return.
        if (requestCode == 44 && resultCode == 44) {
            finish()
        }
    }

    /**
     * Starts AppLocationService with this activity as the context.
     */
    fun onLocationPollingEnabled() = AppLocationService.start(this)

    /**
     * Stops AppLocationService with this activity as the context.
     */
    fun onLocationPollingDisabled() = AppLocationService.stop(this)

    /**
     * The bag scan sheet, after arriving with QR picking on; any scan result goes on to the
     * completion options.
     */
    fun startQrCodePicking() {
        ScanFragment().apply {
            onScanned = ScannedBagsAction(this@OrderDetailActivity) as (List<Int>) -> Unit
            // The scanner gets this order's QR data and id, so what is scanned is checked against
            // this order.
            verificationData = order.getQrCodeData()
            currentOrderId = order.id
        }.show(supportFragmentManager, OrderDetailActivity::class.qualifiedName)
    }

    /**
     * Delivers the order (PUT …/deliver) with the cash entered and, for a short amount, its reason
     * and description.
     */
    fun completeOrder() {
        // A second tap while the arrive or deliver request is running is ignored.
        if (isRequestInProgress) {
            return
        }
        isRequestInProgress = true
        showLoading()
        // Complete stays disabled until something re-enables it; showCompletionOptions does.
        findViewById<Button>(R.id.completeOrder).isEnabled = false
        // With no cached GPS fix, latitude, longitude and bearing all go as null, and the delivery
        // is still sent.
        val lastLocation = LocationProvider(this).getLastKnownGpsLocation()
        val location = PushLocation(lastLocation?.latitude, lastLocation?.longitude, lastLocation?.bearing, false)
        // Example: dueType NONE and an empty description give null reason and null description. A
        // whitespace-only description is sent as is, because ifEmpty only maps "" to null.
        // enteredAmount is 0 for an empty or unparsable field.
        val request = DeliverOrderRequest(
            order.pin,
            location,
            enteredAmount,
            if (dueType == DueType.NONE) null else dueType.label,
            findViewById<EditText>(R.id.etDescription).text.toString().ifEmpty { null },
            null
        )
        // The rider id is widened to Long for this call. The callback gets the same PushLocation
        // object that the request carries.
        Backend.api.deliverOrder(AppUtils.getAuthToken(this), AppUtils.getRiderId(this).toLong(), tripId, order.id, request)
            .enqueue(CompleteOrderCallback(this, location))
    }

    /**
     * Equal (showCredit) or short cash: the rider confirms it by typing it again in the cash
     * dialog. Once a short amount's reasons are shown, the amount was confirmed already.
     */
    fun completeWithAmount(showCredit: Boolean) {
        // The second pass, after the short-cash inputs were shown, delivers directly and does not
        // open the dialog again.
        if (isReasonShown) {
            completeOrder()
            return
        }
        val dialog = CashCollectionDialog()
        dialog.order = order
        // The dialog gets the amount as typed at this moment; later edits to the field do not
        // reach it.
        dialog.enteredAmount = enteredAmount
        dialog.showCredit = showCredit
        dialog.onConfirmed = ConfirmedHandler(this) as (Boolean, Boolean) -> Unit
        dialog.show(supportFragmentManager, CashCollectionDialog::class.qualifiedName)
    }

    /**
     * False for null, empty or whitespace-only text; for example, "  " is invalid and "torn bag"
     * is valid.
     */
    fun isDescriptionValid(description: CharSequence?) = !description.isNullOrBlank()

    companion object {

        /**
         * Arrive: one request at a time, from the last location fix.
         */
        @JvmStatic
        fun onOrderClicked(activity: OrderDetailActivity, order: Order) {
            // The same guard as completeOrder, so an arrive and a delivery never run together.
            if (activity.isRequestInProgress) {
                return
            }
            activity.isRequestInProgress = true
            activity.showLoading()
            activity.findViewById<Button>(R.id.buttonArrive).isEnabled = false
            // Only a success listener is attached. The fused client can succeed with a null
            // location when no fix is cached, so LocationSuccessListener has to handle that case.
            LocationServices.getFusedLocationProviderClient(activity).lastLocation
                .addOnSuccessListener(LocationSuccessListener(activity))
        }

        @JvmStatic
        fun onLocationFetched(activity: OrderDetailActivity, location: Location) {
            // Latitude and longitude are sent as strings and the bearing as a float.
            val request = ArriveRequest(location.latitude.toString(), location.longitude.toString(), location.bearing)
            Backend.api.riderArrive(AppUtils.getAuthToken(activity), AppUtils.getRiderId(activity), activity.tripId,
                activity.order.id, request).enqueue(ArriveCallback(activity, request))
        }

        /**
         * No fix: the arrive is not sent, and Arrive can be tapped again.
         */
        @JvmStatic
        fun onLocationFallback(activity: OrderDetailActivity) {
            // Undoes the three steps taken by onOrderClicked, so Arrive works again.
            activity.isRequestInProgress = false
            activity.hideLoading()
            activity.findViewById<Button>(R.id.buttonArrive).isEnabled = true
        }

        /**
         * After arriving: Arrive gives way to Complete, and cash orders get the cash field.
         */
        @JvmStatic
        fun showCompletionOptions(activity: OrderDetailActivity) {
            AppUtils.hide(activity.findViewById(R.id.buttonArrive))
            // The cash field appears only for orders that are not card-paid; isAmountFixed is
            // false throughout this class.
            if (!activity.isAmountFixed && !activity.order.isCardPayment()) {
                AppUtils.show(activity.findViewById(R.id.cashLayout))
            }
            val completeButton = activity.findViewById<Button>(R.id.completeOrder)
            AppUtils.show(completeButton)
            // Re-enabled here because completeOrder may have disabled it earlier.
            completeButton.isEnabled = true
        }

        /**
         * The cash dialog's answer: a re-typed amount that differs is refused; an equal amount
         * delivers; a short one asks for its reason and description first.
         */
        @JvmStatic
        fun onConfirmed(activity: OrderDetailActivity, matches: Boolean, showCredit: Boolean) {
            // matches is tested first, so a mismatch never delivers whatever showCredit holds.
            // Example: matches true and showCredit false shows the reasons, and the next
            // completeWithAmount delivers straight away.
            when {
                !matches -> showToast(activity, activity.getString(R.string.amount_mismatch_message))
                showCredit -> activity.completeOrder()
                else -> {
                    AppUtils.show(activity.findViewById(R.id.rgReasons))
                    AppUtils.show(activity.findViewById(R.id.descriptionLayout))
                    activity.isReasonShown = true
                    // Complete is disabled, so a short delivery waits for the reason inputs before
                    // it can be sent.
                    activity.findViewById<Button>(R.id.completeOrder).isEnabled = false
                }
            }
        }

        // A static bridge so that callers holding only the activity and an Editable can run the
        // instance check.
        @JvmStatic
        fun isDescriptionValid(activity: OrderDetailActivity, description: Editable?) =
            activity.isDescriptionValid(description)
    }
}
