package app.report.badges;

import com.milania.courier.data.source.remote.response.BadgeResponse;
import com.milania.courier.ui.badges.BadgesFragment;

import java.util.List;

import androidx.lifecycle.Observer;
import app.shift.adapter.BadgeAdapter;
import app.shift.adapter.KpiAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BadgesDataObserver implements Observer {
   public final BadgesFragment fragment;

   public BadgesDataObserver(BadgesFragment var1) {
      this.fragment = var1;
   }

   @Override
   public void onChanged(Object var1) {
      BadgeResponse var2 = (BadgeResponse)var1;
      BadgeAdapter var5 = this.fragment.badgesAdapter;
      List var3;
      if (var5 != null) {
         // The list of other badges replaces the adapter's items completely.
         var3 = var2.getOtherBadges();
         Intrinsics.checkNotNullParameter(var3, "list");
         var5.setBadges(var3);
         var5.notifyDataSetChanged();
         // If the next badge has no KPIs, the KPI list is left as it was.
         var3 = var2.getNextBadge().getKpis();
         if (var3 != null) {
            KpiAdapter var4 = this.fragment.kpisAdapter;
            if (var4 != null) {
               Intrinsics.checkNotNullParameter(var3, "list");
               var4.setKpis(var3);
               var4.notifyDataSetChanged();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("kpisAdapter");
            }
         }

      } else {
         // Both adapters must be set before data arrives, or this throws.
         Intrinsics.throwUninitializedPropertyAccessException("badgesAdapter");
      }
   }
}
