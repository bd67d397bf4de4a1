/*
 * Stand-in for cn.lightsky.infiniteindicator.IndicatorConfiguration of InfiniteIndicator (not
 * served by any registry): the settings an InfiniteIndicator runs with.
 */
package cn.lightsky.infiniteindicator;

/**
 * Made with its Builder and passed to InfiniteIndicator.init.
 */
public class IndicatorConfiguration {

    final ImageLoader imageLoader;
    final boolean stopWhileTouch;
    final boolean drawIndicator;
    final boolean loop;
    final long interval;
    final boolean autoScroll;
    final OnPageClickListener onPageClickListener;

    private IndicatorConfiguration(Builder builder) {
        imageLoader = builder.imageLoader;
        stopWhileTouch = builder.stopWhileTouch;
        drawIndicator = builder.drawIndicator;
        loop = builder.loop;
        interval = builder.interval;
        autoScroll = builder.autoScroll;
        onPageClickListener = builder.onPageClickListener;
    }

    public static class Builder {

        private ImageLoader imageLoader;
        private boolean stopWhileTouch;
        private boolean drawIndicator = true;
        private boolean loop;
        private long interval = 2500;
        private boolean autoScroll;
        private OnPageClickListener onPageClickListener;

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        /**
         * Whether auto-scroll pauses while a finger is on the indicator.
         */
        public Builder isStopWhileTouch(boolean stopWhileTouch) {
            this.stopWhileTouch = stopWhileTouch;
            return this;
        }

        /**
         * Whether the page dots are drawn.
         */
        public Builder isDrawIndicator(boolean drawIndicator) {
            this.drawIndicator = drawIndicator;
            return this;
        }

        /**
         * Whether auto-scroll goes on from the last page to the first.
         */
        public Builder isLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        /**
         * Accepted for the callers' sake; the pager scrolls at its own speed here.
         */
        public Builder scrollDurationFactor(double factor) {
            return this;
        }

        /**
         * Milliseconds each page shows before auto-scroll moves on.
         */
        public Builder internal(long interval) {
            this.interval = interval;
            return this;
        }

        public Builder isAutoScroll(boolean autoScroll) {
            this.autoScroll = autoScroll;
            return this;
        }

        public Builder onPageClickListener(OnPageClickListener onPageClickListener) {
            this.onPageClickListener = onPageClickListener;
            return this;
        }

        public IndicatorConfiguration build() {
            return new IndicatorConfiguration(this);
        }
    }
}
