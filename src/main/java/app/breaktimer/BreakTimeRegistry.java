/*
 * Pairs a coroutine scope with the channel that one break-timer subscriber reads from. On each
 * tick, BreakTimerTask launches the tick's state into the scope. Once the timer turns idle or
 * hidden, it closes the channel. Two registries are equal when both their scope and their channel
 * are equal.
 */
package app.breaktimer;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class BreakTimeRegistry {
  public final CoroutineScope scope;
  public final Channel<BreakTimerUiState> channel;

  public BreakTimeRegistry(CoroutineScope scope,
      Channel<BreakTimerUiState> channel) {
    Intrinsics.checkNotNullParameter(scope, "scope");
    Intrinsics.checkNotNullParameter(channel, "channel");
    this.scope = scope;
    this.channel = channel;
  }

  @Override public boolean equals(Object other) {
    return this == other
        || other instanceof BreakTimeRegistry
        && Intrinsics.areEqual(scope, ((BreakTimeRegistry) other).scope)
        && Intrinsics.areEqual(channel, ((BreakTimeRegistry) other).channel);
  }

  @Override public int hashCode() {
    CoroutineScope scope = this.scope;
    // This uses the usual 31-multiplier combination: for example, a scope hash of 2 and a channel
    // hash of 5 give 2 * 31 + 5 = 67.
    int _hash_scope = (scope != null ? scope.hashCode() : 0) * 31;
    Channel channel = this.channel;
    return _hash_scope + (channel != null ? channel.hashCode() : 0);
  }

  @Override public String toString() {
    return "BreakTimeRegistry(scope=" + this.scope + ", channel=" + this.channel + ")";
  }
}
