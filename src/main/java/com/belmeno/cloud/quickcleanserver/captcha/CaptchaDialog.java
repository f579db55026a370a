/*
 * Builds a modal dialog around a slider captcha view and connects that view to a caller-supplied
 * listener. The constructor decodes two Base64 images and passes them to the view, together with
 * the density and block position. It then wires the view's callbacks. Refresh requests and
 * slider-release positions go on to the CaptchaDialogListener. Failure, limit and success events
 * only show a Toast and return a status string to the view. Callers construct the dialog, then
 * call show; the close button or dismiss() hides it again.
 */
package com.belmeno.cloud.quickcleanserver.captcha;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.belmeno.cloud.quickcleanserver.R;

public class CaptchaDialog {

    public Context context;

    public CaptchaDialogListener listener;

    public ImageView closeButton;

    public Captcha captchaView;

    public String title;

    public int failCount;

    public int maxCount;

    public float density;

    public Dialog dialog;

    public String message;

    public String subtitle;

    public String tag = getClass().getSimpleName();

    //验证弹窗构造函数
    public CaptchaDialog(Context context, String captchaCode, String verifyBitmap, String realBitmap, int blockX, int blockY, float density, CaptchaDialogListener listener) {
        this.context = context;
        // A new instance has dialog still null here, so this block runs on every construction.
        // closeButton is assigned only inside it, and the click listener set after the block
        // depends on that.
        if (dialog == null) {
            dialog = new Dialog(context, 2131755385);
            // 实例化数据
            this.listener = listener;
            //inflate一个布局
            View view = View.inflate(context, R.layout.pop_captcha, null);
            //初始化数据
            closeButton = view.findViewById(R.id.close_captcha);
            captchaView = view.findViewById(R.id.captCha);
            // If decodeBase64Bitmap fails it returns null, and that null reaches the view
            // unchanged.
            captchaView.setBitmap(decodeBase64Bitmap(realBitmap));
            // Density is set between the two bitmaps and before setBlockPosition, keeping the order
            // the view receives its data in.
            captchaView.density = density;
            captchaView.setVertifyBlockitmap(decodeBase64Bitmap(verifyBitmap));
            captchaView.setBlockPosition(blockX,blockY);
            Log.i(tag,"captCha.cDensty = "+captchaView.density);
            // Two callbacks go out to the caller's listener: onRefresh and onSlideReleased. The
            // other three stay local to the dialog.
            captchaView.setCaptchaListener(new Captcha.CaptchaListener() {

                @Override
                public void onRefresh() {
                    notifyListener();

                }

                @Override
                public String onFailed(int count) {
                    // count comes from the view, and the returned string goes back to it.
                    Toast.makeText(CaptchaDialog.this.context, "验证失败,失败次数"+count, Toast.LENGTH_SHORT).show();
                    return "验证失败";
                }

                @Override
                public String onLimitExceeded() {
                    Toast.makeText(CaptchaDialog.this.context, "验证超过次数，你的帐号被封锁", Toast.LENGTH_SHORT).show();
                    return "可以走了";
                }

                @Override
                public String onSuccess(long expend) {
                    //验证成功的回调
                    Toast.makeText(CaptchaDialog.this.context, "验证成功", Toast.LENGTH_SHORT).show();
                    return "验证通过";
                }

                @Override
                public void onSlideReleased(int x) {
                    //滑块松开的回调
                    notifySlideReleased(x);
                }

            });
            // The view tree becomes the dialog content only after the captcha view is fully
            // configured.
            dialog.setContentView(view);
        }
        //点击关闭按钮的回调
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

    }



    public void show() {
        if (dialog != null) {
            dialog.show();
            // The window is set to wrap its content, and this is done only after show has been
            // called.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }


    }

    public void setCancelableOnTouchOutside(boolean cancelable) {
        // Unlike show and dismiss, this and isShowing do not check dialog for null.
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }


    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public CaptchaDialog setMessage(String message) {
        return this;
    }


    public CaptchaDialog setSubtitle(String subtitle) {
        return this;
    }

    /**
     * @param bitmapString Bitmap字符串
     * @return 将字符串转换成Bitmap对象
     */
    public  Bitmap decodeBase64Bitmap(String bitmapString){
        // Any exception thrown while decoding is printed and swallowed, so callers get null
        // instead of an exception. BitmapFactory also returns null for bytes it cannot decode.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(bitmapString, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray,0,bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 验证弹窗监听器
     */
    public interface CaptchaDialogListener {

        /**
         * Fired when the captcha view asks for a refresh; the implementer supplies new images.
         */
        void onRefresh();

        void onSlideReleased(int x);
    }

    /**
     * 通知监听器，刷新验证码图片
     */
    public void notifyListener() {
        // There is no null check here, so the listener passed to the constructor must be non-null.
        listener.onRefresh();
    }

    /**
     * 重置刷新验证码区域
     */
    public void resetCaptcha() {
        // This only calls setCanRefresh(false) on the view; no images are reloaded here.
        captchaView.setCanRefresh(false);

    }

    /**
     * 通知滑块松开的位置
     * @param x 滑块的横坐标(px)
     */
    public void notifySlideReleased(int x){
        // x is the horizontal release position in pixels, passed on unchanged.
        listener.onSlideReleased(x);
    }
}
