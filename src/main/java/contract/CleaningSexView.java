package contract;

/** The gender screen as CleaningSexPresenter sees it: the picked sex in, the server's answer out. */
public interface CleaningSexView {

    String getSelectedSex();

    /**
     * code and data are the server answer, passed on unchanged.
     */
    void onSuccess(int code, String data);

    void onFailure(int code, String msg);
}
