/*
 * Value object for one ETA update: the formatted time text, whether the ETA has passed, and
 * whether the notification should alert. The constructor rejects a null time, and equals and
 * hashCode compare all three fields.
 */
package app.ui.eta;

import kotlin.jvm.internal.Intrinsics;


public final class EtaModel {
    public final String time;
    public final boolean isElapsed;
    public final boolean isAlert;

    public EtaModel(String time, boolean isElapsed, boolean isAlert) {
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
        this.isElapsed = isElapsed;
        this.isAlert = isAlert;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EtaModel) {
                EtaModel other = (EtaModel) o;
                if (Intrinsics.areEqual(time, other.time) && isElapsed == other.isElapsed && isAlert == other.isAlert) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a time hash h with isElapsed true and isAlert false gives (h*31+1)*31, and
        // isAlert true adds 1 more.
        int result = (time != null ? time.hashCode() : 0) * 31;
        result = (result + (isElapsed ? 1 : 0)) * 31;
        return result + (isAlert ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("EtaModel(time=").append(time).append(", isElapsed=").append(isElapsed)
                .append(", isAlert=").append(isAlert).append(")").toString();
    }
}
