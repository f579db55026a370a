package app.upgrade;

import android.content.Intent;
import android.view.View;

import app.util2.DebouncedClickListener;

import broadcast.LocalBroadcastSender;

public class ExitAppClickListener extends DebouncedClickListener {
    public final UpdateClickListener updateClickListener;

    public ExitAppClickListener(UpdateClickListener updateClickListener) {
        this.updateClickListener = updateClickListener;
    }

    @Override
    public void onSingleClick(View v) {
        LocalBroadcastSender.getInstance(updateClickListener.upgradeCallback.context).sendBroadcast(new Intent("exit_app"));
    }
}
