/*
 * Bottom sheet with camera, gallery and cancel buttons that reports the choice to a
 * PhotoSelectListener and then closes. onCreateView sets up the window and inflates the layout,
 * and onViewCreated then wires the three buttons through bindClickListeners. Each click handler
 * calls the listener, if one is set, before cancelling the dialog. The no-argument constructor
 * leaves listener null, so a dialog made that way only closes when a button is clicked.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.DialogPhotoSelectBinding;
import app.util.Logger;
import kr.co.dalrevex.ubioxkey.R;

public class PhotoSelectDialog extends BottomSheetDialogFragment {
    public DialogPhotoSelectBinding binding;

    private PhotoSelectListener listener;

    public PhotoSelectDialog() {
    }
    public PhotoSelectDialog(PhotoSelectListener listener) {
        this.listener = listener;
    }

    public interface PhotoSelectListener {
        void onCameraClick();
        void onAlbumClick();
        void onDeleteClick();
    }

    /**
     * Dereferences binding, which onCreateView assigns, so this must run after onCreateView.
     */
    private void bindClickListeners() {
        binding.btCamera.setOnClickListener(v-> onCameraClick(v));
        binding.btGallery.setOnClickListener(v-> onAlbumClick(v));
        // The cancel button reports through onDeleteClick, so a listener receives onDeleteClick
        // when the user presses it.
        binding.btCancel.setOnClickListener(v-> onDeleteClick(v));
    }

    private void onCameraClick(View v) {
        // The listener is called before cancel() starts closing this dialog.
        if(listener!=null) listener.onCameraClick();
        if(getDialog()!=null)
            getDialog().cancel();
    }

    private void onAlbumClick(View v) {
        if(listener!=null) listener.onAlbumClick();
        if(getDialog()!=null)
            getDialog().cancel();
    }

    private void onDeleteClick(View v) {
        if(listener!=null) listener.onDeleteClick();
        if(getDialog()!=null)
            getDialog().cancel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0: normal style
        setStyle(0, R.style.AppTheme_PhotoSelectDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs getDialog() non-null when onCreateView runs.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Clears the dim so what lies behind stays visible, with this colour resource as the
        // window background.
        getDialog().getWindow().setBackgroundDrawableResource(R.color.color_photo_select_background);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_photo_select, container, false);
        Logger.log("PhotoSelectDialog", "onCreateView");
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void cancelDialog() {
        if(getDialog()!=null) {
            // Uses cancel rather than dismiss, so DialogFragment's onCancel runs before the dialog
            // closes.
            getDialog().cancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
