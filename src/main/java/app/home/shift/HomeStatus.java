package app.home.shift;

/**
 * Two constants share the key "away", so the key cannot tell buffer-time-exceeded from away.
 */
public enum HomeStatus {
  STATUS_BUFFER_TIME_EXCEED("away"), STATUS_AT_WAREHOUSE("atwarehouse"), STATUS_AWAY("away"), RETURNING("returning");

  // The status key is passed in but not stored.
  HomeStatus(String status) {
  }
}
