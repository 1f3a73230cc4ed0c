/*
 * Collects resource ids from R.id as public int constants under matching names, so code can refer
 * to them through one class; the class holds no state and cannot be instantiated.
 */
package app.databinding;

import com.airlift.rider.R;

/**
 * The view ids the screens look up with findViewById and the view caches; each is the layout id
 * of the same name.
 */
public final class ViewIds {
    /**
     * Each field equals the R.id value of the same name, so comparing a view's getId() with either
     * gives the same answer.
     */
    public static final int btnCompleteTrip = R.id.btnCompleteTrip;
    public static final int btnDepositOk = R.id.btnDepositOk;
    public static final int buttonArrive = R.id.buttonArrive;
    public static final int buttonCallMe = R.id.buttonCallMe;
    public static final int buttonSubmit = R.id.buttonSubmit;
    public static final int calendar = R.id.calendar;
    public static final int cashLayout = R.id.cashLayout;
    public static final int completeOrder = R.id.completeOrder;
    public static final int descriptionLayout = R.id.descriptionLayout;
    public static final int etAmount = R.id.etAmount;
    public static final int etDescription = R.id.etDescription;
    public static final int imgProfile = R.id.imgProfile;
    public static final int ivBack = R.id.ivBack;
    public static final int ivDepositType = R.id.ivDepositType;
    public static final int ivNextMonth = R.id.ivNextMonth;
    public static final int ivSkip = R.id.ivSkip;
    public static final int rbEnglish = R.id.rbEnglish;
    public static final int rbRomanEnglish = R.id.rbRomanEnglish;
    /**
     * These are plain ints, so nothing checks that an id belongs to the layout being searched;
     * findViewById returns null for an id absent from that hierarchy.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int rgReasons = R.id.rgReasons;
    public static final int rvHelpSupport = R.id.rvHelpSupport;
    public static final int rvPendingDeposits = R.id.rvPendingDeposits;
    /**
     * The fields are in alphabetical order, and the order carries no meaning.
     */
    public static final int scannerView = R.id.scannerView;
    public static final int tvCompleteFailure = R.id.tvCompleteFailure;
    public static final int tvDailyView = R.id.tvDailyView;
    public static final int tvDepositMessage = R.id.tvDepositMessage;
    public static final int tvEtaMessage = R.id.tvEtaMessage;
    public static final int tvMonth = R.id.tvMonth;
    public static final int tvMonthlyView = R.id.tvMonthlyView;
    public static final int tvPaymentDue = R.id.tvPaymentDue;
    public static final int tvSkip = R.id.tvSkip;
    public static final int tvStartTrip = R.id.tvStartTrip;
    public static final int tvTotalEarning = R.id.tvTotalEarning;
    public static final int tvTotalPending = R.id.tvTotalPending;
    public static final int tvType = R.id.tvType;

    /**
     * Private and empty so no instance is ever made; only the static fields are used.
     */
    private ViewIds() {
    }
}
