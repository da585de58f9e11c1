/*
 * Message dialog with a single confirm button: onViewCreated sets the text from message, and
 * pressing confirm calls the optional listener and then cancels the dialog. It reuses the loading
 * dialog's theme with no title and no dim, and the photo-select background colour. onStart turns
 * off back-key and outside-touch cancelling, so the confirm button or a call to cancelDialog are
 * the ways to close it.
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

import app.databinding.DialogSingleBtBinding;
import kr.co.dalrevex.ubioxkey.R;

public class SingleButtonDialog extends CancelableDialog {
    private DialogSingleBtBinding binding;

    private String message;
    private SingleButtonListener listener;

    /**
     * Leaves message and listener null: the text then shows empty, since TextView shows null as
     * empty text, and confirm only closes the dialog.
     */
    public SingleButtonDialog() {}
    public SingleButtonDialog(String msg, @Nullable SingleButtonListener listener) {
        this.message = msg;
        this.listener = listener;
    }

    public interface SingleButtonListener {
        void onConfirm();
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
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.color_photo_select_background);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_single_bt, container, false);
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
        // binding is assigned in onCreateView, so this relies on onCreateView having run first.
        binding.tvMsg.setText(message);
        binding.btConfirm.setOnClickListener(v-> onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        if(listener!=null)
            listener.onConfirm();
        // Runs after the listener, so a listener that shows another dialog does so before this one
        // starts closing.
        if(getDialog()!=null)
            getDialog().cancel();
    }
}
