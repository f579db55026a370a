/*
 * Handles the button of the forced-update dialog by sending a local exit_app broadcast, using the
 * context held by the UpgradeCallback behind the given UpdateClickListener.
 */
package app.upgrade;

import android.content.Intent;
import android.view.View;

import app.util2.DebouncedClickListener;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ExitAppClickListener extends DebouncedClickListener {
    public final UpdateClickListener updateClickListener;

    public ExitAppClickListener(UpdateClickListener updateClickListener) {
        this.updateClickListener = updateClickListener;
    }

    @Override
    public void onSingleClick(View v) {
        LocalBroadcastManager.getInstance(updateClickListener.upgradeCallback.context).sendBroadcast(new Intent("exit_app"));
    }
}
