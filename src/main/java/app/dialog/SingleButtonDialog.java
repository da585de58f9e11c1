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

/**
 * Message and listener live only in fields; the no-arg constructor leaves both null, so the text
 * is set from null and confirm only closes.
 */
public class SingleButtonDialog extends CancelableDialog {
    private DialogSingleBtBinding binding;

    private String message;
    private SingleButtonListener listener;

    public SingleButtonDialog() {}
    public SingleButtonDialog(String msg, @Nullable SingleButtonListener listener) {
        this.message = msg;
        this.listener = listener;
    }

    public interface SingleButtonListener {
        void onConfirm();
    }

    @Override
    public void M0(@Nullable Bundle savedInstanceState) {
        super.M0(savedInstanceState);
        // 1: no title
        a3(1, R.style.AppTheme_LoadingDialog);
    }

    @Nullable
    @Override
    public View Q0(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        P2().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        P2().getWindow().setBackgroundDrawableResource(R.color.color_photo_select_background);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_single_bt, container, false);
        return binding.a();
    }

    @Override
    public void j1() {
        super.j1();
        Dialog dialog = P2();
        if (null != dialog) {
            // Only the confirm button closes it; back press and outside touch do not.
            dialog.setCancelable(false);
        }
    }

    @Override
    public void l1(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.l1(view, savedInstanceState);
        // binding is assigned in Q0, so this relies on Q0 having run first.
        binding.tvMsg.setText(message);
        binding.btConfirm.setOnClickListener(v-> onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        // The listener runs before cancel, while the dialog is still shown.
        if(listener!=null)
            listener.onConfirm();
        if(P2()!=null)
            P2().cancel();
    }
}
