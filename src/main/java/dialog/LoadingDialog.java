package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * The waiting animation (layout loading_view) shown over a screen while it loads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        // The empty message changes nothing, since no message is ever shown.
        this(context, "");
    }

    /**
     * The message is not shown: loading_view holds only the animation.
     */
    public LoadingDialog(Context context, String message) {
        super(context);
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_view);
    }
}
