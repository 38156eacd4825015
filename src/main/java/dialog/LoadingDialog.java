package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A title-less dialog holding only a progress spinner, shown while a request runs. The screen
 * that shows it dismisses it when the result arrives.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * Creates the dialog and shows it at once. indeterminate sets the spinner's mode; cancelable
     * says whether back and outside touches may close it (the screens pass false, so only their
     * result handlers dismiss it).
     */
    public static LoadingDialog show(Context context, boolean indeterminate, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(indeterminate);
        dialog.setContentView(progressBar);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
