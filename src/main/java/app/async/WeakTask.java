package app.async;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * A AsyncTask which holds a WeakReference of the object to execute,
 * for time consuming task, pass a WeakReference of the caller object
 * can avoid memory leak
 */
public abstract class WeakTask<T> extends AsyncTask<Void, Void, T> {
    public WeakReference<Object> ref;

    public WeakTask(Object ref) {
        this.ref = new WeakReference<>(ref);
    }


    @Override
    public final T doInBackground(Void... voids) {
        // compute is skipped once the referent is collected, and onResult is then never called
        // because the reference cannot come back.
        if (ref.get() != null) {
            return compute();
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        // Read the referent once into a local so it cannot be cleared between the check and the
        // call.
        Object obj = ref.get();
        if (obj != null) {
            onStart(obj);
        }
    }

    @Override
    public final void onPostExecute(T result) {
        Object obj = ref.get();
        if (obj != null) {
            onResult(obj, result);
        }
    }

    /**
     * use the result to do stuff on UI
     */
    public void onResult(Object obj, T result) {

    }

    /**
     * use the obj to do stuff before executing
     */
    public void onStart(Object obj) {

    }

    /**
     * Runs on a background thread, so it must not touch views.
     */
    public abstract T compute();
}
