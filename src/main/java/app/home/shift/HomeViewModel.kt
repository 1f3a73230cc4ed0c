/*
 * Backs the home screen by loading shifts, settings, rider status, break times and pending
 * deposits through injected services and publishing each result to its own MutableLiveData. Each
 * fetch launches on viewModelScope with the injected dispatcher and routes the three
 * ResponseResult outcomes: success to its own live data, failure to errorMessage, and a network
 * error to handleNetworkError's generic text. Because every fetch shares errorMessage, the latest
 * failure replaces any earlier one. A rider status change first asks locationUseCase for the
 * current location and goes ahead only when one arrives. onCleared cancels the location timer and
 * detaches the break timer channel.
 */
package app.home.shift

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.airlift.rider.R
import com.milania.courier.data.PushLocation
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.StatusTransitionReason
import com.milania.courier.data.UserStatus
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.source.remote.response.UserStatusResponse
import com.milania.courier.ui.pending.deposits.remote.PendingDepositsModel
import app.analytics.logging.db.EventLogRepository
import app.breaktimer.BreakTimerUiState
import app.breaktimer.BreakTimerState
import app.breaktimer.BreakTimerCallback
import app.deposit.DepositNotificationType
import app.deposit.PendingDepositsDialogContract
import app.home.shift.repository.ShiftRepository
import app.home.shift.data.LocationProvider as LocationUseCase
import app.home.shift.data.RemoteDataSource as LocationPollingUseCase
import app.home.shifts.ShiftServicesHolder
import app.home.shifts.fetchShifts
import app.home.shifts.ShiftStatusHolder
import app.home.status.UpdateRiderStatusUseCase
import app.user.remote.UserStatusService
import app.ui.eta.EtaRepository
import app.audio.SharedPreferencesManager
import app.audio.StringResources
import app.analytics.logging.LogMarker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Timer

