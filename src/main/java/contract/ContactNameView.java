package contract;

/** The contact name screen as ContactNamePresenter sees it: the typed name in, the server's answer out. */
public interface ContactNameView {

    String getContactName();

    /**
     * code and data are the server answer, passed on unchanged.
     */
    void onSuccess(int code, String data);

    void onFailure(int code, String msg);
}
