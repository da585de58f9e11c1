/*
 * Loading overlay: a dialog with no title and no dim, a loading background colour, and an animated
 * GIF that Glide loads into the layout's loadingImage view. onStart makes the dialog ignore the
 * back key and outside touches, so it closes only when code calls cancelDialog, as DialogManager
 * does.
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

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import app.databinding.DialogLoadingBinding;
import kr.co.dalrevex.ubioxkey.R;

/**
 * Extends DialogFragment directly rather than CancelableDialog, so it carries its own cancelDialog.
 */
public class LoadingDialog extends DialogFragment {
    public DialogLoadingBinding binding;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1: no title
        setStyle(1, R.style.AppTheme_LoadingDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs getDialog() non-null when onCreateView runs; clearing the dim leaves content behind visible under
        // the loading color.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.color_loading_background);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_loading, container, false);
        // Glide.with(this) ties the GIF load to this fragment's lifecycle, and asGif decodes the
        // raw resource as an animation rather than a still frame.
        Glide.with(this).asGif().load(R.raw.loading_white).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into(binding.loadingImage);
        return binding.getRoot();
    }

    public void cancelDialog() {
        if(getDialog()!=null)
            getDialog().cancel();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // setCancelable(false) blocks only back-key and outside-touch cancels; Dialog.cancel
            // from cancelDialog still closes it.
            dialog.setCancelable(false);
        }
    }
}
