package app.mapper4;

import app.fenlerel.RalviRoReminders;
import repository.DataRepository;

/**
 * Adds nothing to the DataRepository contract for RalviRoReminders.
 */
public interface ResponseMapper
        extends DataRepository<RalviRoReminders> {
}
