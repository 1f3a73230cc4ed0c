/*
 * Click listener that passes a wallet entry's timestamp to a callback, using 0 when the timestamp
 * is null.
 */
package app.shift.adapter;

import android.view.View;

import com.milania.courier.data.source.remote.response.Wallet;

public final class WalletClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final Wallet wallet;

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1 lVar = this.callback;
        Long timestamp = this.wallet.getTimestamp();
        // A null timestamp invokes the callback with 0L; any other value is passed unchanged.
        lVar.invoke(Long.valueOf(timestamp != null ? timestamp.longValue() : 0L));
    }

    public WalletClickListener(kotlin.jvm.functions.Function1 lVar, Wallet wallet) {
        this.callback = lVar;
        this.wallet = wallet;
    }
}
