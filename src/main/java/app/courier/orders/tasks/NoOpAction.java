/*
 * Zero-argument lambda whose invoke does nothing and returns Unit. The shared INSTANCE can be
 * passed wherever a Function0 is required.
 */
package app.courier.orders.tasks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * No-op.
 */
public final class NoOpAction extends Lambda implements Function0 {
	public static final NoOpAction INSTANCE = new NoOpAction();

	@NotNull
	@Override
	public Object invoke() {
		return Unit.INSTANCE;
	}

	public NoOpAction() {
		super(0);
	}
}
