package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.misalio.R;
import com.misalio.adapters.ChooserFilmAdapter;
import com.misalio.view.fragments.HomeFragment;

/**
 * Listener to the click event of the Copy link button.
 */
public final class ChooserFilmCopyLinkListener implements View.OnClickListener {
    public final ChooserFilmAdapter adapter;
    public final int position;

    public ChooserFilmCopyLinkListener(ChooserFilmAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ChooserFilmAdapter adapter = this.adapter;
        int position = this.position;
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuilder sb;
        String str;
        // rotation 0 selects the folder prefix and any other value the file prefix. Example:
        // rotation 0 and key "abc" give the folder prefix followed by "abc".
        if (adapter.films.get(position).rotation == 0) {
            sb = new StringBuilder();
            str = "https://www.filehost.example/folder/";
        } else {
            sb = new StringBuilder();
            str = "https://www.filehost.example/file/";
        }
        sb.append(str);
        String clipBoardContent = sb.toString() + adapter.films.get(position).getKey();
        // Replaces whatever was on the clipboard with a plain-text clip labelled
        // HomeFragment.TAG, then shows a short toast.
        clipboard.setPrimaryClip(ClipData.newPlainText(HomeFragment.TAG, clipBoardContent));
        Context context = adapter.context;
        Toast.makeText(context, context.getResources().getString(R.string.film_copied_link), Toast.LENGTH_SHORT).show();
    }
}
