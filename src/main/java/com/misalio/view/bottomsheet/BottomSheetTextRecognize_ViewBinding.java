/*
 * Connects the text sheet's txtText field and its copy, search and translate rows. Copy puts
 * recognizedText on the system clipboard under the label HomeFragment.TAG, shows a short toast,
 * and closes the sheet. Search and translate trim and URI-encode the same text into a Google
 * Search or Google Translate URL and open it with an ACTION_VIEW intent. Any exception from those
 * two is printed and swallowed, and the sheet closes either way. Every handler reads
 * recognizedText at click time, so onCreateView must already have set it.
 */
package com.misalio.view.bottomsheet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.view.fragments.HomeFragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.Objects;

public class BottomSheetTextRecognize_ViewBinding implements Unbinder {
    /**
     * Every id looked up here must exist in the layout; findRequiredView throws on a missing one.
     */
    public BottomSheetTextRecognize_ViewBinding(final BottomSheetTextRecognize target, View view) {
        target.txtText = Utils.castView(Utils.findRequiredView(view, R.id.txt_text, "field 'txtText'"), R.id.txt_text, "field 'txtText'", TextView.class);
        View copyView = Utils.findRequiredView(view, R.id.ll_copy, "method 'clickCopy'");
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // getActivity() must be non-null at click time, since the clipboard service is
                // fetched from it.
                BottomSheetTextRecognize bottomSheetTextRecognize = target;
                ((ClipboardManager) bottomSheetTextRecognize.getActivity().
                        getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                        ClipData.newPlainText(HomeFragment.TAG, bottomSheetTextRecognize.recognizedText));
                // The toast is shown only after setPrimaryClip returns, then the sheet closes.
                Toast.makeText(bottomSheetTextRecognize.getActivity(),
                                bottomSheetTextRecognize.getResources().getString(R.string.text_copied),
                                Toast.LENGTH_SHORT).
                        show();
                bottomSheetTextRecognize.dismiss();
            }
        });
        View searchView = Utils.findRequiredView(view, R.id.ll_search, "method 'search'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomSheetTextRecognize bottomSheetTextRecognize = target;
                // Throws NullPointerException here if the captured target is null, before any URL
                // is built.
                Objects.requireNonNull(bottomSheetTextRecognize);
                // The try block also covers trim() on a null recognizedText and a device with no
                // app for the intent; in both cases the exception is printed and the sheet still
                // closes.
                try {
                    String s = "https://www.google.com/search?q=" + Uri.encode(bottomSheetTextRecognize.recognizedText.trim())
                            + "&oq=" +
                            Uri.encode(bottomSheetTextRecognize.recognizedText.trim()) + "&ie=UTF-8";
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    bottomSheetTextRecognize.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bottomSheetTextRecognize.dismiss();
            }
        });
        View translateView = Utils.findRequiredView(view, R.id.ll_translate, "method 'openTranslate'");
        translateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomSheetTextRecognize bottomSheetTextRecognize = target;
                Objects.requireNonNull(bottomSheetTextRecognize);
                try {
                    String s = "https://translate.google.com/?text=" + Uri.encode(bottomSheetTextRecognize.recognizedText.trim())
                            + "&op=translate";
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    bottomSheetTextRecognize.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bottomSheetTextRecognize.dismiss();
            }
        });
    }

    /**
     * Clears nothing: the field and all three listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
