/*
 * Shows the orders of the current trip and routes the courier's actions on them. onCreate binds
 * the layout and subscribes observer objects to the view model's orders, loading, message and
 * refreshing LiveData. It also gives the adapter handler objects that call back into the companion
 * helpers. The trip reloads on each resume (which also starts location polling), on each new
 * intent and on a HOME or ORDERS screen state. The companion helpers log an analytics event, then
 * open order details, external navigation, a QR scan dialog or the tags dialog.
 */
package com.milania.courier.ui.orders

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.audio.IntCallback
import app.audio.StringResources
import app.courier.orders.tasks.CompleteTripClickListener
import app.courier.orders.tasks.LoadingStateObserver
import app.courier.orders.tasks.OrderListAdapter
import app.courier.orders.tasks.OrderListBagsHandler
import app.courier.orders.tasks.OrderListScanCallback
import app.courier.orders.tasks.OrderListViewModel
import app.courier.orders.tasks.OrderNavigationClickHandler
import app.courier.orders.tasks.OrderPickedHandler
import app.courier.orders.tasks.PollingStateObserver
import app.courier.orders.tasks.StartOrderDetailsHandler
import app.courier.orders.tasks.TagsClickedHandler
import app.courier.orders.tasks.TripStateObserver
import app.courier.orders.tasks.sendLogReport
import app.databinding2.TripDetailBinding
import app.home.state.TabType
import app.order.scan.ScanFragment
import app.order.tags.OrderTagsFragment
import app.remoteconfig.RemoteConfigFlags
import app.report.BaseActivity
import com.airlift.rider.R
import com.milania.courier.data.Order
import com.milania.courier.location.AppLocationService
import com.milania.courier.ui.breaktimer.BreakTimerForegroundService
import kotlinx.android.synthetic.main.activity_new_order_list.btnCompleteTrip
import kotlinx.android.synthetic.main.activity_new_order_list.rvOrder
import kotlinx.coroutines.launch
import dagger.android.HasAndroidInjector
import com.milania.courier.util.AppUtils

class OrderListActivity : BaseActivity(), HasAndroidInjector {

