/*
 * Static helpers with no shared state: two ways to fetch a remote image as a Bitmap, an NFC on/off
 * check, string validators, a list-height fixer and a trailing-X test. Each method that takes a
 * Context and a string matches the whole string against one regular expression. On a mismatch it
 * calls ToastUtils.showShortToast with a message and returns false, so callers only need to branch
 * on the result.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ExpandableListView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    // 带网络连接请求
    public static Bitmap downloadBitmap(String url) {
        try {
            URL site = new URL(url); // 将url字符串变成url链接对象

            // 得到字节流数据
            BufferedInputStream bufIn = new BufferedInputStream(site.openStream(), 2048);
            // The whole response is held in memory before decoding, so image size is bounded only
            // by the heap; the 2048-byte buffers only set the copy chunk size.
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(data, 2048);
            byte[] buffer = new byte[2048];
            int read;
            while ((read = bufIn.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            bufIn.close();

            // 解析图片数据
            byte[] content = data.toByteArray();
            // decodeByteArray gives null when the bytes are not a decodable image, so callers get
            // null both for that and for an IOException caught below.
            return BitmapFactory.decodeByteArray(content, 0, content.length);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 带网络连接请求
    public static Bitmap fetchBitmap(String url) {
        final URL myFileUrl;
        Bitmap bmo = null;
        try {
            myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            // A positive length from the response sizes the stream buffer below so the body fits
            // in it at once, e.g. 50000 gives a 50000-byte buffer; -1 for an unknown length falls
            // back to the default size.
            int length = conn.getContentLength();
            conn.connect();

            // 根据网络返回的数据形成 InputStream 流对象
            InputStream is = conn.getInputStream();
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            // 解析图片
            bmo = BitmapFactory.decodeStream(bis);
            bis.close();// 关闭资源
            is.close();
        } catch (Exception e) {
            // Any exception, such as a malformed URL or a failed connect, leaves bmo null, and
            // that null is what the caller receives.
            e.printStackTrace();
        }
        return bmo;
    }


    public static boolean isNfcEnabled(Context context) {
        boolean bRet = false;
        // A null context returns false before getSystemService would be called on it.
        if (context == null) {
            return false;
        }
        NfcAdapter nfcAdpt = ((NfcManager) context.getSystemService(Context.NFC_SERVICE))
                .getDefaultAdapter();
        // A device without NFC hardware gives a null adapter; that case and a switched-off adapter
        // both leave bRet false.
        if (nfcAdpt != null) {
            if (nfcAdpt.isEnabled()) {
                bRet = true;
            }
        }
        return bRet;

    }

    public static boolean isValidPin(Context context, String pin) {
        // Exactly six ASCII digits; '12345' and '1234567' both fail.
        String pin_regex = "^[0-9]{6}$";
        if (!Pattern.matches(pin_regex, pin)) {
            ToastUtils.showShortToast(context,"您输入的密码不正确");
            return false;

        }
        return true;
    }


    public static boolean isAlphabetic(Context context, String result) {

        String marche = "[a-zA-Z]+";
        Pattern pattern = Pattern.compile(marche);
        Matcher matcher = pattern.matcher(result);
        // matches() requires the whole input to match, so one or more letters and nothing else.
        if (matcher.matches()) {
            return true;
        }

        ToastUtils.showShortToast(context,"您输入的不是纯字母");
        return false;
    }


    public static boolean isValidBankCard(Context context, String result) {
        // Between 10 and 24 digits with nothing else, so a 16-digit number passes while one
        // written with spaces fails.
        String marche = "^\\d{10,24}$";
        if (!Pattern.matches(marche, result)) {
            ToastUtils.showShortToast(context,"银行卡号错误");
            return false;
        }

        return true;
    }


    public static boolean isChineseText(Context context, String result) {
        String marche = "[\u4e00-\u9fa5]+";
        Pattern pattern = Pattern.compile(marche);
        Matcher matcher = pattern.matcher(result);
        // As above, one or more CJK chars in U+4E00..U+9FA5 and nothing else.
        if (matcher.matches()) {
            return true;
        }
        ToastUtils.showShortToast(context,"您输入的不是纯汉字");
        return false;
    }

    /**
     * 校验身份证信息是否正确
     */
    public static boolean isValidIdCard(Context context, String idcard) {
        // Pattern.matches needs the whole string to fit one alternative: 17 digits plus a digit or
        // an uppercase X (18 characters), or 15 digits; a lowercase x fails.
        String idcard_regex = "([0-9]{17}([0-9]|X))|([0-9]{15})";

        if (!Pattern.matches(idcard_regex, idcard)) {

            ToastUtils.showShortToast(context,"您输入的身份证号码不正确");
            return false;
        }
        return true;
    }

    // 校验验证码
    public static boolean isValidCaptcha(Context context, String code) {
        // Exactly four ASCII digits.
        String code_regex = "^[0-9]{4}$";
        if (!Pattern.matches(code_regex, code)) {
            ToastUtils.showShortToast(context,"您输入的验证码不正确");
            return false;
        }
        return true;
    }


    public static boolean isValidPhone(Context context, String mobilePhone) {
        // Eleven digits whose first digit is 1; a 10-digit number or one starting with 2 fails.
        String phone_regex = "^(1)\\d{10}$";
        if (!Pattern.matches(phone_regex, mobilePhone)) {
            ToastUtils.showShortToast(context,"您输入的手机号码不正确");
            return false;
        }
        return true;
    }

    public static boolean isNumeric(Context context, String str) {

        // The * quantifier also accepts the empty string, so an empty input returns true without a
        // toast; only ASCII digits count.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            ToastUtils.showShortToast(context,"您输入的不是纯数字");
            return false;
        }
    }


    /**
     * Sets the list height so every row shows at once: the row heights are added and one divider
     * is counted between each pair, e.g. three rows of 100 px with a 2 px divider give 300 + 2 * 2
     * = 304.
     */
    public static void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        // 获取listview的adapter
        Adapter listAdapter = listView.getAdapter();
        listAdapter.getCount();
        int totalHeight = 0; // 总高度
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // A null convertView asks the adapter for a new row view each time rather than a
            // recycled one.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes MeasureSpec UNSPECIFIED on both axes, so each row reports its
            // natural height with no width limit.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams para = listView.getLayoutParams();
        para.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(para);
        // requestLayout makes the parent lay out again with the new height.
        listView.requestLayout();
    }


    /**
     * Case-insensitive test of the final character; a null argument throws inside the try and ends
     * up as false, as does any other exception.
     */
    public static boolean endsWithX(String x){
        try{
            if(x.toUpperCase().endsWith("X"))return true;
        }catch (Exception e){}
        return false;
    }
}
