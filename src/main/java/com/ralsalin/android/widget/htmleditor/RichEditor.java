/*
 * Hosts an editable page, built from PAGE, in a web view and drives it only through small script
 * calls. Every command goes through exec, which queues the script in pending until onPageFinished
 * sets loaded and then runs the queue in order. The page reports its inner HTML through the
 * "Android" bridge. Bridge moves each report onto the main thread, where it updates the html
 * mirror and tells the listener. html is therefore written from two places: setHtml, and page
 * reports.
 */
package com.ralsalin.android.widget.htmleditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rich-text editor in a web view: an editable page whose formatting commands (bold, centre,
 * colour, headings, links, images, videos) run in the page; every change of the text is reported
 * back as HTML.
 */
public class RichEditor extends WebView {

    /**
     * The page's exec focuses the editor before execCommand so the command acts on the editor's
     * selection, and it reports the result after every command. setHtml in the page does not call
     * changed(), so loading content fires no report. esc turns text into HTML-escaped markup and
     * also escapes double quotes, so its output can sit inside a double-quoted attribute.
     */
    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>body{margin:0;padding:8px;font-family:sans-serif;font-size:15px;}"
            + "#editor{min-height:120px;outline:none;}"
            + "#editor:empty:before{content:attr(placeholder);color:#999;}"
            + "img,video{max-width:100%;}</style></head><body>"
            + "<div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var editor=document.getElementById('editor');"
            + "function changed(){Android.onTextChange(editor.innerHTML);}"
            + "editor.addEventListener('input',changed);"
            + "function exec(c,v){editor.focus();document.execCommand(c,false,v);changed();}"
            + "function insert(h){exec('insertHTML',h);}"
            + "function setHtml(h){editor.innerHTML=h;}"
            + "function setPlaceholder(p){editor.setAttribute('placeholder',p);}"
            + "function esc(s){var d=document.createElement('div');d.textContent=s;return d.innerHTML.replace(/\"/g,'&quot;');}"
            + "</script></body></html>";

    /**
     * Used only by Bridge, so that listener calls and writes to html happen on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Scripts asked for before the page has loaded. They are run in the order given, then dropped.
     */
    private final List<String> pending = new ArrayList<>();
    /**
     * Set once the page has loaded and never cleared again, so later calls to exec run at once.
     */
    private boolean loaded;
    /**
     * Kept in sync by setHtml and by page reports, so getHtml needs no round trip to the page.
     */
    private String html = "";
    private OnTextChangeListener textChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        // The name must match the page's Android.onTextChange call.
        addJavascriptInterface(new Bridge(), "Android");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // loaded is set before the queue is flushed, and the queue is cleared after the
                // loop. Scripts queued earlier still run in their original order.
                loaded = true;
                for (String script : pending) {
                    run(script);
                }
                pending.clear();
            }
        });
        loadDataWithBaseURL(null, PAGE, "text/html", "UTF-8", null);
    }

    /** Hears every change of the text, as HTML. */
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    /**
     * Replaces the content with the given HTML.
     */
    public void setHtml(String contents) {
        // Null is treated as empty content, so getHtml never returns null after this call.
        html = contents == null ? "" : contents;
        // JSONObject.quote yields a quoted, escaped string literal: contents <b>"x"</b> become
        // "<b>\"x\"</b>". No page report follows, so the listener is not told about this change.
        exec("setHtml(" + JSONObject.quote(html) + ")");
    }

    /**
     * The content as last set or reported by the page.
     */
    public String getHtml() {
        return html;
    }

    /**
     * Text shown while the editor is empty.
     */
    public void setPlaceholder(String placeholder) {
        exec("setPlaceholder(" + JSONObject.quote(placeholder == null ? "" : placeholder) + ")");
    }

    public void setBold() {
        exec("exec('bold')");
    }

    public void setAlignCenter() {
        exec("exec('justifyCenter')");
    }

    /**
     * Colours the selection (or what is typed next).
     */
    public void setTextColor(int color) {
        // The mask drops the alpha byte. For example, 0xFF336699 gives "#336699" and 0xFF gives
        // "#0000FF".
        String hex = String.format(Locale.US, "#%06X", 0xFFFFFF & color);
        exec("exec('foreColor'," + JSONObject.quote(hex) + ")");
    }

    /**
     * Makes the current paragraph a heading of the given level (1 to 6).
     */
    public void setHeading(int heading) {
        // The level is clamped to 1..6: 0 gives <h1> and 9 gives <h6>.
        exec("exec('formatBlock','<h" + Math.max(1, Math.min(6, heading)) + ">')");
    }

    public void insertImage(String url, String alt) {
        // url and alt travel as quoted string literals and pass through esc in the page before
        // they are joined into the attribute markup. The trailing <br> gives the caret a line
        // below the image.
        exec("insert('<img src=\"'+esc(" + JSONObject.quote(url) + ")+'\" alt=\"'+esc(" + JSONObject.quote(alt == null ? "" : alt) + ")+'\"><br>')");
    }

    public void insertVideo(String url) {
        exec("insert('<video src=\"'+esc(" + JSONObject.quote(url) + ")+'\" controls></video><br>')");
    }

    public void insertLink(String href, String title) {
        // A null title makes the link text the href itself.
        exec("insert('<a href=\"'+esc(" + JSONObject.quote(href) + ")+'\">'+esc(" + JSONObject.quote(title == null ? href : title) + ")+'</a>')");
    }

    /**
     * Runs the script now, or queues it while the page is still loading.
     */
    private void exec(String script) {
        if (loaded) {
            run(script);
        } else {
            pending.add(script);
        }
    }

    private void run(String script) {
        // The script's result is ignored because no callback is given.
        evaluateJavascript(script, null);
    }

    private class Bridge {
        @JavascriptInterface
        public void onTextChange(String text) {
            // JavascriptInterface methods run on a web view thread, not the main thread, so the
            // work is posted to mainHandler.
            mainHandler.post(() -> {
                html = text;
                if (textChangeListener != null) {
                    textChangeListener.onTextChange(text);
                }
            });
        }
    }
}
