package app.deposit;

/**
 * Marker type for the pending deposits dialog contract.
 */
public interface PendingDepositsDialogContract {

}
