package contract;

/** The contact phone screen as ContactTellPresenter sees it: the typed number in, the server's answer out. */
public interface ContactTellView {

    String getContactTell();

    /**
     * Named differently from the other views, but it gets the same code and answer text.
     */
    void onUpdateTellSuccess(int code, String data);

    void onUpdateTellFailure(int code, String msg);
}
