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

import e.q.b.d_2;

import f.a.a.b;

import app.databinding.DialogLoadingBinding;
import kr.co.dalrevex.ubioxkey.R;

/**
 * Extends d_2 directly rather than CancelableDialog, so it carries its own cancelDialog.
 */
public class LoadingDialog extends d_2 {
    public DialogLoadingBinding binding;
    @Override
    public void M0(@Nullable Bundle savedInstanceState) {
        super.M0(savedInstanceState);
        // 1: no title
        a3(1, R.style.AppTheme_LoadingDialog);
    }

    @Nullable
    @Override
    public View Q0(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs P2() non-null when Q0 runs; clearing the dim leaves content behind visible under
        // the loading color.
        P2().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        P2().getWindow().setBackgroundDrawableResource(R.color.color_loading_background);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_loading, container, false);
        b.G(this).A().o(R.raw.loading_white).w(f.a.a.r.p.j_2.b).L1(binding.loadingImage);
        return binding.a();
    }

    public void cancelDialog() {
        if(P2()!=null)
            P2().cancel();
    }

    @Override
    public void j1() {
        super.j1();
        Dialog dialog = P2();
        if (null != dialog) {
            // Back press and outside touch cannot close it; only cancelDialog does.
            dialog.setCancelable(false);
        }
    }
}
