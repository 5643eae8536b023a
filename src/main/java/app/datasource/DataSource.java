/*
 * Fixes DataRepository to MedicationData and declares nothing further.
 */
package app.datasource;

import medication.MedicationData;

import repository.DataRepository;

public interface DataSource extends DataRepository<MedicationData> {}
