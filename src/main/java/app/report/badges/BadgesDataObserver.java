/*
 * Pushes a loaded BadgeResponse into BadgesFragment's two adapters: the other badges go to
 * badgesAdapter and the next badge's KPIs go to kpisAdapter. Each update is followed by a full
 * notifyDataSetChanged. badgesAdapter must be set before data arrives, and kpisAdapter must be set
 * whenever KPIs are present.
 */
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

   public BadgesDataObserver(BadgesFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      BadgeResponse response = (BadgeResponse)value;
      BadgeAdapter badgesAdapter = this.fragment.badgesAdapter;
      List list;
      if (badgesAdapter != null) {
         list = response.getOtherBadges();
         Intrinsics.checkNotNullParameter(list, "list");
         badgesAdapter.setBadges(list);
         badgesAdapter.notifyDataSetChanged();
         // The response must have a next badge; only its KPI list may be null. In that case
         // kpisAdapter is left unchanged and keeps its previous KPIs.
         list = response.getNextBadge().getKpis();
         if (list != null) {
            KpiAdapter kpisAdapter = this.fragment.kpisAdapter;
            if (kpisAdapter != null) {
               Intrinsics.checkNotNullParameter(list, "list");
               kpisAdapter.setKpis(list);
               kpisAdapter.notifyDataSetChanged();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("kpisAdapter");
            }
         }

      } else {
         // A missing badgesAdapter throws before either adapter is changed.
         Intrinsics.throwUninitializedPropertyAccessException("badgesAdapter");
      }
   }
}
