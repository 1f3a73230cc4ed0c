package app.home.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tab listener: asks for the tab that the rider's current state should show.
 */
public interface TabListener {
	void onStateUpdateRequired(Function1<? super TabType, Unit> onStateUpdate);
}
