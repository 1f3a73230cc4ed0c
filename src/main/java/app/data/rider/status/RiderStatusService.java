package app.data.rider.status;

/**
 * Service for rider status requests.
 */
public interface RiderStatusService {
}
