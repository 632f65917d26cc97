/*
 * A horizontal layout of an icon and a label that share one tint colour. The constructor reads the
 * colour from the view's XML attributes and inflates the child views into itself. onFinishInflate
 * then finds the icon and label and applies the colour. setIcon and setText replace the image and
 * the text.
 */
package com.misalio.wifitransfer.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misalio.R;

import androidx.core.content.ContextCompat;

public class TintableButton extends LinearLayout {

    /**
     * Read once in the constructor; later changes are not applied to the children.
     */
    public int tintColor;

    public ImageView iconView;
    public TextView textView;

    public TintableButton(   Context context,   AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TintableButton);
        // Index 0 is the first attribute of the TintableButton styleable; when it is absent the
        // platform's dark-theme primary text colour is used.
        tintColor = typedArray.getColor(0, ContextCompat.getColor(context,
                android.R.color.primary_text_dark));
        // The attribute array must be recycled once the colour is read.
        typedArray.recycle();

        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_tintable_button, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The icon and label are assigned only here, so they stay null until inflation finishes;
        // setIcon and setText rely on this.
        iconView = (ImageView) findViewById(android.R.id.icon);
        textView = (TextView) findViewById(android.R.id.text1);
        iconView.setColorFilter(tintColor);
        textView.setTextColor(tintColor);
    }

    public void setIcon(int iconId) {
        this.iconView.setImageResource(iconId);
    }

    public void setText(int textId) {
        // The resource id is resolved through the view's context before the text is set.
        textView.setText(getContext().getString(textId));
    }
}
