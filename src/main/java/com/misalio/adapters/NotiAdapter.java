/*
 * Shows notification results as rows with title, HTML detail, category icon and name, and a
 * reformatted creation date. The list is assigned after construction, so until then the adapter
 * reports no items. Each bind picks the icon from the category's en text, dims rows whose status
 * is 1, and attaches listeners that capture the holder and the bind-time position.
 */
package com.misalio.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.model.NotiResponse;

import app.listeners.NotiClickListener;
import app.listeners.NotiExpandClickListener;
import app.ui.callbacks.ItemRemoveListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NotiAdapter extends RecyclerView.Adapter {
    /**
     * Null until assigned from outside; getItemCount treats that as empty.
     */
    public ArrayList<NotiResponse.Result> notifications;
    public ItemRemoveListener callback;
    public Context context;


    public NotiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Any exception, such as one from the list not yet being set, gives zero rows.
        try {
            return notifications.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final NotiViewholder holder = (NotiViewholder) viewHolder;
        // Title and detail use the vn text, and the detail is parsed from HTML before display.
        holder.txtTitle.setText(notifications.get(position).getData().getMessage().getVn());
        holder.txtContent.setText(Html.fromHtml(notifications.get(position).getData().getDetail().getVn()));
        // Status 1 dims the row to half opacity with a constant 0.5 alpha animation held after it
        // ends; other statuses clear the animation, which a recycled holder needs so it does not
        // stay dimmed.
        if (notifications.get(position).getStatus() == 1) {
            AlphaAnimation alpha = new AlphaAnimation(0.5F, 0.5F);
            alpha.setFillAfter(true);
            holder.rlRoot.startAnimation(alpha);
        } else {
            holder.rlRoot.clearAnimation();
        }
        // The icon is chosen by the category's en text. Several categories share an icon, and
        // unlisted names get the default icon.
        switch (notifications.get(position).getData().getCategory().getEn()) {
            case "Payment":
                holder.imgEvent.setImageResource(R.drawable.ic_noti_payment);
                break;
            case "Gifts":
                holder.imgEvent.setImageResource(R.drawable.ic_noti_gift);
                break;
            case "Special Event":
                holder.imgEvent.setImageResource(R.drawable.ic_noti_gift);
                break;
            case "Warning delete files":
                holder.imgEvent.setImageResource(R.drawable.ic_noti_warning);
                break;
            case "Fshare news":
                holder.imgEvent.setImageResource(R.drawable.ic_noti_news);
                break;
            case "Birthday":
                holder.imgEvent.setImageResource(R.drawable.ic_noti_birthday);
                break;
            case "Promotion":
                holder.imgEvent.setImageResource(R.drawable.ic_noti_news);
                break;
            default:
                holder.imgEvent.setImageResource(R.drawable.ic_noti_default);
        }
        // The displayed date comes from getCreateDate, which gives an empty string when the date
        // cannot be parsed.
        holder.txtCreateDate.setText(getCreateDate(notifications.get(position).getCreated()));
        holder.txtEventName.setText(notifications.get(position).getData().getCategory().getVn());

        holder.txtMore.setOnClickListener(new NotiExpandClickListener(holder));

        // The click listener captures the position at bind time along with the adapter and the
        // holder.
        holder.itemView.setOnClickListener(new NotiClickListener(this, position, holder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Inflated against the parent for its layout parameters, but nothing is attached here;
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_notification, viewGroup, false);
        return new NotiViewholder(view);
    }

    public class NotiViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.txtContent)
        public TextView txtContent;
        @BindView(R.id.txtCreateDate)
        public TextView txtCreateDate;
        @BindView(R.id.txtEventName)
        public TextView txtEventName;
        @BindView(R.id.txtMore)
        public TextView txtMore;
        @BindView(R.id.imgEvent)
        public ImageView imgEvent;
        @BindView(R.id.rlRoot)
        public RelativeLayout rlRoot;

        public NotiViewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reads a timestamp in year-month-day hour:minute:second form and rewrites it as
     * day-month-year with the time dropped. Input that fails to parse returns the empty finalDate
     * after printing the stack trace.
     */
    private String getCreateDate(String rawDate) {
        String finalDate = "";
        String rawCreateDate = rawDate;
        SimpleDateFormat originDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date date;
        try {
            date = originDateFormat.parse(rawCreateDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return finalDate;
        }
        SimpleDateFormat targetDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        finalDate = targetDateFormat.format(date);
        return finalDate;
    }
}
