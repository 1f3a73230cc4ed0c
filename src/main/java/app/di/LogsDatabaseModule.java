/*
 * Dagger factory that supplies the EventLogDao by building the Room LogsDatabase from the provided
 * Context and returning that database's DAO.
 */
package app.di;

import android.content.Context;

import app.analytics.logging.db.EventLogDao;
import com.milania.courier.utils.logging.db.LogsDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.room.Room;
import dagger.internal.Preconditions;

public final class LogsDatabaseModule implements Factory<EventLogDao> {
  public final EmptyModule module;

  public final Provider<Context> contextProvider;

  public LogsDatabaseModule(EmptyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventLogDao get() {
    Context context = contextProvider.get();
    // Every call builds a new LogsDatabase for the file logs-db and keeps only its DAO, which
    // still refers to the database it came from.
    EventLogDao eventLogDao =
        ((LogsDatabase) Room.databaseBuilder(context, LogsDatabase.class, "logs-db").build()).eventLogDao();
    Preconditions.checkNotNull(eventLogDao, "Cannot return null from a non-@Nullable @Provides method");
    return eventLogDao;
  }
}
