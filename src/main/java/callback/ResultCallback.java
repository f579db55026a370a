package callback;

/** The answer of a presenter's request: the data on success, the message on failure. */
public interface ResultCallback {

    /**
     * The code comes with both outcomes, so a caller can branch on it even on success.
     */
    void onSuccess(int code, String data);

    void onFailure(int code, String msg);
}
