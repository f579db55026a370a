/*
 * Builds the centered update prompt from a fixed layout; the user can't cancel it. DialogBuilder
 * collects texts and listeners through chained setters. create inflates the layout and wires each
 * button to its listener, passing the dialog as the argument. It also fills in the release notes
 * and version, and sizes the window to 70 percent of the screen width. A button whose text is null
 * is hidden; one with text but no listener is shown without a click handler.
 */
package app.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.belmeno.cloud.quickcleanserver.R;

public class UpdateDialog extends Dialog{


    public UpdateDialog(Context context) {
        super(context);
    }

    /**
     * theme is a style resource; create passes the update dialog style.
     */
    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters only store values and return the builder so calls chain; nothing is checked until
     * create.
     */
    public static class DialogBuilder{

        public Context context;
        public String title;
        public String content;
        public String version;
        public String positiveText;
        public String negativeText;
        public View customView;
        public OnClickListener positiveListener;
        public OnClickListener negativeListener;

        public DialogBuilder(Context context)
        {
            this.context=context;
        }
        public DialogBuilder setTitle(String title){
            this.title=title;
            return this;
        }
        public DialogBuilder setTitleRes(int id){
            // Expects the resource to hold plain text, since a styled CharSequence from getText
            // would fail the String cast.
            this.title = (String) context.getText(id);
            return this;
        }
        public DialogBuilder setCustomView(View view){
            this.customView=view;
            return this;
        }
        public DialogBuilder setContentAndVersion(String content,String version,String views){
            this.content=content;
            this.version=version;
            return this;
        }
        public  DialogBuilder setPositiveButton(String text, OnClickListener listener){
            this.positiveText=text;
            this.positiveListener=listener;
            return this;
        }
        /**
         * The same plain-text expectation applies to the resource given as Id.
         */
        public DialogBuilder setPositiveButtonRes(int Id, OnClickListener listener){
            this.positiveText=(String)this.context.getText(Id);
            this.positiveListener=listener;
            return this;
        }

        public DialogBuilder setNegativeButton(String text, OnClickListener listener){
            this.negativeText=text;
            this.negativeListener=listener;
            return this;
        }
        /**
         * Mirrors setNegativeButton with the text taken from a resource, under the same plain-text
         * expectation.
         */
        public DialogBuilder setNegativeButtonRes(int Id, OnClickListener listener){
            this.negativeText=(String)this.context.getText(Id);
            this.negativeListener=listener;
            return this;
        }
        /**
         * Each call inflates a new layout and builds a new dialog, so one builder can create
         * several independent dialogs.
         */
        public UpdateDialog create(){
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final UpdateDialog dialog = new UpdateDialog(context,R.style.update_dialog);
            View layout = inflater.inflate(R.layout.dialog_normal_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the confirm button
            if (this.positiveText != null) {
                ((Button) layout.findViewById(R.id.positiveButton)).setText(this.positiveText);
                // Adapts the view click to a DialogInterface.OnClickListener by passing this
                // dialog and BUTTON_POSITIVE; a click doesn't dismiss the dialog unless the
                // listener does so.
                if (positiveListener != null) {
                    ((Button) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // GONE removes the button from the layout rather than leaving an empty gap.
                layout.findViewById(R.id.positiveButton).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (this.negativeText != null) {
                ((Button) layout.findViewById(R.id.negativeButton)).setText(this.negativeText);
                // Same wiring as the positive button, reporting BUTTON_NEGATIVE.
                if (negativeListener != null) {
                    ((Button) layout.findViewById(R.id.negativeButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
            }


            // set the content message
            if (content != null) {
                ((TextView) layout.findViewById(R.id.updata_content)).setText("更新内容\n"+content.replace("%","\n"));
            } 
            
            // Release notes above use '%' as a line separator, e.g. a%b shows as two lines under
            // the heading. The version line is set only when a version was given; otherwise the
            // layout's own text stays.
            if (version != null){
                ((TextView) layout.findViewById(R.id.update_version))
                        .setText("最新版本："+version);
            }
            
            // The back key and outside taps can't close it, so only a button listener can dismiss
            // it.
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            Window win = dialog.getWindow();
            win.setGravity(Gravity.CENTER);
            // Clearing the decor padding lets the computed width apply from edge to edge.
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams lp = win.getAttributes();
            // Width comes from the default display; e.g. 1080 pixels gives (int) 756.0 = 756.
            lp.width =(int) (wm.getDefaultDisplay().getWidth()*0.7);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            win.setAttributes(lp);
            return dialog;
        }
    }
}
