package app.drink;

import java.util.List;

import app.water.model.QuameTorData;

/**
 * Stores the drinking plans of the user's drinking device. saveAll replaces the stored plans that
 * share an id with the given ones; get returns the stored plans (an empty list when there are none).
 */
public interface QuameTorDataRepo {
    void save(QuameTorData data);

    void saveAll(List<QuameTorData> list);

    List<QuameTorData> get();
}
