/*
 * Reads the sex from the view, sends it as the single sex field through ProfileUpdater, and maps
 * ProfileUpdater's callbacks onto the view's.
 */
package presenter;

import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import app.update.ProfileUpdater;
import contract.CleaningSexView;

/** Saves the picked sex ("M"/"W") in the cleaner's profile. */
public class CleaningSexPresenter {

    private final CleaningSexView view;

    public CleaningSexPresenter(CleaningSexView view) {
        this.view = view;
    }

    public void submit() {
        Params params = new Params();
        params.add("sex", view.getSelectedSex());
        // A new ProfileUpdater per submit; the success code and message are passed through
        // unchanged.
        new ProfileUpdater().updateProfile(params, new ProfileUpdater.UpdateCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                view.onSuccess(code, msg);
            }

            // ProfileUpdater passes no code on failure
            @Override
            public void onFailure(String msg) {
                view.onFailure(-1, msg);
            }
        });
    }
}
