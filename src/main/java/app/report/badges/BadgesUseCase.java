package app.report.badges;

import app.backend.gateway.BackendGateway;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives badge loading access to the backend gateway.
 */
public final class BadgesUseCase {
   public final BackendGateway badgeService;

   public BadgesUseCase(BackendGateway var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "badgeService");
      this.badgeService = var1;
   }
}
