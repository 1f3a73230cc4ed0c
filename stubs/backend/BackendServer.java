/*
 * Stand-in for the courier backend, which can't be had here: a small in-memory HTTP server on
 * 127.0.0.1 that serves the endpoints the app's Retrofit interfaces declare (BackendApi,
 * BackendApiService, AlertsUpdatesService), in the JSON shapes of the app's models. Its state is
 * seeded from stubs/backend/seed.json (read relative to the working directory, the project root),
 * and every request is applied to that state and answered from it. Sign-in hands out a token;
 * every other call needs it in the Authorization header (401 otherwise).
 * start() takes a free port (later starts in the same JVM take that port again, so clients built
 * once, like the legacy Backend.api, keep reaching it), sets the system property "backend.url"
 * (read where the app writes its two base URLs) and returns the base URL; stop() shuts the server
 * down.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers HTTP requests by matching them against the route list in registration order, with each
 * {name} placeholder turned into a capture group that reaches the handler as Request.path.
 * dispatch reads the body first. It then rejects with 401 any matched route other than
 * /auth/signIn and /riders/settings whose Authorization header is not a token issued by signIn,
 * and after that decodes the query and parses the body with Gson. Handlers read and change the db
 * and rider maps and the awaySince and returnEta fields in place. serve turns an HttpError into
 * its status code and any RuntimeException into 400, both with a JSON error body.
 */
public final class BackendServer {
    public static final String SEED = "stubs/backend/seed.json";
    private static BackendServer current;
    private static int port;

    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, Object> db;
    private final Map<String, Object> rider;
    private long awaySince;
    private long returnEta;