class HomeViewModel(
    val depositUseCase: PendingDepositsDialogContract,
    @JvmField val shiftsUseCase: ShiftServicesHolder,
    val locationUseCase: LocationUseCase,
    val locationPollingUseCase: LocationPollingUseCase,
    val riderStatusUpdateUseCase: UpdateRiderStatusUseCase,
    val shiftStatusUseCase: ShiftStatusHolder,
    val breakTimerUseCase: BreakTimerCallback,
    private val settingsService: ShiftRepository,
    val userStatusService: UserStatusService,
    val returnEtaApiService: EtaRepository,
    val logsUploadUseCase: LogMarker,
    val logsRepository: EventLogRepository,
    @JvmField val sharedPreferencesManager: SharedPreferencesManager,
    val stringRes: StringResources,
    @JvmField val dispatcher: CoroutineDispatcher
) : ViewModel() {

        /**
         * onCleared cancels this timer so it does not keep running after the view model is gone,
         * and null means there is nothing to stop.
         */
        @JvmField var locationTimer: Timer? = null
        /**
         * This channel is registered with breakTimerUseCase, and onCleared hands it back through
         * removeChannel only when it is non-null.
         */
        var breakTimerChannel: kotlinx.coroutines.channels.ReceiveChannel<BreakTimerUiState>? = null

        /**
         * Server failures post it.message, which may be null, so observers can receive null as
         * well as text.
         */
        val errorMessage = MutableLiveData<String?>()

        fun requestLocation(onSuccess: (Location?) -> Unit) {
                // The callback gets whatever the provider reports, null included, with no checks
                // in between.
                locationUseCase.requestCurrentLocation { onSuccess(it) }
        }

        override fun onCleared() {
                locationTimer?.cancel()
                breakTimerChannel?.let { breakTimerUseCase.removeChannel(it) }
                // Hidden is posted last so that observers end on a state that shows no timer once
                // the channel is removed.
                breakTimerEvent.value = BreakTimerUiState.Hidden
        }

        //region Shifts
        val shifts = MutableLiveData<List<ShiftModel>?>()

        fun fetchShifts() {
                viewModelScope.launch(dispatcher) {
                        shiftsUseCase.fetchShifts()
                                .onSuccess {
                                        shifts.value = it
                                }
                                .onFailure {
                                        // A failure shows a fixed localized text, unlike
                                        // fetchSettings and fetchUserBadgeStatus, which post the
                                        // server's message.
                                        errorMessage.value = stringRes.getString(R.string.failed_to_fetch_shifts)
                                }
                                .onNetworkError { handleNetworkError() }
                }
        }
        //endregion

        //region Settings
        val settingsLoading = MutableLiveData<Boolean?>()

        fun fetchSettings() {
                // The flag is set on the calling thread before the coroutine starts, so it is
                // visible even before the request goes out.
                settingsLoading.setValue(true)

                viewModelScope.launch(dispatcher) {
                        settingsService.fetchWarehouseCodes()
                                .onSuccess {
                                        // Success only persists the settings, and no live data
                                        // field changes here.
                                        sharedPreferencesManager.saveSettings(it)
                                }
                                .onFailure {
                                        errorMessage.value = it.message
                                }
                                .onNetworkError { handleNetworkError() }
                }
        }
        //endregion

        //region User Status
        val badgeLoading = MutableLiveData<Boolean>()
        val userStatusResponse = MutableLiveData<UserStatusResponse?>()
        val userStatus = MutableLiveData<UserStatus?>()
        @JvmField val isAfterDeadline = MutableLiveData<Boolean?>()

        fun checkDepositDeadline() {
                val now = Calendar.getInstance().timeInMillis
                val disableWarehouseTimestamp = sharedPreferencesManager.getDisableWarehouseTimestamp()

                // The comparison is inclusive, so a stored timestamp of 5_000 ms with now at 5_000
                // or 6_000 sets true and starts no timer. With now at 4_000 the flag becomes false
                // and the timer coroutine is launched.
                if (now >= disableWarehouseTimestamp) {
                        isAfterDeadline.value = true
                        return
                }

                isAfterDeadline.value = false

                viewModelScope.launch(dispatcher) {
                        warehouseEnableTimerCoroutine()
                }
        }


        fun fetchUserBadgeStatus() {
                viewModelScope.launch(dispatcher) {
                        // The flag is raised inside the coroutine, so it covers only the request
                        // itself.
                        badgeLoading.setValue(true)
                        val userId = sharedPreferencesManager.getUserId()

                        userStatusService.getStatus(userId)
                                .onSuccess {
                                        userStatusResponse.value = it
                                }
                                .onFailure {
                                        errorMessage.value = it.message
                                }
                                .onNetworkError {
                                        handleNetworkError()
                                }

                        // This line runs after the whole chain, so the flag returns to false after
                        // success, failure and network error alike.
                        badgeLoading.setValue(false)
                }
        }

        //region Update User Status
        fun updateRiderStatus(newStatus: UserStatus, location: PushLocation?, reason: StatusTransitionReason) {
                // the status change needs a known device location
                locationUseCase.requestCurrentLocation { currentLocation ->
                        if (currentLocation == null) {
                                // A null location ends the request here with a message, and no
                                // status call is made.
                                errorMessage.value = stringRes.getString(R.string.mark_away_location_message)
                        } else {
                                viewModelScope.launch(dispatcher) {
                                        // The status request runs only in this branch, once a
                                        // location has been obtained, and it receives the location
                                        // argument passed to updateRiderStatus.
                                        updateRiderStatusJob(newStatus, location, reason)
                                }
                        }
                }
        }

        fun handleUserStatus(success: ResponseResult.Success<UserStatusResponse>) {
                // Example: a response whose status maps to AWAY sets the mark_away sound and then
                // publishes AWAY.
                val status = UserStatus.from(success.data.status)

                // Only AT_WAREHOUSE and AWAY choose a sound. Any other status leaves soundResource
                // at its previous value, while userStatus is updated in every case.
                if (status == UserStatus.AT_WAREHOUSE)
                        soundResource.value = R.raw.at_warehouse

                if (status == UserStatus.AWAY)
                        soundResource.value = R.raw.mark_away

                userStatus.value = status
        }
        //endregion
        //endregion

        //region Break Timer
        val navigationEvent = MutableLiveData<HomeEvent?>()

        val breakTimerEvent = MutableLiveData<BreakTimerUiState?>()

        /**
         * This holds the last Running state from getBreakTimes and is left untouched when the
         * result is Idle.
         */
        val breakTimes = MutableLiveData<BreakTimerState.Running?>()

        fun fetchBreakTimes() {
                viewModelScope.launch(dispatcher) {
                        val result = breakTimerUseCase.getBreakTimes()

                        // The when statement handles only Running and Idle, so any other state
                        // posts nothing.
                        when (result) {
                                is BreakTimerState.Running -> {
                                        breakTimes.setValue(result)

                                        // The timer work gets its own child coroutine and receives
                                        // that inner coroutine's scope as this.
                                        viewModelScope.launch(dispatcher) { breakTimerJob(result, this) }
                                }
                                is BreakTimerState.Idle -> {
                                        breakTimerEvent.value = BreakTimerUiState.Hidden
                                }
                        }
                }
        }
        //endregion

        //region Pending Deposits
        val pendingDeposits = MutableLiveData<PendingDepositsModel?>()

        val depositResult = MutableLiveData<DepositNotificationType?>()

        fun fetchPendingDeposits() {
                viewModelScope.launch(dispatcher) {
                        depositUseCase.getPendingDeposits()
                                .onSuccess { pendingDeposits.setValue(it) }
                                .onFailure { errorMessage.setValue(it.message ?: stringRes.getString(R.string.unexpected_error)) }
                                .onNetworkError { handleNetworkError() }
                }
        }
        //endregion

        fun handleNetworkError() {
                // Network errors from every fetch end here, so they all show the same text.
                errorMessage.value = stringRes.getString(R.string.unexpected_error)
        }

        /**
         * This holds a raw sound resource id that handleUserStatus picks from the mapped status.
         */
        val soundResource = MutableLiveData<Int?>()

        // The job extensions of this package write the live data under these names.
        internal val _breakTimerEvent get() = breakTimerEvent
        /**
         * Each alias returns the same instance as the public field, so a write through it reaches
         * the existing observers.
         */
        internal val _settingsLoading get() = settingsLoading
        internal val _errorMessage get() = errorMessage
        internal val _badgeLoading get() = badgeLoading
        internal val _soundResource get() = soundResource

        /**
         * True while a status or shift change is in flight.
         */
        val isLoading get() = badgeLoading
        /**
         * isLoading, updateUserStatus and badgeLoading all return one LiveData, so any writer of
         * one changes all three.
         */
        val updateUserStatus get() = badgeLoading

        /**
         * This wrapper and the next three only start their suspend work on viewModelScope with the
         * injected dispatcher, so that work is cancelled when the view model is cleared.
         */
        fun pollLocationStatus() {
                viewModelScope.launch(dispatcher) { locationPollStatusJob() }
        }

        fun fetchUserStatus() {
                viewModelScope.launch(dispatcher) { fetUserStatus() }
        }

        fun checkDepositStatus() {
                viewModelScope.launch(dispatcher) { checkDepositStatusJob() }
        }

        fun checkReturnEta() {
                viewModelScope.launch(dispatcher) { checkReturnEtaJob() }
        }

        /**
         * Schedules isAfterDeadline to turn true when the at-warehouse cooldown ends.
         */
        fun warehouseEnableTimerCoroutine() = WarehouseEnableTimerCoroutine(this, null).invokeSuspend(Unit)

        /**
         * A 409 on at-warehouse means the backend already holds the rider there: its status is read
         * again and applied.
         */
        suspend fun redirectToWarehouse() = fetUserStatus()
}
