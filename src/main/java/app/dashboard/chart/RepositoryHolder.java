/*
 * Holds one HealthDataDao, fixed at construction and not null-checked.
 */
package app.dashboard.chart;

import app.data.contracts.HealthDataDao;

public final class RepositoryHolder {
    public final HealthDataDao repository;

    public RepositoryHolder(HealthDataDao healthDataDao) {
        this.repository = healthDataDao;
    }
}
