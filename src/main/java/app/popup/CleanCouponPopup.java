/*
 * Builds the content view for a popup announcing awarded cleaning coupons. The constructor stores
 * its inputs and calls initView, which inflates the layout and then calls bindListeners to find
 * the views, load the optional background image, size the content box from the screen width and
 * wire the image and delete buttons. The PopupWindow is supplied later through setPopup, and both
 * click handlers dismiss it, so setPopup has to be called before the user can click. getAnchor
 * returns the inflated view that the window shows.
 */
package app.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmeno.cloud.quickcleanserver.R;

import image.ImageLoader;

import app.util2.DebouncedClickListener;

import app.popup2.PopupState;

public class CleanCouponPopup extends PopupState{
    public String imageUrl;
    public DisplayMetrics metrics;
    public int amount;
    public CouponListener listener;
    public RelativeLayout container;
    public RelativeLayout contentLayout;
    public ImageView imageView;

    public CleanCouponPopup(Context context, String imageUrl, DisplayMetrics metrics, int amount, CouponListener listener) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.metrics = metrics;
        this.amount = amount;
        this.listener = listener;
        // initView reads context, imageUrl, metrics and amount, so it must stay after every
        // assignment above.
        initView();
    }

    public final void initView() {
        // Passing a throwaway parent with attachToRoot false lets the root's layout params be
        // resolved without attaching the view anywhere.
        anchor = LayoutInflater.from(context).inflate(R.layout.pop_show_dialog_module,
                new LinearLayout(context), false);

        bindListeners();

    }

    public final void bindListeners() {
        container = anchor.findViewById(R.id.rel_pop_show_dialog_module);
        contentLayout = anchor.findViewById(R.id.rel_pop_show_dialog_module_layout);
        imageView = anchor.findViewById(R.id.img_show_dialog_bg);
        ImageView delete = anchor.findViewById(R.id.img_show_dialog_delete);
        TextView textView = anchor.findViewById(R.id.tv_show_dialog_title);
        // A null or empty URL skips loading, leaving the image view as the layout defines it.
        if (!TextUtils.isEmpty(imageUrl)){
            ImageLoader.with(context).load(imageUrl).placeholder(R.mipmap.ic_launcher).into(imageView);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // The box is four fifths of the screen width wide and one full screen width tall. For
        // example, widthPixels 1080 gives a width of 1080 - 216 = 864 and a height of 1080.
        layoutParams.width = metrics.widthPixels-(metrics.widthPixels/5);
        layoutParams.height = metrics.widthPixels;
        contentLayout.setLayoutParams(layoutParams);
        // The awarded count is spliced into the title text after leading spaces.
        textView.setText("      您已获"+amount+"张清洁券");
        imageView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener is told first, and the popup is dismissed afterwards.
                listener.onImageClick();
                popup.dismiss();
            }
        });
        delete.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onDelete();
                popup.dismiss();
            }
        });
    }

    @Override
    public View getAnchor() {
        return anchor;
    }

    @Override
    public void setPopup(PopupWindow popup) {
        this.popup = popup;
    }
    public interface CouponListener {
        void onImageClick();
        void onDelete();
    }
}