    /** Starts a fresh server (state from the seed; a running one is stopped first) and returns its base URL. */
    public static synchronized String start() {
        stop();
        try {
            current = new BackendServer(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot start", e);
        }
        String url = "http://127.0.0.1:" + current.server.getAddress().getPort() + "/";
        System.setProperty("backend.url", url);
        return url;
    }

    public static synchronized void stop() {
        if (current != null) {
            current.server.stop(0);
            current = null;
        }
    }

    @SuppressWarnings("unchecked")
    private BackendServer(String seed) throws IOException {
        db = (Map<String, Object>) resolve(gson.fromJson(seed, Object.class));
        rider = map(db.get("rider"));
        if ("away".equals(rider.get("status"))) awaySince = System.currentTimeMillis();
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = server.getAddress().getPort();
        server.createContext("/", this::serve);
        server.start();
    }

    // ---- routes: paths as the Retrofit interfaces declare them, resolved against the base URL ----

    private void routes() {
        on("POST", "/auth/signIn", this::signIn);
        on("GET", "/riders/otp", r -> message("OTP sent to " + rider.get("contactNumber")));
        on("POST", "/riders/otp", this::verifyOtp);
        on("PATCH", "/auth/change-password", this::changePassword);
        on("GET", "/riders/settings", this::settings);
        on("GET", "/users/{riderId}/status", r -> { riderOf(r.path[0]); return statusResponse(); });
        on("PATCH", "/riders/status", this::setStatus);
        on("PUT", "/riders/{riderId}/lastlocation", this::pushLocation);
        on("GET", "/riders/send-location-pin", r -> obj("possible", !"away".equals(rider.get("status"))));
        on("GET", "/riders/{riderId}/orders-queue", this::ordersQueue);
        on("PUT", "/riders/{riderId}/orders-queue/{rideId}/status", this::updateRide);
        on("PUT", "/riders/{riderId}/orders-queue/{rideId}/reject", this::rejectRide);
        on("PUT", "/riders/{riderId}/orders-queue/{rideId}/orders/{orderId}/pick", this::pickOrder);
        on("PUT", "/riders/{riderId}/orders-queue/{rideId}/orders/{orderId}/arrived", this::arrive);
        on("PUT", "/riders/{riderId}/orders-queue/{rideId}/orders/{orderId}/deliver", this::deliver);
        on("PUT", "/riders/{riderId}/orders-queue/{rideId}/orders/{orderId}/return", this::returnOrder);
        on("GET", "/riders/return-eta", r -> obj("returnEta", returnEta, "bufferTimeInSeconds", map(db.get("delivery")).get("bufferTimeInSeconds")));
        on("GET", "/riders/break-timer", this::breakTimer);
        on("GET", "/shifts/worker/active-shifts", this::activeShifts);
        on("GET", "/shifts", this::openShifts);
        on("POST", "/shifts/attendance/bulk", this::enrol);
        on("PUT", "/shifts/attendance/status/bulk-cancelled", this::cancelShifts);
        on("PUT", "/shifts/attendance", this::updateAttendance);
        on("GET", "/riders/pending-deposit", this::pendingDeposits);
        on("GET", "/riders/notify", this::depositNotify);
        on("GET", "/complaints/riders", r -> db.get("complaints"));
        on("GET", "/complaints/riders/types", this::complaintTypes);
        on("POST", "/complaints/riders", this::postComplaint);
        on("GET", "/riders/badges", r -> db.get("badges"));
        on("GET", "/riders/bonus-list", r -> db.get("challenges"));
        on("GET", "/riders/bonus-details", this::bonusDetails);
        on("GET", "/riders/referrals", this::referrals);
        on("GET", "/riders/referrals/history", this::referralHistory);
        on("GET", "/worker-transaction/wallet/v2/single", this::walletDay);
        on("GET", "/worker-transaction/wallet/v2/monthly", r -> walletMonth(r.query("month"), r.query("year")));
        on("GET", "/worker-transaction/wallet/monthly", r -> walletMonth(r.query("month"), r.query("date").substring(0, 4)));
        on("GET", "/riders/notifications", this::notifications);
    }

    // ---- account ----

    private Object signIn(Request r) throws HttpError {
        Map<String, Object> body = map(r.body);
        if (!String.valueOf(rider.get("contactNumber")).equals(body.get("contact_number"))
                || !String.valueOf(rider.get("password")).equals(body.get("otp"))) {
            throw new HttpError(400, "Invalid phone number or code");
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        rider.put("fcm", body.get("fcm"));
        return obj("id", rider.get("id"), "auth_token", token, "first_name", rider.get("firstName"),
                "last_name", rider.get("lastName"), "status", rider.get("status"), "roles", rider.get("roles"),
                "pin_validation", rider.get("pinValidation"));
    }

    private Object verifyOtp(Request r) throws HttpError {
        if (!String.valueOf(rider.get("otp")).equals(map(r.body).get("otp"))) throw new HttpError(400, "Invalid OTP");
        rider.put("pinValidation", false);
        return message("OTP verified");
    }

    private Object changePassword(Request r) throws HttpError {
        Map<String, Object> body = map(r.body);
        if (!String.valueOf(rider.get("password")).equals(body.get("currentPassword"))) {
            throw new HttpError(400, "Current password is incorrect");
        }
        rider.put("password", body.get("newPassword"));
        return message("Password changed");
    }

    private Object settings(Request r) {
        Map<String, Object> settings = new LinkedHashMap<>(map(db.get("settings")));
        settings.put("currentDate", day(0));
        return settings;
    }

    // ---- rider status and location ----

    private Object setStatus(Request r) throws HttpError {
        Map<String, Object> body = map(r.body);
        // A rider the backend already holds at the warehouse cannot arrive there again.
        if ("atwarehouse".equals(body.get("status")) && "atwarehouse".equals(rider.get("status"))) {
            throw new HttpError(409, "Rider is already at the warehouse");
        }
        long now = System.currentTimeMillis();
        Map<String, Object> breakTimer = map(db.get("breakTimer"));
        if (awaySince > 0) breakTimer.put("usedSeconds", num(breakTimer.get("usedSeconds")) + (now - awaySince) / 1000);
        String status = (String) body.get("status");
        awaySince = "away".equals(status) ? now : 0;
        rider.put("status", status);
        rider.put("reasonForStatusTransition", body.get("reasonForStatusTransition"));
        if (body.get("location") != null) rider.put("lastLocation", body.get("location"));
        return statusResponse();
    }

    private Map<String, Object> statusResponse() {
        return obj("status", rider.get("status"), "riderBadge", rider.get("badge"));
    }

    private Object pushLocation(Request r) throws HttpError {
        riderOf(r.path[0]);
        Map<String, Object> location = map(map(r.body).get("location"));
        rider.put("lastLocation", location);
        rider.put("lastLocationRideId", r.query("rideId"));
        return obj("data", "Location " + location.get("lat") + "," + location.get("lng") + " saved for ride " + r.query("rideId"));
    }

    private Object breakTimer(Request r) {
        Map<String, Object> breakTimer = map(db.get("breakTimer"));
        long used = num(breakTimer.get("usedSeconds")) + (awaySince > 0 ? (System.currentTimeMillis() - awaySince) / 1000 : 0);
        return obj("timeRemainingInSeconds", Math.max(0, num(breakTimer.get("allottedBreakInSeconds")) - used),
                "allottedBreakInSeconds", breakTimer.get("allottedBreakInSeconds"),
                "shiftEndingTimestamp", breakTimer.get("shiftEndingTimestamp"), "data", breakTimer.get("data"));
    }

    // ---- trip and orders ----

    private Object ordersQueue(Request r) throws HttpError {
        riderOf(r.path[0]);
        Object trip = db.get("trip");
        return trip != null ? trip : obj("id", 0, "riderAssignedOn", "", "status", "completed", "orders", new ArrayList<>());
    }

    private Object updateRide(Request r) throws HttpError {
        Map<String, Object> trip = tripOf(r);
        String status = (String) map(r.body).get("status");
        if ("in_progress".equals(status)) {
            if (!"added".equals(trip.get("status"))) throw new HttpError(400, "Ride is already " + trip.get("status"));
            rider.put("status", "delivery_assigned");
            awaySince = 0;
        } else if ("completed".equals(status)) {
            List<String> open = new ArrayList<>();
            for (Object o : list(trip.get("orders"))) {
                String orderStatus = (String) map(o).get("status");
                if (!"delivered".equals(orderStatus) && !"returned".equals(orderStatus)) open.add((String) map(o).get("number"));
            }
            if (!open.isEmpty()) throw new HttpError(400, "Orders not delivered yet: " + open);
            Map<String, Object> delivery = map(db.get("delivery"));
            returnEta = System.currentTimeMillis() + num(delivery.get("returnEtaMinutes")) * 60000;
            rider.put("status", "returning");
            List<String> numbers = new ArrayList<>();
            for (Object o : list(trip.get("orders"))) numbers.add((String) map(o).get("number"));
            list(map(db.get("wallet")).get("days")).add(obj("date", day(0), "isPayable", true, "isRidePayment", true,
                    "orderIds", numbers, "price", delivery.get("ridePayment"), "rideId", trip.get("id"),
                    "transactionType", "RIDE_PAYMENT", "transactionTypeName", "Ride payment"));
            db.remove("trip");
        } else {
            throw new HttpError(400, "Unknown ride status " + status);
        }
        trip.put("status", status);
        return obj("status", status, "returnEta", returnEta);
    }

    private Object rejectRide(Request r) throws HttpError {
        tripOf(r);
        db.remove("trip");
        return obj("status", "rejected", "returnEta", returnEta);
    }

    @SuppressWarnings("unchecked")
    private Object pickOrder(Request r) throws HttpError {
        Map<String, Object> trip = tripOf(r);
        Map<String, Object> order = orderOf(trip, r.path[2]);
        order.put("status", "picked");
        order.put("scannedBags", r.body);
        boolean allPicked = true;
        for (Object o : list(trip.get("orders"))) allPicked &= "picked".equals(map(o).get("status"));
        if (allPicked) {
            // every bag is on the bike: the trip starts and each order gets its delivery ETA
            long eta = System.currentTimeMillis();
            for (Object o : list(trip.get("orders"))) {
                eta += num(map(db.get("delivery")).get("etaMinutesPerOrder")) * 60000;
                map(o).put("status", "in_transit");
                map(o).put("eta", eta);
            }
            rider.put("status", "delivery_picked");
        }
        return orderStatus(order);
    }

    private Object arrive(Request r) throws HttpError {
        Map<String, Object> order = orderOf(tripOf(r), r.path[2]);
        order.put("status", "arrived");
        order.put("arrivedAt", r.body);
        return obj("status", "arrived", "returnEta", returnEta);
    }

    private Object deliver(Request r) throws HttpError {
        Map<String, Object> order = orderOf(tripOf(r), r.path[2]);
        Map<String, Object> body = map(r.body);
        if (!String.valueOf(order.get("pin")).equals(body.get("pin"))) throw new HttpError(400, "Wrong PIN for order " + order.get("number"));
        double cash = ((Number) body.get("collectedCash")).doubleValue();
        order.put("status", "delivered");
        order.put("collectedCash", cash);
        order.put("lessCashReason", body.get("lessCashReason"));
        if (cash > 0) {
            list(db.get("pendingDeposits")).add(obj("orderId", order.get("number"), "orderDate", day(0),
                    "orderAmount", String.format(Locale.US, "%.2f", cash)));
        }
        return orderStatus(order);
    }

    private Object returnOrder(Request r) throws HttpError {
        Map<String, Object> order = orderOf(tripOf(r), r.path[2]);
        order.put("status", "returned");
        order.put("returnLocation", map(r.body).get("location"));
        return orderStatus(order);
    }

    private Map<String, Object> orderStatus(Map<String, Object> order) {
        return obj("orderId", order.get("id"), "status", order.get("status"));
    }

    private Map<String, Object> tripOf(Request r) throws HttpError {
        riderOf(r.path[0]);
        Map<String, Object> trip = map(db.get("trip"));
        if (trip == null || !r.path[1].equals(String.valueOf(trip.get("id")))) throw new HttpError(404, "Ride " + r.path[1] + " not found");
        return trip;
    }

    private Map<String, Object> orderOf(Map<String, Object> trip, String orderId) throws HttpError {
        for (Object o : list(trip.get("orders"))) {
            if (orderId.equals(String.valueOf(map(o).get("id")))) return map(o);
        }
        throw new HttpError(404, "Order " + orderId + " not found");
    }

    // ---- shifts ----

    private Object activeShifts(Request r) {
        List<Object> out = new ArrayList<>();
        if (!r.query("userId").equals(String.valueOf(rider.get("id")))) return out;
        boolean todayOnly = Boolean.parseBoolean(r.query.get("todayOnly"));
        for (Object o : list(db.get("shifts"))) {
            Map<String, Object> slot = map(o);
            String date = (String) slot.get("date");
            if (slot.get("attendanceStatus") != null && (todayOnly ? date.equals(day(0)) : date.compareTo(day(0)) >= 0)) {
                out.add(shift(slot));
            }
        }
        return out;
    }

    private Object openShifts(Request r) {
        List<Object> out = new ArrayList<>();
        boolean filterSubscribed = Boolean.parseBoolean(r.query("filterSubscribedShifts"));
        for (Object o : list(db.get("shifts"))) {
            Map<String, Object> slot = map(o);
            if (r.query("roleId").equals(String.valueOf(slot.get("roleId"))) && ((String) slot.get("date")).compareTo(day(0)) >= 0
                    && !(filterSubscribed && slot.get("attendanceStatus") != null)) {
                out.add(shift(slot));
            }
        }
        return out;
    }

    private Map<String, Object> shift(Map<String, Object> slot) {
        Map<String, Object> shift = new LinkedHashMap<>(slot);
        Object next = map(db.get("nextAttendanceStatuses")).get(slot.get("attendanceStatus"));
        shift.put("currentAttendanceStatus", slot.get("attendanceStatus"));
        shift.put("nextAttendanceStatuses", next != null ? next : new ArrayList<>());
        return shift;
    }

    private Map<String, Object> slotOf(Map<String, Object> item) {
        for (Object o : list(db.get("shifts"))) {
            Map<String, Object> slot = map(o);
            if (num(slot.get("shiftDetailId")) == num(item.get("shiftDetailId")) && slot.get("date").equals(item.get("date"))) return slot;
        }
        return null;
    }

    private Object enrol(Request r) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(map(r.body).get("items"))) {
            Map<String, Object> item = map(o);
            Map<String, Object> slot = slotOf(item);
            String message;
            if (slot == null) message = "Shift " + item.get("shiftDetailId") + " on " + item.get("date") + " not found";
            else if (slot.get("attendanceStatus") != null) message = "Already enrolled in the shift on " + item.get("date");
            else if (num(slot.get("currentCapacity")) >= num(slot.get("totalCapacity"))) message = "The shift on " + item.get("date") + " is full";
            else {
                slot.put("attendanceStatus", item.get("attendanceStatus") != null ? item.get("attendanceStatus") : "SIGNED_UP");
                slot.put("currentCapacity", num(slot.get("currentCapacity")) + 1);
                message = "Enrolled in the shift on " + item.get("date");
            }
            out.add(obj("isSuccessful", message.startsWith("Enrolled"), "message", message));
        }
        return out;
    }

