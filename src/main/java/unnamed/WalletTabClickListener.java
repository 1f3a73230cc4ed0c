/*
 * Click handler for the tabs of WalletHomeFragment. Kind 0 switches to the day view and kind 1 to
 * the month view. Both are given the fragment's selected time in milliseconds, so the chosen date
 * carries over between tabs.
 */
package unnamed;

import android.view.View;

import com.milania.courier.ui.wallet.WalletHomeFragment;

public final class WalletTabClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            WalletHomeFragment walletHomeFragment = (WalletHomeFragment) this.fragment;
            walletHomeFragment.showDayView(WalletHomeFragment.selectedMillisOf(walletHomeFragment));
        } else if (i == 1) {
            WalletHomeFragment walletHomeFragment2 = (WalletHomeFragment) this.fragment;
            walletHomeFragment2.showMonthView(WalletHomeFragment.selectedMillisOf(walletHomeFragment2));
        } else {
            // Any kind other than 0 or 1 throws a NullPointerException, and the view stays as it
            // is.
            throw null;
        }
    }

    public WalletTabClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }
}
