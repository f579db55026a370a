/*
 * Callbacks for each BalancePresenter request, plus the paging values it reads: getPage and
 * getPageSize become the page and limit parameters.
 */
package contract;

/**
 * 我的余额界面：BalancePresenter 把各接口的回答交给它，并从它读取分页的页码和每页条数。
 */
public interface MyBalanceView {

    void onCashoutChecked(int code, String param);

    void onInfoLoaded(int code, String param);

    void onRecordsLoaded(int code, String param);

    void onRecordsFailed(int code, String param);

    void onNetworkError(int code, String param);

    void onMessageError(int code, String param);

    void dismissLoading();

    String getCashDay();

    int getPageSize();

    int getLoadedCount();

    boolean hasDataLoaded();

    int getPage();
}
