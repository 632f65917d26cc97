package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stand-in for the xinlan image editor (not served by any registry). No editor UI is rebuilt: it
 * writes the input image (a file or a URL) unchanged to the output path and returns that path in
 * EXTRA_OUTPUT, as the editor does when the user saves.
 */
public class EditImageActivity extends Activity {
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String IMAGE_IS_EDIT = "image_is_edit";

    public static void start(Activity context, String editImagePath, String outputPath, int requestCode, boolean inPlace) {
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.putExtra(FILE_PATH, editImagePath);
        intent.putExtra(EXTRA_OUTPUT, outputPath);
        intent.putExtra(IMAGE_IS_EDIT, inPlace);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String in = getIntent().getStringExtra(FILE_PATH);
        final String out = getIntent().getStringExtra(EXTRA_OUTPUT);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = in != null && out != null;
            if (saved && !in.equals(out)) {
                try (InputStream is = in.startsWith("http") ? new URL(in).openStream() : new FileInputStream(in)) {
                    File target = new File(out);
                    if (target.getParentFile() != null) {
                        target.getParentFile().mkdirs();
                    }
                    try (OutputStream os = new FileOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = is.read(buf)) > 0; ) {
                            os.write(buf, 0, n);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    saved = false;
                }
            }
            final boolean ok = saved;
            main.post(() -> {
                if (ok) {
                    Intent data = new Intent();
                    data.putExtra(FILE_PATH, in);
                    data.putExtra(EXTRA_OUTPUT, out);
                    data.putExtra(IMAGE_IS_EDIT, true);
                    setResult(RESULT_OK, data);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            });
        }).start();
    }
}
