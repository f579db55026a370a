package appui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * A message with an optional title and up to two buttons. A button only runs its listener: the
 * listener closes the dialog with dismiss() when it should.
 */
public class ConfirmDialog {

    public AlertDialog dialog;
    public View.OnClickListener positiveListener, negativeListener;
    public float messageSize;

    public ConfirmDialog(Context context, String message) {
        dialog = new AlertDialog.Builder(context).setMessage(message).create();
    }

    public ConfirmDialog(Context context, String title, String message) {
        this(context, message);
        setTitle(title);
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setMessage(String message) {
        dialog.setMessage(message);
    }

    /**
     * The message's text size in millimetres.
     */
    public void setMessageSize(float size) {
        messageSize = size;
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        // With a null dialog listener the button keeps its default of closing the dialog. show()
        // replaces that default only when listener is non-null.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
        positiveListener = listener;
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, (DialogInterface.OnClickListener) null);
        negativeListener = listener;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void show() {
        // Listeners and a size set after show() take effect only at the next show().
        dialog.show();
        // the buttons exist once shown; their own listeners replace the closing default
        if (positiveListener != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(positiveListener);
        }
        if (negativeListener != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(negativeListener);
        }
        // The default of 0 keeps the theme's message size.
        if (messageSize > 0) {
            ((TextView) dialog.findViewById(android.R.id.message)).setTextSize(TypedValue.COMPLEX_UNIT_MM, messageSize);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
