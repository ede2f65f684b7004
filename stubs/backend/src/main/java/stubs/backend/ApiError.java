// Stand-in for the app's backend: a refused call.
package stubs.backend;

/** A refusal: the envelope carries this status and message instead of data. */
public class ApiError extends RuntimeException {
    public final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    /** A refusal of the request itself (a missing field, a wrong code). */
    public ApiError(String message) {
        this(400, message);
    }
}
