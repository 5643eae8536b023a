package app.repository2;

import app.measurement.goal.MeasurementGoalSource;

import java.util.List;

/**
 * Shared lookup and removal contract for the goal repositories in this package.
 */
public interface BaseRepository<Data extends MeasurementGoalSource> {

    List<Data> getAll();

    Data getFirst();

    List<Data> findByTime(long startDateUtcSeconds);

    Data findById(long id);

    boolean remove(Data data);

    boolean removeAll(List<? extends Data> dataList);

    /**
     * The callers' name for storing a goal; remove stores it (see the implementations).
     */
    default boolean save(Data data) {
        return remove(data);
    }
}
