// Stand-in for the photo picker library's PhotoPickerActivity (no registry serves it): lists the
// pictures in the device's pictures folder (DIRECTORY_PICTURES of external storage), newest
// first. The extra is_show_camera puts a "拍照" row first (the camera app's photo is saved in that
// folder and picked). One picture is picked, as every caller asks (select_mode 0, max_num 1); its
// path goes back with RESULT_OK in the ArrayList extra picker_result.
package com.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * onCreate fills one list of rows, with a null entry standing for the camera row, and both the
 * adapter's getView and the click listener index that list by position. A tapped file ends in
 * pick, which sets the result and finishes. So does the camera bitmap, after onActivityResult
 * writes it into the same folder as a timestamped JPEG.
 */
public class PhotoPickerActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;

    private File folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        final ArrayList<File> rows = new ArrayList<>();
        if (getIntent().getBooleanExtra("is_show_camera", false)) {
            rows.add(null);
        }
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                    rows.add(file);
                }
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<File>(this, 0, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                File file = getItem(position);
                LinearLayout row = new LinearLayout(getContext());
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(16, 16, 16, 16);
                ImageView thumb = new ImageView(getContext());
                if (file != null) {
                    thumb.setImageBitmap(thumbnail(file));
                }
                row.addView(thumb, new LinearLayout.LayoutParams(160, 160));
                TextView name = new TextView(getContext());
                name.setPadding(24, 0, 0, 0);
                name.setText(file == null ? "拍照" : file.getName());
                row.addView(name);
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = rows.get(position);
                if (file != null) {
                    pick(file.getAbsolutePath());
                    return;
                }
                try {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(PhotoPickerActivity.this, "没有可用的相机", Toast.LENGTH_SHORT).show();
                }
            }
        });
        setContentView(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // without an output file the camera app returns its photo as the bitmap "data"
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        pick(file.getAbsolutePath());
    }

    private void pick(String path) {
        ArrayList<String> picked = new ArrayList<>();
        picked.add(path);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("picker_result", picked));
        finish();
    }

    private static Bitmap thumbnail(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 160);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
