/*
 * Defines saving, batch reading, deleting by key and counting of stored payloads.
 */
package cache;

import batch.PayloadBatch;
import app.payload.Payload;

public interface Store {

    void save(Payload preferPayload);

    PayloadBatch readAll();

    boolean delete(long offlineKey);

    long count();
}
