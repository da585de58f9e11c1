package app.dialog;

import e.q.b.d_2;

/**
 * Dialogs of this type are the ones dismissAll cancels by tag.
 */
public class CancelableDialog extends d_2 {
    public void cancelDialog() {
        if(P2()!=null)
            P2().cancel();
    }
}
