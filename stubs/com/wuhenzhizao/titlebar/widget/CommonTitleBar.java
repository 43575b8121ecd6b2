// 替身 (stand-in)：代替未提供的库 com.wuhenzhizao:titlebar 的 CommonTitleBar，只含本工程调用的成员
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solneto.wordtovoice.R;

public class CommonTitleBar extends RelativeLayout {
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;

    private final TextView centerTextView;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        if (a.getBoolean(R.styleable.CommonTitleBar_showBackButton, true)) {
            addAction(imageButton(androidx.appcompat.R.drawable.abc_ic_ab_back_material), ALIGN_PARENT_START, ACTION_LEFT_BUTTON);
        }
        centerTextView = new TextView(context);
        centerTextView.setTextSize(18);
        centerTextView.setSingleLine();
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setText(a.getString(R.styleable.CommonTitleBar_centerText));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(centerTextView, lp);
        String rightText = a.getString(R.styleable.CommonTitleBar_rightText);
        int rightImage = a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
        if (rightText != null) {
            TextView right = new TextView(context);
            right.setText(rightText);
            right.setGravity(Gravity.CENTER);
            right.setPadding(dp(12), dp(12), dp(12), dp(12));
            if (rightImage != 0) {
                // 图片按钮带文字: 文字写在图片上
                right.setBackgroundResource(rightImage);
            }
            // The kind of right action follows from whether rightImageResource is set, not from a
            // rightType attribute as in the library; with both text and image set, the text is
            // drawn over the image as its background.
            addAction(right, ALIGN_PARENT_END, rightImage != 0 ? ACTION_RIGHT_BUTTON : ACTION_RIGHT_TEXT);
        } else if (rightImage != 0) {
            addAction(imageButton(rightImage), ALIGN_PARENT_END, ACTION_RIGHT_BUTTON);
        }
        a.recycle();
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    private ImageButton imageButton(int res) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(res);
        button.setBackground(null);
        button.setPadding(dp(12), dp(12), dp(12), dp(12));
        return button;
    }

    private void addAction(View view, int rule, int action) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClicked(v, action, null);
            }
        });
        addView(view, lp);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
