/*
 * Binds fragment_web_view through the same three ids and view types that WebPageBinding uses for
 * fragment_web_page. inflate creates the tree, and bind throws a NullPointerException naming the
 * first id it cannot find. The root must be a RelativeLayout.
 */
package app.binding;

import com.meldevan.evrest.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

public final class WebViewBinding {

    private final RelativeLayout rootView;

    public final RelativeLayout headerLayout;

    public final AppCompatTextView titleText;

    /**
     * Only found here. Loading pages and any WebView settings are left to callers.
     */
    public final WebView webView;

    private WebViewBinding(RelativeLayout rootView, RelativeLayout headerLayout,
                           AppCompatTextView titleText, WebView webView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.webView = webView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Adds the root to parent only when attachToParent is true, so parent must then be non-null.
     */
    public static WebViewBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.web_page_title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new WebViewBinding((RelativeLayout) rootView, headerLayout, titleText, webView);
        }
        // For example, without a web_page_title_text child, id still equals that id here and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
