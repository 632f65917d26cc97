package com.misalio.view;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The device's media store for tests: the image and video files listed here. */
public class FakeMediaStore extends ContentProvider {
    public static final List<File> images = new ArrayList<>();
    public static final List<File> videos = new ArrayList<>();

    public static void install() {
        images.clear();
        videos.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File f : uri.getPath().contains("video") ? videos : images) {
            if (args != null && args.length > 0 && !f.getPath().contains(args[0].replace("%", ""))) continue;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.MediaColumns.DATA: row[i] = f.getPath(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = f.getName(); break;
                    case MediaStore.MediaColumns.SIZE: row[i] = f.length(); break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[i] = f.getParentFile().getName(); break;
                    case MediaStore.Images.Media.BUCKET_ID: row[i] = f.getParent().hashCode(); break;
                    default: break;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
