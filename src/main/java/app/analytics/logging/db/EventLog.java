/*
 * Immutable record of one stored event: a long uid plus eleven text fields for date, time, app and
 * OS versions, device and rider ids, event name, ride and order ids, data and location. It follows
 * Kotlin data-class rules: equals and hashCode use every field in the same order, and toString
 * prints them all. EventLogDaoImpl maps it column by column onto the EventLog table.
 */
package app.analytics.logging.db;

import kotlin.jvm.internal.Intrinsics;


public final class EventLog {
    public final String appVersion;
    public final String data;
    public final String date;
    public final String deviceId;
    public final String eventName;
    public final String location;
    public final String orderId;
    public final String osVersion;
    public final String rideId;
    public final String riderId;
    public final String time;

    /**
     * Primary key of the EventLog table; equals still compares every other field, so two logs with
     * the same uid can be unequal.
     */
    public final long uid;

    /**
     * Seven fields are required and rejected when null; rideId, orderId, data and location may be
     * null, which matches the nullable columns in the table schema.
     */
    public EventLog(long uid, String date, String time, String appVersion, String osVersion, String deviceId, String riderId, String eventName, String rideId, String orderId, String data, String location) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(riderId, "riderId");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        this.uid = uid;
        this.date = date;
        this.time = time;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.deviceId = deviceId;
        this.riderId = riderId;
        this.eventName = eventName;
        this.rideId = rideId;
        this.orderId = orderId;
        this.data = data;
        this.location = location;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be an EventLog with the
        // same uid and every string equal under Intrinsics.areEqual, which treats two nulls as
        // equal.
        if (this != other) {
            return (other instanceof EventLog) && this.uid == ((EventLog) other).uid && Intrinsics.areEqual(this.date, ((EventLog) other).date) && Intrinsics.areEqual(this.time, ((EventLog) other).time) && Intrinsics.areEqual(this.appVersion, ((EventLog) other).appVersion) && Intrinsics.areEqual(this.osVersion, ((EventLog) other).osVersion) && Intrinsics.areEqual(this.deviceId, ((EventLog) other).deviceId) && Intrinsics.areEqual(this.riderId, ((EventLog) other).riderId) && Intrinsics.areEqual(this.eventName, ((EventLog) other).eventName) && Intrinsics.areEqual(this.rideId, ((EventLog) other).rideId) && Intrinsics.areEqual(this.orderId, ((EventLog) other).orderId) && Intrinsics.areEqual(this.data, ((EventLog) other).data) && Intrinsics.areEqual(this.location, ((EventLog) other).location);
        }
        return true;
    }

    @Override
    public int hashCode() {
        long uid2 = this.uid;
        // Folds the fields in declaration order: each step adds a field's hash, 0 for null, and
        // multiplies by 31, and location is added last without the multiply. Example with uid 1:
        // Long.hashCode(1) is 1, so the first step gives 31 before date's hash is added.
        int result = Long.hashCode(uid2) * 31;
        String str = this.date;
        // result2 is reused as location's hash and stays 0 when location is null.
        int result2 = 0;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.time;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.appVersion;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.osVersion;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.deviceId;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.riderId;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.eventName;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.rideId;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.orderId;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.data;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.location;
        if (str11 != null) {
            result2 = str11.hashCode();
        }
        return hashCode10 + result2;
    }

    @Override
    public String toString() {
        // Produces EventLog(uid=..., date=..., ..., location=...) in field order, with null fields
        // printed as null.
        StringBuilder b = new StringBuilder("EventLog(uid=");
        b.append(this.uid);
        b.append(", date=");
        b.append(this.date);
        b.append(", time=");
        b.append(this.time);
        b.append(", appVersion=");
        b.append(this.appVersion);
        b.append(", osVersion=");
        b.append(this.osVersion);
        b.append(", deviceId=");
        b.append(this.deviceId);
        b.append(", riderId=");
        b.append(this.riderId);
        b.append(", eventName=");
        b.append(this.eventName);
        b.append(", rideId=");
        b.append(this.rideId);
        b.append(", orderId=");
        b.append(this.orderId);
        b.append(", data=");
        b.append(this.data);
        b.append(", location=");
        return b.append(this.location).append(")").toString();
    }
}
