/*
 * A started service that restarts location updates each time it receives a start command.
 */
package appui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * 定位服务：keeps the location updates going while the app runs
 */
public class LocationService extends Service {

    public static void startLocationService(Context context) {
        context.startService(new Intent(context, LocationService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every startService call, including repeated ones.
        LocationUtil.startLocation();
        // START_STICKY has the system recreate the service after it is killed, with a null intent,
        // and location starts again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported.
        return null;
    }
}
