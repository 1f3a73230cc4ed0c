package app.ui.alert.updates;

import dagger.internal.Factory;

/**
 * Factory that creates new instances of {@link UpdatesViewModel}.
 */
public final class UpdatesViewModelFactory implements Factory {

	/**
	 * Shared factory instance.
	 */
	public static final class Holder {
		/**
		 * Lazily created on first access to Holder and shared by every caller.
		 */
		public static final UpdatesViewModelFactory INSTANCE = new UpdatesViewModelFactory();
	}

	/**
	 * Creates a new instance of {@link UpdatesViewModel}
	 *
	 * @return new instance of {@link UpdatesViewModel}
	 */
	@Override
	public UpdatesViewModel get() {
		// Every call builds a fresh view model; sharing is left to the caller's store.
		return new UpdatesViewModel();
	}
}
