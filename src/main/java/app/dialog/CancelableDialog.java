/*
 * DialogFragment base whose cancelDialog cancels the dialog only when one currently exists.
 */
package app.dialog;

import androidx.fragment.app.DialogFragment;

public class CancelableDialog extends DialogFragment {
    public void cancelDialog() {
        if(getDialog()!=null)
            getDialog().cancel();
    }
}
