/*
 * Shows and dismisses dialog fragments through one FragmentManager, using fragment tags so the
 * same tag is never shown twice at once. Message and two-button dialogs each get a fresh nanoTime
 * tag, which showDialog records in tags so dismissAll can later look each one up and cancel it.
 * The loading and photo-select dialogs go through showDialogNoTag under fixed tags instead. They
 * are held in fields, so each show replaces the previous instance and dismissAll or dismissLoading
 * can cancel them directly. With a null FragmentManager nothing is ever shown.
 */
package app.dialog;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DialogManager {
    /**
     * Tags recorded by showDialog; nothing removes them, so dismissAll may look up tags whose
     * fragments are already gone, and findFragmentByTag then returns null and they are skipped.
     */
    private Set<String> tags = new HashSet<>();
    private FragmentManager fragmentManager;

    private LoadingDialog loadingDialog;
    private PhotoSelectDialog photoDialog;

    public static DialogManager create(FragmentManager fm) {
        return new DialogManager(fm);
    }

    public DialogManager(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public void dismissAll() {
        try {
            if(loadingDialog!=null) {
                loadingDialog.cancelDialog();
                loadingDialog = null;
            }
            if(photoDialog!=null) {
                photoDialog.cancelDialog();
                photoDialog = null;
            }
            // Only fragments that are CancelableDialog get cancelled; any other DialogFragment
            // shown through showDialog stays open. An exception at any step is printed and ends
            // the loop, so the remaining dialogs stay open.
            List<String> tagList = new ArrayList<>(tags);
            if (fragmentManager != null) {
                for (String tag : tagList) {
                    if (tag != null) {
                        Fragment fr = fragmentManager.findFragmentByTag(tag);
                        if (fr != null && fr instanceof CancelableDialog) {
                            ((CancelableDialog) fr).cancelDialog();
                        }
                    }
                }
            }
        }
        catch (Exception e) {e.printStackTrace();}
    }

    public void dismissLoading() {
        if(loadingDialog!=null) {
            loadingDialog.cancelDialog();
            loadingDialog = null;
        }
    }

    /**
     * Current time in nanoseconds as decimal text, so dialogs shown within one millisecond get tags
     * of their own.
     */
    public String generateTag() {
        return String.valueOf(System.nanoTime());
    }

    public void showDialog(DialogFragment dialog, String tag) {
        if(fragmentManager==null) return;
        // If findFragmentByTag returns a fragment for this tag, nothing is shown and the tag is not recorded.
        Fragment fr = fragmentManager.findFragmentByTag(tag);
        if(fr== null) {
            dialog.show(fragmentManager, tag);
            tags.add(tag);
        }
    }

    /**
     * Same as showDialog, but the tag is not added to tags, so dismissAll reaches such a dialog
     * only through the loadingDialog or photoDialog field.
     */
    public void showDialogNoTag(DialogFragment dialog, String tag) {
        if(fragmentManager==null) return;
        Fragment fr = fragmentManager.findFragmentByTag(tag);
        if(fr== null) {
            dialog.show(fragmentManager, tag);
        }
    }

    public void showMessage(String msg) {
        showSingleButton(msg, null);
    }

    public void showSingleButton(String msg, @Nullable SingleButtonDialog.SingleButtonListener listener) {
        showDialog(new SingleButtonDialog(msg, listener), generateTag());
    }

    public void showTwoButton(String msg, TwoButtonDialog.TwoButtonListener listener) {
        showDialog(new TwoButtonDialog(msg, listener), generateTag());
    }

    public void showPhotoSelect(PhotoSelectDialog.PhotoSelectListener listener) {
        // Cancels any earlier photo dialog before making a new one; the new one shows only if
        // findFragmentByTag finds nothing under "photoDialog".
        if(photoDialog!=null) {
            photoDialog.cancelDialog();
            photoDialog = null;
        }
        photoDialog = new PhotoSelectDialog(listener);
        showDialogNoTag(photoDialog, "photoDialog");
    }

    public void showLoading() {
        if(loadingDialog!=null) {
            loadingDialog.cancelDialog();
            // Removed at once, so the new dialog below finds its tag free.
            if(loadingDialog.isAdded()) {
                fragmentManager.beginTransaction().remove(loadingDialog).commitNowAllowingStateLoss();
            }
            loadingDialog = null;
        }
        loadingDialog = new LoadingDialog();
        showDialogNoTag(loadingDialog, "loadingDialog");
    }
}
