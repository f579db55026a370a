/*
 * Posts profile parameters to the update endpoint through OkHttp and relays the result to an
 * UpdateCallback.
 */
package app.update;

import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

public class ProfileUpdater {

   public void updateProfile(Params params, final UpdateCallback callback) {
      String url = "https://api.service.example/ucCleaner/update/profile";
      String tag = "";

      OkHttp.post(url, params, new DataJson_Cb() {
        @Override
        public void onSuccess(int code, String msg) {
           // Code and message pass through unchanged.
           callback.onSuccess(code, msg);
        }

        @Override
        public void onFailure(int code, String msg) {
            // Only the message reaches the caller; UpdateCallback.onFailure takes no code.
            callback.onFailure(msg);
        }
      }, tag);
   }

   public interface UpdateCallback {
       void onSuccess(int code, String msg);
       void onFailure(String msg);
   }
}
