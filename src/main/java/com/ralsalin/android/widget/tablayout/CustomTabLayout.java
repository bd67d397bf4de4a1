package com.ralsalin.android.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

/**
 * TabLayout that restyles a tab's title whenever its selection changes and passes tab clicks to an
 * OnTabListener, dropping clicks that follow the previous one within MIN_DELAY_MS.
 */
public class CustomTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {
    private static final int MIN_DELAY_MS = 400;

    private OnTabListener listener;

    private int textSize;
    private int textColorInt;
    private boolean textAllCap;

    /**
     * Starts at 0, so the first click is always far enough from it to pass skipClicked.
     */
    private long lastClickedTime;

    public interface OnTabListener {
        void onTabClicked(int position, TabLayout.Tab tab);
    }

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
        addOnTabSelectedListener(this);
    }

    private void initAttrs(AttributeSet attrs) {
        if (null != attrs) {
            // attributes
            final TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTab);
            try {
                // fetching values by styleable index: 2 = text size, 1 = text color, 0 = all caps
                textSize = attributes.getDimensionPixelSize(R.styleable.CustomTab_ctTextSize, 0);
                textColorInt = attributes.getColor(R.styleable.CustomTab_ctTextColor, 0);
                textAllCap = attributes.getBoolean(R.styleable.CustomTab_ctAllCaps, false);

                // A color of 0 counts as unset and falls back to text_dark, so an explicit fully
                // transparent color in XML is replaced too.
                if (textColorInt == 0) {
                    textColorInt = ContextCompat.getColor(getContext(), R.color.text_dark);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Recycled in finally so the array is released even when a read throws.
                if (attributes != null) {
                    attributes.recycle();
                }
            }
        }
    }

    @Override
    public void onTabSelected(Tab tab) {
        onTabStripChanged(tab, true);
    }

    @Override
    public void onTabUnselected(Tab tab) {
        onTabStripChanged(tab, false);
    }

    @Override
    public void onTabReselected(Tab tab) {

    }

    public void setupWithViewPager(ViewPager viewPager, OnTabListener listener) {
        // Must run first: it creates the tab views that the click handlers below are attached to.
        // Tabs added later get no handler.
        setupWithViewPager(viewPager);
        this.listener = listener;

        // Child 0 of the TabLayout is taken as the strip holding one view per tab, in position
        // order.
        final LinearLayout tabStrip = (LinearLayout) getChildAt(0);

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            final int position = i;
            tabStrip.getChildAt(i).setOnClickListener(view -> {
                // The && skips skipClicked when no listener is set, so those clicks do not move
                // the debounce clock.
                if (this.listener != null && skipClicked()) {
                    this.listener.onTabClicked(position, getTabAt(position));
                }
            });
        }
    }

    public void setListener(OnTabListener listener) {
        this.listener = listener;

        final LinearLayout tabStrip = (LinearLayout) getChildAt(0);

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            final int position = i;
            tabStrip.getChildAt(i).setOnClickListener(view -> {
                // This lambda captures the argument, not the field, so it keeps calling this
                // listener until handlers are set again.
                if (listener != null && skipClicked()) {
                    listener.onTabClicked(position, getTabAt(position));
                }
            });
        }
    }

    /**
     * Applies size, color, caps and font to the title of the tab at tab.getPosition(). Custom
     * views must contain R.id.tv_title.
     */
    private void onTabStripChanged(Tab tab, boolean isSelected) {
        if (tab == null) {
            return;
        }

        final LinearLayout tabStrip = (LinearLayout) getChildAt(0);

        LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(tab.getPosition());
        tabView.setOrientation(LinearLayout.HORIZONTAL);

        TextView textView;
        if (tab.getCustomView() == null) {
            // No custom view for tab, then do as usual
            textView = (TextView) tabView.getChildAt(1);
        } else {
            textView = tabView.findViewById(R.id.tv_title);
        }
        if (null != textView) {
            // A size of 0, including when no attributes were given, leaves the current size
            // unchanged.
            if (textSize > 0) {
                textView.setTextSize(textSize);
            }
            Context context = getContext();
            tabStrip.requestLayout();

            textView.setTextColor(textColorInt);
            // Custom views get the base color plus the selection state. Default views turn
            // black_50 when unselected.
            if (tab.getCustomView() != null) {
                textView.setSelected(isSelected);
            } else {
                if (isSelected) {
                    textView.setTextColor(textColorInt);
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.black_50));
                }
            }
            textView.setSelected(isSelected);
            textView.setAllCaps(textAllCap);
            // Resources.getFont exists only from API 26. Older devices keep their current
            // typeface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                textView.setTypeface(context.getResources().getFont(isSelected ? R.font.poppins_semibold : R.font.poppins_regular));
            }
        }
    }

    /**
     * Only the tab at pos is changed. A pos outside the strip changes nothing, and null or empty
     * text is ignored.
     */
    public void updateTabText(String text, int pos) {
        LinearLayout tabStrip = (LinearLayout) getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            if (i == pos) {
                TextView textView;
                TabLayout.Tab tab = getTabAt(pos);

                LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(pos);
                if (tab != null) {
                    if (tab.getCustomView() == null) {
                        textView = (TextView) tabView.getChildAt(1);
                    } else {
                        textView = tabView.findViewById(R.id.tv_title);
                    }
                    if (textView != null && !TextUtils.isEmpty(text)) {
                        textView.setText(text);
                    }
                }
            }
        }
    }

    public void updateBadge(boolean showBadge, int pos) {
        LinearLayout tabStrip = (LinearLayout) getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            if (i == pos) {
                LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(pos);

                // Badge views are found by their "badge" tag and removed before a new one is
                // added, so repeated calls do not pile up badges.
                for (int j = 0; j < tabView.getChildCount(); j++) {
                    View view = tabView.getChildAt(j);
                    if ("badge".equals(view.getTag())) {
                        tabView.removeView(view);
                    }
                }
                if (showBadge) {
                    Drawable badge = getContext().getResources().getDrawable(R.drawable.bg_badge_unread);
                    // The badge is a fixed 10 x 10 pixels and goes after the tab's other children.
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
                    ImageView customView = new ImageView(getContext());
                    customView.setTag("badge");
                    customView.setLayoutParams(layoutParams);
                    customView.setBackground(badge);
                    tabView.addView(customView);
                }
            }
        }
    }

    /**
     * True when at least MIN_DELAY_MS has passed since the previous call. Every call records its
     * time, even rejected ones. Calls at 1000, 1300 and 1800 ms: 1300 is rejected (300 < 400), and
     * 1800 passes (500 since 1300).
     */
    protected boolean skipClicked() {
        long previousClickTime = lastClickedTime;
        lastClickedTime = System.currentTimeMillis();
        return !(lastClickedTime - previousClickTime < MIN_DELAY_MS);
    }
}
