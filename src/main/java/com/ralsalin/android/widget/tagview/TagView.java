/*
 * Keeps a list of Tag objects and rebuilds one chip view per tag whenever the list or the delete
 * listener changes. onMeasure and onLayout wrap chips with the same rule, so the two must be
 * changed together. Each chip's click and delete handlers capture the tag and its index at build
 * time. Deleting only notifies the listener; the tag stays in the list until the caller changes it
 * through removeAll or addTags. getTags returns the live list, and edits made through it show only
 * after the next rebuild.
 */
package com.ralsalin.android.widget.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out left to right, wrapping onto new lines. A tap on a tag is reported with its
 * position; with a delete listener set, each tag also shows a "×" that reports its deletion.
 */
public class TagView extends ViewGroup {

    private final List<Tag> tags = new ArrayList<>();
    private final int spacing;
    private OnTagClickListener clickListener;
    private OnTagDeleteListener deleteListener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same gap is used between chips on a line and between lines.
        spacing = dp(6);
    }

    /**
     * Null is ignored and duplicates are kept. Every chip is recreated, not only the new ones.
     */
    public void addTags(List<Tag> list) {
        if (list != null) {
            tags.addAll(list);
            rebuild();
        }
    }

    public void removeAll() {
        tags.clear();
        rebuild();
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        this.deleteListener = listener;
        // Rebuilds because the "×" is added only when a chip is created. Setting null removes the
        // "×" from every chip.
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            // The index passed here is the position later reported by both listeners.
            addView(chip(tags.get(i), i));
        }
    }

    private View chip(Tag tag, int position) {
        LinearLayout chip = new LinearLayout(getContext());
        chip.setOrientation(LinearLayout.HORIZONTAL);
        chip.setGravity(Gravity.CENTER_VERTICAL);
        chip.setPadding(dp(10), dp(4), dp(10), dp(4));
        GradientDrawable background = new GradientDrawable();
        background.setColor(tag.layoutColor);
        background.setStroke(dp(1), tag.layoutBorderColor);
        background.setCornerRadius(dp(14));
        chip.setBackground(background);

        TextView text = new TextView(getContext());
        text.setText(tag.text);
        text.setTextColor(tag.tagTextColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        chip.addView(text);
        // tag and position are fixed at build time, so a list changed without a rebuild reports
        // stale values.
        chip.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onTagClick(tag, position);
            }
        });

        if (deleteListener != null) {
            TextView delete = new TextView(getContext());
            delete.setText("\u00D7");
            delete.setTextColor(tag.tagTextColor);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            delete.setPadding(dp(8), 0, 0, 0);
            delete.setOnClickListener(v -> {
                if (deleteListener != null) {
                    deleteListener.onTagDeleted(tag, position);
                }
            });
            chip.addView(delete);
        }
        return chip;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width left for chips once horizontal padding is taken off.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width limit, every chip stays on a single line.
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each chip may be at most one line wide; its height is left free.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // A chip wraps only if it is not first on its line, so a chip wider than the line
            // still sits alone. With a maxWidth of 300, spacing of 12 and three chips 120 wide, x
            // reaches 132 and then 264, and the third chip wraps because 264 + 120 > 300.
            if (x > 0 && x + w > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + spacing;
            // The trailing spacing after the last chip on a line is not counted in the width.
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        // An exact width is kept as given. Otherwise the width shrinks to the widest line plus
        // padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates here are relative to this view.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap rule as onMeasure, offset by the left padding, so the lines match the
            // measured height.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels for the current screen density, rounded to whole pixels.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface OnTagClickListener {
        void onTagClick(Tag tag, int position);
    }

    public interface OnTagDeleteListener {
        void onTagDeleted(Tag tag, int position);
    }
}
