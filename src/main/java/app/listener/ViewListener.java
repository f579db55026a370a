/*
 * Callback interface that receives the View a click was made on.
 */
package app.listener;

import android.view.View;

public interface ViewListener {
    void onClick(View view);
}
