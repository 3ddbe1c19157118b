/*
 * Keeps payloads in memory as encoded bytes, keyed by an increasing counter, with the keys also
 * kept in save order in a separate list. save encodes a payload and files it, readAll decodes up
 * to maxEntries of the oldest keys into one batch, and delete drops a key from both the list and
 * the map.
 */
package cache;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import batch.PayloadBatch;
import app.log.PushHelper;
import app.payload.JsonPayload;
import app.payload.Payload;

public final class MemoryStore implements Store {

    /**
     * Caps only how many keys one readAll returns; save never checks it, so the store itself can
     * grow past it.
     */
    public final int maxEntries;

    public final AtomicLong nextId = new AtomicLong(0);
    public final ConcurrentHashMap<Long, byte[]> payloads = new ConcurrentHashMap<>();
    public final CopyOnWriteArrayList<Long> keys = new CopyOnWriteArrayList<>();

    public MemoryStore(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    @Override
    public void save(Payload payload) {
        byte[] bytes = MapCodec.toBytes(((JsonPayload) payload).values);
        // Keys start at 0 and rise by one per save, so list order matches save order.
        long key = nextId.getAndIncrement();
        keys.add(key);
        payloads.put(key, bytes);
    }

    @Override
    public PayloadBatch readAll() {
        LinkedList<Long> _keys = new LinkedList<>();
        List<JsonPayload> _payloads = new ArrayList<>();

        int size = (int) keys.size();
        // With 10 saved keys and maxEntries 4, only keys at positions 0 to 3 are read, and the
        // rest wait for a later call.
        if (size > maxEntries) size = maxEntries;
        for (int i = 0; i < size; i++) {
            Long key = keys.get(i);
            if (key == null) continue;

            JsonPayload jsonPayload = new JsonPayload();
            jsonPayload.putAll(MapCodec.fromBytes(payloads.get(key)));
            PushHelper.verbose("MemoryStore", " current key " + key + " payload " + jsonPayload);
            _keys.add(key);
            _payloads.add(jsonPayload);
        }

        return new PayloadBatch(_payloads, _keys, 4);
    }

    @Override
    public boolean delete(long key) {
        // The map entry is removed only when the key was found in the list, since && skips the
        // second call otherwise.
        return keys.remove(key) && payloads.remove(key) != null;
    }

    @Override
    public long count() {
        return keys.size();
    }
}
