/*
 * An immutable value with the ETA text to display and whether that ETA has already passed. equals,
 * hashCode and toString all cover exactly these two fields.
 */
package app.courier.orders.tasks;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;


public final class EtaUiModel {

	/**
	 * The ETA in the format required to be displayed to the user.
	 */
	@NonNull
	public final String eta;

	/**
	 * true if the actual ETA has elapsed.
	 */
	public final boolean isElapsed;

	public EtaUiModel(@NonNull final String eta, final boolean isElapsed) {
		Intrinsics.checkNotNullParameter(eta, "eta");
		this.eta = eta;
		this.isElapsed = isElapsed;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			return other instanceof EtaUiModel && Intrinsics.areEqual(eta, ((EtaUiModel) other).eta) && isElapsed == ((EtaUiModel) other).isElapsed;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		String etaValue = this.eta;
		int result = 31 * (etaValue != null ? etaValue.hashCode() : 0);
		int elapsed = isElapsed ? 1 : 0;
		// Gives 31 × the hash of eta, plus 1 when elapsed and plus 0 otherwise. For example, the
		// same eta string hashes 1 higher when isElapsed is true.
		return result + (elapsed != 0 ? 1 : elapsed);
	}

	@Override
	public String toString() {
		return "EtaUiModel(eta=" + eta + ", isElapsed=" + isElapsed + ")";
	}
}
