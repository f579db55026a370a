/*
 * Sends the emergency contact phone number read from the view to ProfileUpdater as its only
 * parameter, emergencyContactTell, and hands the outcome back to the view. Success passes the
 * server's code and message through unchanged. Failure carries no code, so the view gets -1 with
 * the message.
 */
package presenter;

import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import app.update.ProfileUpdater;
import contract.ContactTellView;

/** Saves the emergency contact's phone number in the cleaner's profile. */
public class ContactTellPresenter {

    private final ContactTellView view;

    public ContactTellPresenter(ContactTellView view) {
        this.view = view;
    }

    public void submit() {
        Params params = new Params();
        params.add("emergencyContactTell", view.getContactTell());
        new ProfileUpdater().updateProfile(params, new ProfileUpdater.UpdateCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                view.onUpdateTellSuccess(code, msg);
            }

            // ProfileUpdater passes no code on failure
            @Override
            public void onFailure(String msg) {
                view.onUpdateTellFailure(-1, msg);
            }
        });
    }
}
