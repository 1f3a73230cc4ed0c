// Stand-in for the New Relic Android agent, which is not served here: start() records that the
// agent was started (isStarted()); nothing is reported anywhere.
package com.newrelic.agent.android;

import android.content.Context;

public final class NewRelic {
    private static volatile boolean started;

    private NewRelic() {
    }

    /**
     * The token is ignored in this stub, whereas the real agent reports under it.
     */
    public static NewRelic withApplicationToken(String token) {
        return new NewRelic();
    }

    public void start(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
