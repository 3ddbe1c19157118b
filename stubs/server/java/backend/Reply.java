package backend;

/**
 * Stands in for the app's server's answer envelope {code, msg, data} (the app's ApiResponse).
 * Codes: 0 ok, 1 refused (msg says why), -1001 log in first, 2000 session gone, 2100 no pay info,
 * 3000 member content for a non-member (data: what the member would get), 3001 higher tier needed.
 */
final class Reply {
    final int code;
    final String msg;
    final Object data;

    Reply(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    static Reply ok(Object data) {
        return new Reply(0, "ok", data);
    }

    static Reply fail(String msg) {
        return new Reply(1, msg, null);
    }
}
