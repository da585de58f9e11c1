/*
 * Confirm/cancel question dialog. onViewCreated sets the message text and binds both buttons, and
 * each button calls its method on the optional TwoButtonListener before cancelling the dialog.
 * Like the single-button dialog it has no title or dim. onStart blocks back-key and outside-touch
 * cancelling, so one of the two buttons or cancelDialog must close it.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.DialogTwoBtBinding;
import kr.co.dalrevex.ubioxkey.R;

public class TwoButtonDialog extends CancelableDialog {
    private DialogTwoBtBinding binding;

    private String message;
    private TwoButtonListener listener;

    /**
     * Leaves message and listener null, so the text shows empty and both buttons only close the
     * dialog.
     */
    public TwoButtonDialog() {}
    public TwoButtonDialog(String msg, @Nullable TwoButtonListener listener) {
        this.message = msg;
        this.listener = listener;
    }

    public interface TwoButtonListener {
        void onConfirm();
        /**
         * Called only for the cancel button; DialogFragment's own onCancel, which runs when the
         * dialog is cancelled, does not call it.
         */
        void onCancel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1: no title
        setStyle(1, R.style.AppTheme_LoadingDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs getDialog() non-null here; uses the same background color as the photo-select dialog.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.color_photo_select_background);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_two_bt, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding comes from onCreateView, so this relies on onCreateView having run first.
        binding.tvMsg.setText(message);
        binding.btConfirm.setOnClickListener(v-> onConfirmClick(v));
        binding.btCancel.setOnClickListener(v-> onCancelClick(v));
    }

    private void onConfirmClick(View v) {
        if(listener!=null)
            listener.onConfirm();
        if(getDialog()!=null)
            getDialog().cancel();
    }

    private void onCancelClick(View v) {
        if(listener!=null)
            listener.onCancel();
        // Confirm and cancel both end with cancel(), so the dialog closes the same way whichever
        // button is pressed.
        if(getDialog()!=null)
            getDialog().cancel();
    }

}
