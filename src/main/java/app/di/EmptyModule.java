package app.di;

/**
 * This is a Dagger module.
 */
public final class EmptyModule {
}
