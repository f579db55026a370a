/*
 * Reads the name from the view, sends it as emergencyContactName through ProfileUpdater, and
 * passes ProfileUpdater's outcome to the view.
 */
package presenter;

import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import app.update.ProfileUpdater;
import contract.ContactNameView;

/** Saves the emergency contact's name in the cleaner's profile. */
public class ContactNamePresenter {

    private final ContactNameView view;

    public ContactNamePresenter(ContactNameView view) {
        this.view = view;
    }

    public void submit() {
        Params params = new Params();
        params.add("emergencyContactName", view.getContactName());
        // A new ProfileUpdater per submit; the view gets onSuccess with the updater's code, or
        // onFailure with -1.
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
