/*
 * Interface that fixes SyncRepository's element type to EcgRecord and adds no members of its own.
 */
package sync;

import app.ecg.EcgRecord;

import repository.SyncRepository;

public interface ReadableStore extends SyncRepository<EcgRecord> {
}
