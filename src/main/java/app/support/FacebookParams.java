package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.misalio.model.DownloadLinkResponse;

import java.util.Objects;

import app.event.MediaItem;

/**
 * Small shared helpers: string building, toasts, a LiveData factory, view inflation and the
 * field descriptors of the encoder classes.
 */
public final class FacebookParams {

    private FacebookParams() {
    }

    /**
     * A new builder that starts with s.
     */
    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder(s);
    }

    /**
     * A new builder that holds first, then second.
     */
    public static StringBuilder newStringBuilder(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    /**
     * Appends the item's key to sb and returns the whole text.
     */
    public static String appendKey(MediaItem item, StringBuilder sb) {
        sb.append(item.getKey());
        return sb.toString();
    }

    /**
     * Appends a, b and c to sb and returns the whole text.
     */
    public static String appendAllToString(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * True when the view's text equals s.
     */
    public static boolean textEquals(TextView view, String s) {
        return view.getText().toString().equals(s);
    }

    /**
     * Shows the response's message.
     */
    public static void showResponseToast(DownloadLinkResponse response, Context context, int duration) {
        Toast.makeText(context, response.getMsg(), duration).show();
    }

    /**
     * Shows the fragment's string resource stringRes.
     */
    public static void showStringToast(Fragment fragment, int stringRes, Context context, int duration) {
        Toast.makeText(context, fragment.getString(stringRes), duration).show();
    }

    /**
     * Starts target, finishes activity and plays the given transition.
     */
    public static void startAndFinish(Activity activity, Class<?> target, int enterAnim, int exitAnim) {
        activity.startActivity(new Intent(activity, target));
        activity.finish();
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * A new, empty LiveData for a request made through repository.
     */
    public static <T> MutableLiveData<T> newLiveData(Object repository) {
        Objects.requireNonNull(repository);
        return new MutableLiveData<>();
    }

    public static View inflateView(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * Builds the field with its protobuf tag.
     */
    public static FieldDescriptor buildField(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    /**
     * Builds the field with its protobuf tag and starts the next field, named next.
     */
    public static FieldDescriptor.Builder buildFieldAndStartNext(int tag, FieldDescriptor.Builder builder, String next) {
        buildField(tag, builder);
        return FieldDescriptor.builder(next);
    }
}
