/*
 * Stand-in for cn.lightsky.infiniteindicator.InfiniteIndicator of InfiniteIndicator (not served
 * by any registry): a banner pager that shows one image per page through the configured
 * ImageLoader, moves on by itself, draws page dots and reports taps on a page.
 */
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of image pages with dots along the bottom; call init, then notifyDataChange, then
 * start.
 */
public class InfiniteIndicator extends FrameLayout {

    private final ViewPager pager;
    private final List<Page> pages = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IndicatorConfiguration configuration = new IndicatorConfiguration.Builder().build();
    private boolean started;

    private final Runnable scrollToNext = new Runnable() {
        @Override
        public void run() {
            int next = pager.getCurrentItem() + 1;
            if (next >= pages.size()) {
                if (!configuration.loop) {
                    return;
                }
                next = 0;
            }
            // The page moves at the ViewPager's own speed: the scrollDurationFactor given to the
            // builder has no effect in this stub, while the library stretches the pager's scroll
            // duration by that factor.
            pager.setCurrentItem(next, true);
            schedule();
        }
    };

    public InfiniteIndicator(Context context) {
        this(context, null);
    }

    public InfiniteIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        setWillNotDraw(false);
    }

    public void init(IndicatorConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Shows these pages, from the first.
     */
    public void notifyDataChange(List<Page> newPages) {
        pages.clear();
        pages.addAll(newPages);
        pager.setAdapter(new PagesAdapter());
        invalidate();
    }

    /**
     * Starts auto-scroll, when configured and there is more than one page.
     */
    public void start() {
        started = true;
        schedule();
    }

    private void schedule() {
        removeCallbacks(scrollToNext);
        if (started && configuration.autoScroll && pages.size() > 1) {
            postDelayed(scrollToNext, configuration.interval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (configuration.stopWhileTouch) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(scrollToNext);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                schedule();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollToNext);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!configuration.drawIndicator || pages.size() < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 10 * density;
        float x = (getWidth() - gap * (pages.size() - 1)) / 2;
        float y = getHeight() - 10 * density;
        for (int i = 0; i < pages.size(); i++) {
            dotPaint.setColor(i == pager.getCurrentItem() ? Color.WHITE : Color.argb(128, 255, 255, 255));
            canvas.drawCircle(x + i * gap, y, radius, dotPaint);
        }
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final Page page = pages.get(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (configuration.imageLoader != null) {
                configuration.imageLoader.load(container.getContext(), image, page.res);
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (configuration.onPageClickListener != null) {
                        configuration.onPageClickListener.onPageClick(position, page);
                    }
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
