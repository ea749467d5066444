// Stand-in for the wallet UI's screen header (com.albelia.mycheck_wallet_ui.view.Header): a back button, a title and an
// add button in a row.
package com.albelia.mycheck_wallet_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albelia.mycheck_wallet_ui.R;

public class Header extends LinearLayout {
    private final Button mBackButton;
    private final TextView mTitle;
    private final Button mAddButton;

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new Button(context);
        mBackButton.setText(R.string.back);
        mBackButton.setBackground(null);
        mBackButton.setVisibility(GONE);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mAddButton = new Button(context);
        mAddButton.setBackground(null);
        mAddButton.setVisibility(INVISIBLE);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mAddButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitleColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setAddBtnColor(int color) {
        mAddButton.setTextColor(color);
    }

    public void setBackButtonColor(int color) {
        mBackButton.setTextColor(color);
    }

    public void showBackButton(boolean show, View.OnClickListener listener) {
        mBackButton.setVisibility(show ? VISIBLE : GONE);
        mBackButton.setOnClickListener(listener);
    }

    public void showAddButton(boolean show, String text, View.OnClickListener listener) {
        mAddButton.setVisibility(show ? VISIBLE : INVISIBLE);
        mAddButton.setText(text);
        mAddButton.setOnClickListener(listener);
    }
}
