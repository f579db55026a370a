/*
 * Each request goes through OkHttp.get tagged with TAG and reports to the MyBalanceView held in
 * view. requestSystemConfig and requestCards form a chain: the system settings are held until the
 * card list has loaded, then both reach onCashoutChecked together. A failure at either step
 * dismisses the loading view and goes through showError, which sends code -11 to onNetworkError
 * and any other code to onMessageError. The records request reports its failures to
 * onRecordsFailed instead.
 */
package presenter;

import com.alibaba.fastjson.JSON;
import com.belmeno.cloud.quickcleanserver.bean.WithdraApplyBean;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import java.util.ArrayList;

import contract.MyBalanceView;

/**
 * 我的余额：会员信息、钱包明细（分页）、提现日的系统设置和已用过的银行卡。
 */
public class BalancePresenter {

    /**
     * Passed as the tag of every request this presenter sends.
     */
    public static final String TAG = "BalancePresenter";

    /**
     * 提现到过的银行卡（持卡人、银行、卡号）。requestSystemConfig 先取回它，再交给 onCashoutChecked。
     */
    public ArrayList<WithdraApplyBean> cardList = new ArrayList<>();

    /**
     * Supplies the paging values and receives every answer from the request callbacks.
     */
    public MyBalanceView view;

    public BalancePresenter(MyBalanceView view) {
        this.view = view;
    }

    public void requestMemberInfo() {
        OkHttp.get("https://api.service.example/ucCleaner/info", new Params(), new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                view.onInfoLoaded(code, data);
            }

            @Override
            public void onFailure(int code, String msg) {
                showError(code, msg);
            }
        }, TAG);
    }

    //钱包明细 第 getPage() 页
    public void requestRecords() {
        Params params = new Params();
        // Read when the request is built: page 3 with size 10 asks for page=3&limit=10.
        params.add("page", view.getPage());
        params.add("limit", view.getPageSize());
        OkHttp.get("https://api.service.example/ucCleaner/page/amountRecord", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                view.onRecordsLoaded(code, data);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.onRecordsFailed(code, msg);
            }
        }, TAG);
    }

    public void requestSystemConfig() {
        OkHttp.get("https://api.service.example/sysSystem/list", new Params(), new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                requestCards(code, data);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
                showError(code, msg);
            }
        }, TAG);
    }

    // onCashoutChecked reads cardList, so the cards are fetched before it is called
    private void requestCards(final int configCode, final String config) {
        OkHttp.get("https://api.service.example/ucCleaner/list/bankCard", new Params(), new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                // Replaced as a whole, so cards from an earlier fetch never mix with the new list.
                cardList = new ArrayList<>(JSON.parseArray(data, WithdraApplyBean.class));
                view.dismissLoading();
                // The code and data passed here come from the system settings request, not from
                // the card request.
                view.onCashoutChecked(configCode, config);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
                showError(code, msg);
            }
        }, TAG);
    }

    // -11: no answer from the server
    private void showError(int code, String msg) {
        if (code == -11) {
            view.onNetworkError(code, msg);
        } else {
            view.onMessageError(code, msg);
        }
    }
}
