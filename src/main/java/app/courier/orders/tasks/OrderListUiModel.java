/*
 * An immutable snapshot that the order list screen renders: the trip id, order items, the current
 * order's ETA, the trip status, an error text and an error code. The main constructor rejects null
 * for the four reference fields. A second constructor substitutes default values when given bits
 * are set, then delegates to the first. equals, hashCode and toString cover all six fields.
 */
package app.courier.orders.tasks;

import androidx.annotation.NonNull;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class OrderListUiModel {

	/**
	 * Id of the trip this list is being shown in.
	 */
	public final long tripId;

	/**
	 * List of order item ui models to be displayed.
	 */
	@NonNull
	public final List<OrderItemUiModel> orders;

	/**
	 * ETA of the current order in the list.
	 */
	@NonNull
	public final EtaUiModel currentOrderEta;

	/**
	 * Status of the trip.
	 */
	@NonNull
	public final TripState tripStatus;

	/**
	 * Text message to be displayed as an error.
	 */
	@NonNull
	public final String error;

	/**
	 * Error code.
	 */
	public final int errorCode;

	public OrderListUiModel(long tripId,
	                        @NonNull List<OrderItemUiModel> orders,
	                        @NonNull EtaUiModel currentOrderEta,
	                        @NonNull TripState tripStatus,
	                        @NonNull String error,
	                        int errorCode) {
		Intrinsics.checkNotNullParameter(orders, "orders");
		Intrinsics.checkNotNullParameter(currentOrderEta, "currentOrderEta");
		Intrinsics.checkNotNullParameter(tripStatus, "tripStatus");
		Intrinsics.checkNotNullParameter(error, "error");
		this.tripId = tripId;
		this.orders = orders;
		this.currentOrderEta = currentOrderEta;
		this.tripStatus = tripStatus;
		this.error = error;
		this.errorCode = errorCode;
	}

	/**
	 * Uses the default trip status and error code for the bits set in {@code defaults}.
	 */
	public OrderListUiModel(long tripId,
	                        List orders,
	                        EtaUiModel currentOrderEta,
	                        TripState tripStatus,
	                        String error,
	                        int errorCode,
	                        int defaults) {
		// Bit 8 replaces the passed status with PICKING, bit 32 replaces the error code with -1,
		// and other bits are ignored. For example, defaults 40 (8 | 32) gives PICKING and -1,
		// while defaults 8 keeps the passed code. Because this delegates, the null checks still
		// apply, and to tripStatus only when bit 8 is clear.
		this(tripId, orders, currentOrderEta, (defaults & 8) != 0 ? TripState.PICKING : tripStatus, error, (defaults & 32) != 0 ? -1 : errorCode);
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			return other instanceof OrderListUiModel && this.tripId == ((OrderListUiModel) other).tripId && Intrinsics.areEqual(orders, ((OrderListUiModel) other).orders) && Intrinsics.areEqual(currentOrderEta, ((OrderListUiModel) other).currentOrderEta) && Intrinsics.areEqual(tripStatus, ((OrderListUiModel) other).tripStatus) && Intrinsics.areEqual(error, ((OrderListUiModel) other).error) && this.errorCode == ((OrderListUiModel) other).errorCode;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		int tripHash = Long.hashCode(this.tripId);
		int result = 31 * tripHash;
		List orderList = orders;
		int hash = 31 * (result + (orders != null ? orderList.hashCode() : 0));
		EtaUiModel eta = currentOrderEta;
		hash = 31 * (hash + (currentOrderEta != null ? eta.hashCode() : 0));
		TripState status = tripStatus;
		hash = 31 * (hash + (tripStatus != null ? status.hashCode() : 0));
		String errorText = error;
		// Folds the fields in declaration order as h = 31·h + next, starting from 31 × the trip
		// id's hash and ending with errorCode. Overflow simply wraps, as int arithmetic does.
		return (hash + (error != null ? errorText.hashCode() : 0)) * 31 + this.errorCode;
	}

	@Override
	public String toString() {
		return "OrderListUiModel(tripId=" + this.tripId + ", orders=" + this.orders + ", currentOrderEta=" + this.currentOrderEta + ", tripStatus=" + this.tripStatus + ", error=" + this.error + ", errorCode=" + this.errorCode + ")";
	}
}
