/*
 * A 2048-byte chunk in a circular doubly linked list, whose unread bytes lie between pos and
 * limit. The copy constructor makes a segment that shares its array with another. writeTo moves
 * bytes into another segment and compacts that segment when needed.
 */
package app.buffer;

public final class Segment {

    public final byte[] data;
    public Segment next;
    public boolean owner;
    /**
     * Index of the next unread byte; limit is one past the last written byte.
     */
    public int pos;
    public Segment prev;
    public final boolean shared;
    public int limit;

    /**
     * Allocates a fresh array, and only segments built this way pass the sink check in writeTo.
     */
    public Segment() {
        this.data = new byte[2048];
        this.shared = true;
        this.owner = false;
    }

    /**
     * Shares the other segment's array rather than copying it, so writes through either segment
     * show in both.
     */
    public Segment(Segment segment) {
        this.data = segment.data;
        this.pos = segment.pos;
        this.limit = segment.limit;
        this.shared = false;
        this.owner = true;
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was alone in the list.
     */
    public Segment pop() {
        Segment segment = this.next;
        Segment result = segment != this ? segment : null;
        Segment previous = this.prev;
        previous.next = segment;
        this.next.prev = previous;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Links segment directly after this one and returns it.
     */
    public Segment insertAfter(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }

    /**
     * Moves byteCount unread bytes from this segment to the end of sink.
     */
    public void writeTo(Segment sink, int byteCount) {
        if (sink.shared) {
            int limit = sink.limit;
            if (limit + byteCount > 2048) {
                if (!sink.owner) {
                    int pos = sink.pos;
                    // With pos 1000, limit 1800 and byteCount 500, the sum 2300 exceeds 2048 but
                    // 2300 - 1000 = 1300 fits. So 800 bytes move to index 0 and the new bytes land
                    // at 800.
                    if ((limit + byteCount) - pos <= 2048) {
                        // Move the unread bytes to the front to make room.
                        byte[] sinkData = sink.data;
                        System.arraycopy(sinkData, pos, sinkData, 0, limit - pos);
                        sink.limit -= sink.pos;
                        sink.pos = 0;
                    } else {
                        throw new IllegalArgumentException();
                    }
                } else {
                    throw new IllegalArgumentException();
                }
            }
            System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        throw new IllegalArgumentException();
    }
}
