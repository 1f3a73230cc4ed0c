/*
 * Holds the BackendGateway used for badge data and rejects a null gateway at construction.
 */
package app.report.badges;

import app.backend.gateway.BackendGateway;

import kotlin.jvm.internal.Intrinsics;

public final class BadgesUseCase {
   public final BackendGateway badgeService;

   public BadgesUseCase(BackendGateway badgeService) {
      super();
      Intrinsics.checkNotNullParameter(badgeService, "badgeService");
      this.badgeService = badgeService;
   }
}
