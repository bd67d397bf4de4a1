// Stand-in for android.viewbinding.ViewBinding of the data-binding runtime
// (com.android.databinding:viewbinding 9.5.0, not served): the interface that
// android.databinding.ViewDataBinding implements.
package android.viewbinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * A binding that holds the root view of the layout it was made from.
 */
public interface ViewBinding {
    /**
     * Returns the outermost view of the bound layout.
     */
    @NonNull
    View getRoot();
}
