/*
 * Holds one QuameTorDataRepo, fixed at construction and not null-checked.
 */
package app.dashboard.chart;

import app.drink.QuameTorDataRepo;

public final class GoalsSourceHolder {
    public final QuameTorDataRepo source;

    public GoalsSourceHolder(QuameTorDataRepo quameTorDataRepo) {
        this.source = quameTorDataRepo;
    }
}
