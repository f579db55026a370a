package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import image.ImageLoader;
import hashing.NameHasher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class BitmapHelper {
    public BitmapHelper(){}

    /**
     * Compress by JPEG quality until the data is at most sizeKB
     */
    public Bitmap compressToSize(Bitmap bitmap,int sizeKB){
        // Quality starts at 100 and drops by 10 per pass.
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // By compression method will be stored in baos compressed image
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // The check uses whole KB (integer division), so up to 1023 bytes over the limit still
        // passes.
        while(baos.toByteArray().length / 1024 > sizeKB && options >= 0){
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10; //Reduce quality by 10
        }

        // Conversion completed recompressed bitmap
        return  BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }

    /**
     * Get Bitmap according to uri
     */
    public Bitmap decodeUri(Context context,Uri uri){
        Bitmap bitmap=null;
        try (InputStream input = context.getContentResolver()
                .openInputStream(uri)){
            bitmap = BitmapFactory.decodeStream(input);
        }catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * load cached image into the view
     */
    public void loadImageFromCache(ImageView imageview,String imageUrl, Context context, File cacheDir){
        String filename=null;
        try {
            // If hashing fails, filename stays null and the file then resolves to cacheDir itself.
            filename = NameHasher.hash(imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        File headImgCachedFile = new File(cacheDir,
                filename);
        if(headImgCachedFile.exists()){
            ImageLoader.with(context).load(headImgCachedFile).into(imageview);
        }else {
            Log.e("BitmapHelper","图片资源不存在");
        }
    }

    /*
     * download image to cache with filename
     */
    public void downloadImageToCache(String imageUrl,Context context,File cacheDir){
        try {
            FileDownloader fd = new FileDownloader();
            String filename = NameHasher.hash(imageUrl);
            fd.download(imageUrl, new File(cacheDir,filename));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * first decode
     * By compressing to get small bitmap
     * to load memory content for display
     * avoid OOM
     */
    public Bitmap decodeSampledBitmap(Context context,Uri uri,int sizeKB)
            throws IOException{
        Bitmap bitmap;
        InputStream input = context.getContentResolver()
                .openInputStream(uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        //Just get Bitmap size of
        options.inJustDecodeBounds = true;
        options.inDither = true;//dither image
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // A bounds-only pass allocates no pixels. The stream is consumed, which is why it is
        // reopened below.
        BitmapFactory.decodeStream(input, null,
                options);
        input.close();
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        //Here have bitmap width and height
        if(outWidth==-1||outHeight==-1)
            return null;
        //reset option.inSampleSize zoom bitmap width & height
        int widthRatio=0;
        int heightRaito=0;
        int bitmapMaxScaleWidth = 800;
        int bitmapMaxScaleHeight = 450;
        if(outWidth >= outHeight && outWidth > bitmapMaxScaleWidth){
            //first fit width
            widthRatio = (int) (outWidth / 800f);
        }else if(outWidth < outHeight && outHeight > bitmapMaxScaleHeight){
            heightRaito = (int) (outHeight / 450f);
        }else{
            widthRatio = 1;
        }
        //Take the ratio that was computed, at least 1
        options.inSampleSize = widthRatio > 0 ? widthRatio
                : heightRaito > 0 ? heightRaito : 1;
        //activate option decode get Bitmap
        options.inJustDecodeBounds = false;
        options.inDither = true;//dither image
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        input =  context.getContentResolver()
                .openInputStream(uri);
        bitmap = BitmapFactory.decodeStream(input, null, options);
        input.close();

        //second decode
        bitmap = compressToSize(bitmap, sizeKB);

        return bitmap;
    }
    /**
     * Decode a URI return Bitmap sampling
     * zoom times
     *
     */
    public Bitmap decodeUriScaled(Context context,Uri uri)
            throws IOException{
        return decodeSampledBitmap(context,uri,300);
    }
}
