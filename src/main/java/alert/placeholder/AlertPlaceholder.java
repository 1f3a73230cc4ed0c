package alert.placeholder;

/**
 * Empty class with no members.
 */
public final class AlertPlaceholder {
}
