/*
 * Stand-in for hani.momanii.supernova_emoji_library.Helper.EmojiconEditText of SuperNova-Emoji
 * (not served by any registry). Emoji are plain Unicode characters that Android draws itself,
 * so the field is an EditText.
 */
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The message field that EmojIconActions inserts emoji into.
 */
public class EmojiconEditText extends EditText {

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