    private Object cancelShifts(Request r) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(map(r.body).get("items"))) {
            Map<String, Object> item = map(o);
            Map<String, Object> slot = slotOf(item);
            boolean enrolled = slot != null && slot.get("attendanceStatus") != null;
            if (enrolled) {
                slot.put("attendanceStatus", null);
                slot.put("currentCapacity", num(slot.get("currentCapacity")) - 1);
            }
            out.add(obj("isSuccessful", enrolled, "message", (enrolled ? "Cancelled the shift on " : "Not enrolled in the shift on ") + item.get("date")));
        }
        return out;
    }

    private Object updateAttendance(Request r) throws HttpError {
        Map<String, Object> body = map(r.body);
        Map<String, Object> slot = slotOf(body);
        if (slot == null || slot.get("attendanceStatus") == null) throw new HttpError(400, "Not enrolled in this shift");
        Object allowed = map(db.get("nextAttendanceStatuses")).get(slot.get("attendanceStatus"));
        if (allowed == null || !list(allowed).contains(body.get("attendanceStatus"))) {
            throw new HttpError(400, "Cannot change " + slot.get("attendanceStatus") + " to " + body.get("attendanceStatus"));
        }
        slot.put("attendanceStatus", body.get("attendanceStatus"));
        slot.put("attendanceLocation", body.get("location"));
        return obj("status", slot.get("attendanceStatus"), "returnEta", returnEta);
    }

    // ---- money ----

    private Object pendingDeposits(Request r) {
        String endDate = r.query.get("endDate");
        List<Object> orders = new ArrayList<>();
        double total = 0;
        for (Object o : list(db.get("pendingDeposits"))) {
            Map<String, Object> order = map(o);
            if (endDate == null || ((String) order.get("orderDate")).compareTo(endDate) <= 0) {
                orders.add(order);
                total += Double.parseDouble((String) order.get("orderAmount"));
            }
        }
        return obj("totalPending", total, "orders", orders);
    }

    private Object depositNotify(Request r) {
        Map<String, Object> notify = map(db.get("depositNotify"));
        double total = (Double) map(pendingDeposits(r)).get("totalPending");
        return obj("lastShiftDetail", notify.get("lastShiftDetail"),
                "cashNotifier", obj("notifyUser", total >= num(notify.get("notifyAbove")), "amount", total, "timeInterval", notify.get("timeInterval")),
                "riderStatus", rider.get("status"));
    }

    private Object walletDay(Request r) {
        Map<String, Object> out = obj("dailyPaymentDetails", new ArrayList<>());
        String[] keys = {"totalDailyEarnings", "totalDuePayment", "totalMiscellaneousEarnings", "totalRideEarnings", "totalShiftEarnings",
                "totalMiscellaneous", "totalRides", "totalShifts"};
        for (String key : keys) out.put(key, 0L);
        for (Object o : list(map(db.get("wallet")).get("days"))) {
            Map<String, Object> detail = map(o);
            if (!r.query("date").equals(detail.get("date"))) continue;
            list(out.get("dailyPaymentDetails")).add(detail);
            long price = num(detail.get("price"));
            String kind = Boolean.TRUE.equals(detail.get("isRidePayment")) ? "Ride"
                    : "SHIFT_PAYMENT".equals(detail.get("transactionType")) ? "Shift" : "Miscellaneous";
            add(out, "totalDailyEarnings", price);
            if (Boolean.TRUE.equals(detail.get("isPayable"))) add(out, "totalDuePayment", price);
            add(out, "total" + kind + "Earnings", price);
            add(out, "total" + kind + ("Miscellaneous".equals(kind) ? "" : "s"), 1);
        }
        return out;
    }

    private Object walletMonth(String month, String year) {
        String prefix = year + "-" + month + "-";
        Map<String, Map<String, Object>> days = new TreeMap<>();
        double due = 0;
        for (Object o : list(map(db.get("wallet")).get("days"))) {
            Map<String, Object> detail = map(o);
            String date = (String) detail.get("date");
            if (!date.startsWith(prefix)) continue;
            Map<String, Object> day = days.computeIfAbsent(date, d -> obj("type", "DAILY_EARNING", "date", d, "timestamp", millis(d),
                    "totalPrice", 0L, "totalShifts", 0L, "totalRides", 0L, "totalOtherPayments", 0L, "totalOrders", 0L));
            long price = num(detail.get("price"));
            add(day, "totalPrice", price);
            add(day, Boolean.TRUE.equals(detail.get("isRidePayment")) ? "totalRides"
                    : "SHIFT_PAYMENT".equals(detail.get("transactionType")) ? "totalShifts" : "totalOtherPayments", 1);
            if (detail.get("orderIds") != null) add(day, "totalOrders", list(detail.get("orderIds")).size());
            due += price;
        }
        List<Object> details = new ArrayList<>(days.values());
        for (Object o : list(map(db.get("wallet")).get("payments"))) {
            Map<String, Object> payment = map(o);
            if (!((String) payment.get("date")).startsWith(prefix)) continue;
            Map<String, Object> made = new LinkedHashMap<>(payment);
            made.put("timestamp", millis((String) payment.get("date")));
            details.add(made);
            due -= ((Number) payment.get("totalPrice")).doubleValue();
        }
        return obj("details", details, "paymentDue", due);
    }

    // ---- help, badges, bonuses, referrals, notifications ----

    private Object complaintTypes(Request r) {
        boolean callMe = Boolean.parseBoolean(r.query("callMe"));
        List<Object> out = new ArrayList<>();
        for (Object o : list(db.get("complaintTypes"))) {
            if (callMe == Boolean.TRUE.equals(map(o).get("callMe"))) out.add(o);
        }
        return out;
    }

    private Object postComplaint(Request r) throws HttpError {
        Map<String, Object> body = map(r.body);
        Map<String, Object> type = null;
        Map<String, Object> subType = null;
        for (Object o : list(db.get("complaintTypes"))) {
            if (num(map(o).get("id")) == num(body.get("complaintTypeId"))) type = map(o);
        }
        if (type == null) throw new HttpError(400, "Unknown complaint type " + body.get("complaintTypeId"));
        for (Object o : list(type.get("subTypes"))) {
            if (num(map(o).get("id")) == num(body.get("complaintSubTypeId"))) subType = map(o);
        }
        List<Object> complaints = list(db.get("complaints"));
        long id = 1;
        for (Object o : complaints) id = Math.max(id, num(map(o).get("id")) + 1);
        String now = iso(System.currentTimeMillis());
        complaints.add(0, obj("id", id, "status", "received", "category", type.get("name"), "complaint", body.get("complaint"),
                "image", body.get("fileName"), "createdAt", now, "updatedAt", now, "orderId", body.get("orderId"),
                "complaintType", obj("id", type.get("id"), "name", type.get("name")), "complaintSubType", subType));
        return obj("status", "received", "returnEta", returnEta);
    }

    private Object bonusDetails(Request r) {
        Object details = map(db.get("bonusDetails")).get(r.query("type"));
        return details != null ? details : new ArrayList<>();
    }

    private Object referrals(Request r) {
        Map<String, Object> referral = new LinkedHashMap<>(map(db.get("referral")));
        referral.put("numberOfReferrals", list(db.get("referralHistory")).size());
        referral.put("totalAmountEarned", (long) referredAmount());
        return referral;
    }

    private double referredAmount() {
        double total = 0;
        for (Object o : list(db.get("referralHistory"))) {
            if (Boolean.TRUE.equals(map(o).get("hasBonusBeenAwarded"))) total += Double.parseDouble((String) map(o).get("bonusAwarded"));
        }
        return total;
    }

    private Object referralHistory(Request r) {
        List<Object> all = list(db.get("referralHistory"));
        return obj("totalRecords", all.size(), "totalReferredAmount", referredAmount(),
                "referralData", page(all, Integer.parseInt(r.query("offset")), Integer.parseInt(r.query("limit"))));
    }

    private Object notifications(Request r) {
        long since = System.currentTimeMillis() - Long.parseLong(r.query("days")) * 86400000L;
        List<Object> matching = new ArrayList<>();
        for (Object o : list(db.get("notifications"))) {
            Map<String, Object> item = map(o);
            if (r.query("pnMessageType").equals(item.get("type")) && num(item.get("date")) >= since) matching.add(item);
        }
        matching.sort((a, b) -> Long.compare(num(map(b).get("date")), num(map(a).get("date"))));
        return obj("data", page(matching, Integer.parseInt(r.query("offset")), Integer.parseInt(r.query("limit"))), "totalRecords", matching.size());
    }

    // ---- plumbing ----

    private interface Handler {
        Object handle(Request request) throws HttpError;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replaceAll("\\{\\w+\\}", "([^/]+)"));
            this.handler = handler;
        }
    }

    private static final class Request {
        String[] path;
        final Map<String, String> query = new HashMap<>();
        Object body;

        String query(String name) {
            String value = query.get(name);
            if (value == null) throw new IllegalArgumentException("missing query parameter " + name);
            return value;
        }
    }

    private static final class HttpError extends Exception {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        Object out;
        try {
            out = dispatch(exchange, path);
        } catch (HttpError e) {
            code = e.code;
            out = error(e.code, path, e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = error(400, path, "Bad request: " + e);
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange, String path) throws HttpError, IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!route.method.equals(exchange.getRequestMethod()) || !matcher.matches()) continue;
            if (!route.path.pattern().equals("/auth/signIn") && !route.path.pattern().equals("/riders/settings") && !tokens.contains(exchange.getRequestHeaders().getFirst("Authorization"))) {
                throw new HttpError(401, "Invalid or missing token");
            }
            Request request = new Request();
            request.path = new String[matcher.groupCount()];
            for (int i = 0; i < request.path.length; i++) request.path[i] = matcher.group(i + 1);
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    request.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            request.body = body.isEmpty() ? null : gson.fromJson(body, Object.class);
            return route.handler.handle(request);
        }
        throw new HttpError(404, "Cannot " + exchange.getRequestMethod() + " " + path);
    }

    private void riderOf(String riderId) throws HttpError {
        if (!riderId.equals(String.valueOf(rider.get("id")))) throw new HttpError(404, "Rider " + riderId + " not found");
    }

    private static Map<String, Object> error(int code, String path, String message) {
        String error = code == 401 ? "Unauthorized" : code == 404 ? "Not Found" : "Bad Request";
        return obj("statusCode", code, "path", path, "error", error, "message", message);
    }

    private static Map<String, Object> message(String message) {
        return obj("message", message);
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return (List<Object>) o;
    }

    private static long num(Object o) {
        return o == null ? 0 : ((Number) o).longValue();
    }

    private static void add(Map<String, Object> map, String key, long amount) {
        map.put(key, num(map.get(key)) + amount);
    }

    private static List<Object> page(List<Object> items, int offset, int limit) {
        return new ArrayList<>(items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size())));
    }

    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    private static long millis(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Written as Pakistan wall-clock time with a literal 'Z', the way the app reads these times.
    private static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));
        return format.format(new Date(millis));
    }

    /** Turns the seed's relative times ("@date:N" days, "@ms:N" and "@iso:N" minutes from now) into values. */
    private static Object resolve(Object value) {
        if (value instanceof Map) {
            map(value).replaceAll((key, v) -> resolve(v));
        } else if (value instanceof List) {
            list(value).replaceAll(BackendServer::resolve);
        } else if (value instanceof String && ((String) value).matches("@(date|ms|iso):-?\\d+")) {
            String[] parts = ((String) value).substring(1).split(":");
            int offset = Integer.parseInt(parts[1]);
            long at = System.currentTimeMillis() + offset * 60000L;
            return parts[0].equals("date") ? day(offset) : parts[0].equals("ms") ? (Object) at : iso(at);
        }
        return value;
    }
}
