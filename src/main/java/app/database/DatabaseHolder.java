/*
 * Holds the two repositories, QuameTorDataRepo and WaterRepo, so they can be passed around
 * together.
 */
package app.database;

import app.drink.QuameTorDataRepo;
import app.drink.WaterRepo;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder {
   public final QuameTorDataRepo fenriRiaDatabase;
   public final WaterRepo waterDatabase;

   public DatabaseHolder(QuameTorDataRepo fenriRiaDatabase, WaterRepo waterDatabase) {
      // Both arguments are checked before either is stored, so a holder never has a null
      // repository.
      Intrinsics.checkNotNullParameter(fenriRiaDatabase, "fenriRiaDatabase");
      Intrinsics.checkNotNullParameter(waterDatabase, "waterDatabase");
      this.fenriRiaDatabase = fenriRiaDatabase;
      this.waterDatabase = waterDatabase;
   }
}
