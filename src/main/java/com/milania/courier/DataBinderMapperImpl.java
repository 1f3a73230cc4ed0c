/*
 * Maps a layout resource id to the binding class for that layout and builds the binding by
 * reflection on each request. The table is filled once when the class loads. getDataBinder looks
 * the id up, checks that the root view carries a tag, then calls the class's
 * (DataBindingComponent, View) constructor. An unknown layout gives null, while a missing class or
 * constructor surfaces as IllegalStateException only at bind time.
 */
package com.milania.courier;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airlift.rider.R;

/**
 * The app's data binding mapper (what the data binding compiler generates): layout id → binding
 * class. The binding classes are named here and created reflectively, so a layout whose binding is
 * not built yet only fails when it is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout ints; putting the same layout twice keeps only the later class name.
   */
  private static final SparseArray<String> BINDINGS = new SparseArray<>();

  static {
    // The static block runs once at class load, before any lookup. The two classes in this package
    // have the public (DataBindingComponent, View) constructor that getDataBinder looks up, and
    // every other entry needs the same shape.
    BINDINGS.put(R.layout.fragment_badges, "com.milania.courier.databinding.FragmentBadgesBinding");
    BINDINGS.put(R.layout.fragment_badge_kpis, "com.milania.courier.databinding.FragmentBadgeKpisBinding");
    BINDINGS.put(R.layout.fragment_referral_history_dialog, "app.databinding2.ReferralHistoryDialogBinding");
    BINDINGS.put(R.layout.refer_a_friend_fragment, "app.databinding2.ReferAFriendFragmentBindingImpl");
    BINDINGS.put(R.layout.activity_add_complaint, "app.databinding2.ComplaintFormBindingImpl");
    BINDINGS.put(R.layout.activity_complain_detail, "app.databinding2.ComplaintBindingImpl");
    BINDINGS.put(R.layout.activity_updates, "app.databinding2.LinkTextBindingImpl");
    BINDINGS.put(R.layout.activity_help_support, "app.databinding2.HelpSupportBindingImpl");
    BINDINGS.put(R.layout.activity_new_order_list, "app.databinding2.TripDetailBindingImpl");
    BINDINGS.put(R.layout.fragment_alerts, "app.databinding2.AlertListBinding");
    BINDINGS.put(R.layout.fragment_alerts_updates, "app.databinding2.FragmentAlertsUpdatesBindingImpl");
    BINDINGS.put(R.layout.fragment_cash_collection_dialog, "app.databinding2.OrderAmountBindingImpl");
    BINDINGS.put(R.layout.fragment_challenges_list, "app.databinding2.ChallengesListBindingImpl");
    BINDINGS.put(R.layout.fragment_change_password, "app.databinding2.ChangePasswordBindingImpl");
    BINDINGS.put(R.layout.fragment_home, "app.databinding2.WarehouseBindingImpl");
    BINDINGS.put(R.layout.fragment_language_selection, "app.databinding2.LanguageSelectionBindingImpl");
    BINDINGS.put(R.layout.fragment_options, "app.databinding2.OptionsBindingImpl");
    BINDINGS.put(R.layout.fragment_order_tags, "app.databinding2.FragmentOrderTagsBindingImpl");
    BINDINGS.put(R.layout.fragment_otp, "app.databinding2.FragmentOtpBindingImpl");
    BINDINGS.put(R.layout.fragment_qr_code, "app.databinding2.ScannerBindingImpl");
    BINDINGS.put(R.layout.fragment_shifts, "app.databinding2.FragmentShiftsBindingImpl");
    BINDINGS.put(R.layout.fragment_updates, "app.databinding2.AlertUpdatesBinding");
    BINDINGS.put(R.layout.item_alert_view, "app.databinding2.ItemAlertBindingImpl");
    BINDINGS.put(R.layout.item_automated_bonus, "app.databinding2.AutomatedBonusItemBindingImpl");
    BINDINGS.put(R.layout.item_badge, "app.databinding2.BadgeItemBindingImpl");
    BINDINGS.put(R.layout.item_kpi, "app.databinding2.KpiItemBindingImpl");
    BINDINGS.put(R.layout.item_order_tag, "app.databinding2.ItemOrderTagBindingImpl");
    BINDINGS.put(R.layout.item_update_view, "app.databinding2.ItemUpdateViewBindingImpl");
    BINDINGS.put(R.layout.item_wallet_manual_credit, "app.databinding2.ItemWalletManualCreditBindingImpl");
    BINDINGS.put(R.layout.item_wallet_month, "app.databinding2.ItemWalletMonthBindingImpl");
    BINDINGS.put(R.layout.item_wallet_shift_fixed, "app.databinding2.ItemWalletShiftFixedBindingImpl");
    BINDINGS.put(R.layout.list_item_challenge, "app.databinding2.ChallengeItemBindingImpl");
    BINDINGS.put(R.layout.list_item_referral_history, "app.databinding2.ReferralHistoryItemBindingImpl");
    BINDINGS.put(R.layout.list_item_referral_order, "app.databinding2.ReferralBonusItemBindingImpl");
    BINDINGS.put(R.layout.location_dialog, "app.databinding2.LocationDialogBindingImpl");
    BINDINGS.put(R.layout.order_list_item, "app.databinding2.OrderDetailBindingImpl");
    BINDINGS.put(R.layout.pending_deposits_dialog, "app.databinding2.PendingDepositsDialogBindingImpl");
    BINDINGS.put(R.layout.shift_dialog, "app.databinding2.ShiftDialogBindingImpl");
    BINDINGS.put(R.layout.activity_pending_deposits, "app.databinding.ActivityPendingDepositsBindingImpl");
    BINDINGS.put(R.layout.fragment_wallet_home, "app.databinding2.FragmentWalletHomeBindingImpl");
    BINDINGS.put(R.layout.item_today_pending_deposit, "app.databinding2.ItemTodayPendingDepositBindingImpl");
    BINDINGS.put(R.layout.item_wallet_enrolment_payment, "app.databinding2.ItemWalletEnrolmentPaymentBindingImpl");
    BINDINGS.put(R.layout.item_wallet_others, "app.databinding2.ItemWalletOthersBindingImpl");
    BINDINGS.put(R.layout.item_wallet_penalty, "app.databinding2.ItemWalletPenaltyBindingImpl");
    BINDINGS.put(R.layout.item_wallet_ride, "app.databinding2.ItemWalletRideBindingImpl");
    BINDINGS.put(R.layout.wallet_day, "app.databinding2.WalletDayBindingImpl");
    BINDINGS.put(R.layout.wallet_month, "app.databinding2.WalletMonthBindingImpl");
  }

  /**
   * Builds a fresh binding on each call. Nothing is cached, so every call repeats the class and
   * constructor lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseArray.get returns null for an absent key, which is the unknown-layout case below.
    String binding = BINDINGS.get(layoutId);
    if (binding == null) {
      // Null tells the caller that this mapper does not know the layout.
      return null;
    }
    // A view without a tag is rejected before any reflection, even when its layout id is in the
    // table.
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    try {
      // getConstructor finds public constructors only; the constructor then runs mapBindings on
      // the view, as in FragmentBadgesBinding.
      return (ViewDataBinding) Class.forName(binding)
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      // Catches ClassNotFoundException, NoSuchMethodException, instantiation and access failures,
      // and an exception thrown inside the constructor (InvocationTargetException). The message
      // names the class and the view's tag, and the cause keeps the original exception.
      throw new IllegalStateException("Binding " + binding + " for " + view.getTag(), e);
    }
  }

  /**
   * Layouts with several root views are never matched here: the answer is null for every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Every tag maps to 0 here, so no layout is resolved from a tag through this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * No binding variable id gets a name from this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