    @JvmField
    var tripId: Long = 0
    /**
     * viewModel and the other lateinit fields are not assigned here and must be set before
     * onCreate reaches them.
     */
    lateinit var viewModel: OrderListViewModel
    val refreshIntervalMillis = 5000L
    lateinit var stringsResourceManager: StringResources
    lateinit var adapter: OrderListAdapter
    lateinit var binding: TripDetailBinding
    lateinit var notificationSoundPlayer : IntCallback
    lateinit var featureFlagsUseCase : RemoteConfigFlags




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DataBindingUtil sets the content view and returns the binding for it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_order_list)
        title = getString(R.string.title_activity_orders)

        // Observers registered with the activity as owner are removed when it is destroyed.
        viewModel.ordersLiveData.observe(this, TripStateObserver(this))
        viewModel.loadingLiveData.observe(this, LoadingStateObserver(this))
        viewModel.messageLiveData.observe(this, OrderListScanCallback(this))


        // Each handler wraps this activity and is passed as a function value. The adapter calls
        // them for navigation, details, picking and tag taps.
        adapter = OrderListAdapter(
            stringsResourceManager,
            OrderNavigationClickHandler(this) as (Order) -> Unit,
            StartOrderDetailsHandler(this) as (Order) -> Unit,
            OrderPickedHandler(this) as (Long, Long, List<String>) -> Unit,
            TagsClickedHandler(this) as (ArrayList<String>) -> Unit
        )

           // rvOrder and btnCompleteTrip are looked up in activity_new_order_list, the layout set
           // above.
           rvOrder.adapter= adapter
           btnCompleteTrip. setOnClickListener(CompleteTripClickListener(this))
        viewModel.refreshingLiveData.observe(this, PollingStateObserver(this))
        // Started on every onCreate, including a recreation after a configuration change.
        BreakTimerForegroundService.start(this)

        analyticsLogger.logEvent("ORDER_LIST_SCREEN_VIEWED", null)

    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_report_logs, menu)
        // Adds the send-logs item that onOptionsItemSelected handles.
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * An intent delivered to the running instance reloads the trip instead of recreating the
     * screen.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.loadTrip()
    }

    // Back presses are ignored on this screen.
    override fun onBackPressed() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.send_logs_menu_item)
            // Runs in viewModelScope, so the report is cancelled only when the view model is
            // cleared. The click still falls through to the superclass.
            viewModel.viewModelScope.launch { viewModel.sendLogReport() }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the list after returning from OrderDetailActivity; polling
        // is started after the reload request.
        viewModel.loadTrip()
        viewModel.startLocationPolling()
    }

    /**
     * Back at the warehouse clears the list and the stored trip and closes this screen; off duty
     * (HOME) only reloads the trip, which closes the screen once no orders are left.
     */
    override fun onScreenStateChanged(screenState: TabType) {
        when (screenState) {
            // ORDERS only reloads the trip; TabType values not listed here are ignored.
            TabType.ORDERS -> showOrders()
            TabType.WAREHOUSE -> {
                // The stored trip id is reset to 0 before the screen closes.
                clearOrders()
                finish()
            }
            TabType.HOME -> viewModel.loadTrip()
            else -> Unit
        }
    }

    /**
     * Closes the screen.
     */
    fun exitScreen() = finish()

    /**
     * Starts turn-by-turn navigation to the order's coordinates; an order without them opens
     * nothing.
     */
    fun openNavigation(order: Order) {
        order.coordinates?.let {
            // The URI carries latitude then longitude; lat 1.5 and lng 2.5 give
            // google.navigation:q=1.5,2.5.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${it.lat},${it.lng}")))
        }
    }

    private fun showOrders() = viewModel.loadTrip()

    private fun clearOrders() {
        // The whole list is replaced, so a full data-set change is signalled.
        adapter.orders = emptyList()
        adapter.notifyDataSetChanged()
        storeTripId(0L)
    }

    /**
     * Stores the trip shown under trip_id, which the location pushes send as their ride id; 0 once
     * the trip is gone.
     */
    fun storeTripId(tripId: Long) =
        getSharedPreferences("shared_pref_data", 0).edit().putLong("trip_id", tripId).apply()

    companion object {
    @JvmStatic
    fun startLocationService(activity: OrderListActivity) =
        AppLocationService.start(activity)


    /**
     * Stops the location service 7 s later (AppLocationService.scheduleDelayedStart).
     */
    @JvmStatic
    fun stopLocationService(activity: OrderListActivity)
    =AppLocationService.scheduleDelayedStart(activity)


    // Logs the click, then opens OrderDetailActivity for a result with request code 33, passing
    // the order and the activity's current tripId.
    @JvmStatic
    fun openOrderDetail(activity: OrderListActivity,order: Order)
    {
        activity.analyticsLogger.logEvent("ORDER_DETAIL_CLICKED",hashMapOf("ORDER_ID" to "${order.id}"))
        val intent = Intent(activity, OrderDetailActivity::class.java)
        intent.putExtra("arg_order", order)
        intent.putExtra("arg_trip_id", activity.tripId)
        activity.startActivityForResult(intent, 33)
    }

    @JvmStatic
    fun navigateToOrder(activity: OrderListActivity,order: Order) {
        // The navigation event below is logged even when the order has no coordinates and nothing
        // opens.
        activity.openNavigation(order)
        activity.analyticsLogger.logEvent(
            "ORDER_NAVIGATION_CLICKED", hashMapOf(
                "ORDER_ID" to "${order.id}"
            )
        )
    }

    @JvmStatic
    fun handleOrderPicked(
        activity: OrderListActivity,
        tripId: Long,
        orderId: Long,
        verificationData: List<String>
    ) {
        activity.analyticsLogger.logEvent("ORDER_PICKED_CLICKED", hashMapOf("ORDER_ID" to orderId.toString()))
        // With QR picking enabled, the pick waits for a scan. ScanFragment gets the verification
        // data and order id, and its scanned list goes to OrderListBagsHandler with the trip and
        // order ids. Otherwise the order is picked at once with an empty list.
        if (activity.featureFlagsUseCase.isQrCodePickingEnabled())
            ScanFragment().apply {
                onScanned = OrderListBagsHandler(activity, tripId, orderId) as (List<Int>) -> Unit
                // The this qualifier is required, because the bare name refers to the function
                // parameter.
                this.verificationData = verificationData
                currentOrderId = orderId
            }
                .show(activity.supportFragmentManager, OrderListActivity::class.qualifiedName)
        else
            activity.viewModel.pickOrder(tripId, orderId, emptyList())
    }

    @JvmStatic
    fun showTags(activity: OrderListActivity, it: ArrayList<String>) {
        // An empty tag list shows a toast instead of an empty dialog; otherwise the tags go to
        // OrderTagsFragment under TAGS_ARGS.
        if (it.isEmpty())
            AppUtils.showToast(
                activity,
                activity.getString(R.string.no_tags_found)
            )
        else {
            OrderTagsFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("TAGS_ARGS", it)
                }
            }.show(activity.supportFragmentManager, null)
        }
    }
    }


}
