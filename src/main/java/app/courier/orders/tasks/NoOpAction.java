package app.courier.orders.tasks;

import org.jetbrains.annotations.NotNull;

/**
 * No-op.
 */
public final class NoOpAction extends p.z.c.k implements p.z.b.a {
	/**
	 * Shared stateless instance, so there is no need to allocate another.
	 */
	public static final NoOpAction INSTANCE = new NoOpAction();

	@NotNull
	@Override
	public Object invoke() {
		return p.s_2.a;
	}

	public NoOpAction() {
		super(0);
	}
}
