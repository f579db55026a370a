/*
 * Sends one GET with empty Params and passes the DataJson_Cb outcome straight to the
 * ResultCallback, with code and text unchanged.
 */
package presenter;

import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import callback.ResultCallback;

/** Loads the service-provider tree (ProvinceBean → CityBean → AreaBean) for the authentication screen. */
public class AuthPresenter {

    /**
     * Gets every answer; each loadData call sends a new request.
     */
    private final ResultCallback callback;

    public AuthPresenter(ResultCallback callback) {
        this.callback = callback;
    }

    public void loadData() {
        // Tagged with the class name for the OkHttp helper.
        OkHttp.get("https://api.service.example/ucCleaner/serviceProvider/tree", new Params(), new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                callback.onSuccess(code, data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }
        }, "AuthPresenter");
    }
}
