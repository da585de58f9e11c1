/*
 * Shows a screen of six add-on action radio buttons and the site name of the current card, and
 * hands each button press to a TaskHandler on the main looper. onCreate builds the view model,
 * binding, card observer, buttons and close action, in that order. A checked button sends its view
 * id as a message; the handler sets the matching key type, starts the notification service and,
 * three seconds later, clears the selection and resets the key type to "00". onPause sends a pause
 * message, and onDestroy resets the key type to "00" and restarts the notification service.
 */
package kr.co.dalrevex.ubioxkey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.core.ui.BaseActivity;
import app.databinding.MainAddonBinding;
import app.databinding.RadiobuttonAddonBinding;
import app.util.Logger;
import app.viewmodel.SettingsViewModel;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

public class MainAddOnActivity extends BaseActivity {
    public SettingsViewModel viewModel;
    private MainAddonBinding binding;
    private Observer<CardInfoData> observer;
    private Handler handler;

    private static final int TIMEOUT_MS = 10000;
    /**
     * TaskHandler reads this as the delay before ResetRunnable clears the selection and resets the
     * key type.
     */
    static final int DELAY_MS = 3000;
    /**
     * Sent from onPause; TaskHandler checks for the same value (-100) and drops the message after
     * logging it.
     */
    private static final int MSG_PAUSE = -100;

    /**
     * Static accessors used by the anonymous listeners here and by ResetRunnable to reach the
     * private binding and handler.
     */
    public static MainAddonBinding getBinding(MainAddOnActivity instance) {
        return instance.binding;
    }

    public static Handler getHandler(MainAddOnActivity instance) {
        return instance.handler;
    }

    /**
     * Links each radio button's view id to its icon, label and a two-character key-type code.
     * values() order is the order the buttons are added to the radio group and the order
     * TaskHandler searches when matching an id.
     */
    public enum AddOnEnum {
        ADD_ON_ACTION_NO1(R.id.radio_id_no1, R.drawable.selector_ic_gotowork, R.string.addon_label_gotowork, "01"),
        ADD_ON_ACTION_NO2(R.id.radio_id_no2, R.drawable.selector_ic_offwork, R.string.addon_label_offwork, "02"),
        ADD_ON_ACTION_NO3(R.id.radio_id_no3, R.drawable.selector_ic_outing, R.string.addon_label_outing, "03"),
        ADD_ON_ACTION_NO4(R.id.radio_id_no4, R.drawable.selector_ic_comeback, R.string.addon_label_comeback, "04"),
        ADD_ON_ACTION_F1(R.id.radio_id_f1, R.drawable.selector_ic_function, R.string.addon_label_function_f1, "05"),
        ADD_ON_ACTION_F2(R.id.radio_id_f2, R.drawable.selector_ic_function, R.string.addon_label_function_f2, "06");

        private int addOnAction;
        private int addOnIconId;
        private int addOnLabel;
        private String addOnBType;

        AddOnEnum(int addOnAction, int addOnIconId, int addOnLabel, String addOnBType) {
            this.addOnAction = addOnAction;
            this.addOnIconId = addOnIconId;
            this.addOnLabel = addOnLabel;
            this.addOnBType = addOnBType;
        }

        public int getAddOnAction() {
            return addOnAction;
        }

        public void setAddOnAction(int addOnAction) {
            this.addOnAction = addOnAction;
        }

        public int getAddOnIconId() {
            return addOnIconId;
        }

        public void setAddOnIconId(int addOnIconId) {
            this.addOnIconId = addOnIconId;
        }

        public int getAddOnLabel() {
            return addOnLabel;
        }

        public void setAddOnLabel(int addOnLabel) {
            this.addOnLabel = addOnLabel;
        }

        public String getAddOn_b_type() {
            return addOnBType;
        }

        public void setAddOn_b_type(String b_type) {
            this.addOnBType = b_type;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler must exist before any button can be checked, since the check listener posts
        // to it without a null check.
        if( handler == null ) {
            createHandler();
        }

        // The view model is needed before observeSiteName, which reads its card repository.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        Intent intent = getIntent();
        if (intent != null) {
            String tempData = intent.getStringExtra("data");
            Logger.log("MainAddOnActivity", "onCreate() tempData : " + tempData);
        }

        // Every call below reads binding, so the content view has to be set first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_addon);

        observeSiteName();

        addAddOnButtons();

        setClickListeners();

        adjustTopMargin();
    }

    /**
     * Scales the option button's top margin to the display height, using 740 px as the reference
     * height. For example, a 1480 px tall display gives percentage 2.0 and a top margin of
     * (int)(2.0 * 46) = 92 px.
     */
    private void adjustTopMargin() {
        int displayHeight = getResources().getDisplayMetrics().heightPixels;
        float percentage = displayHeight * 1.f / 740;

        ViewGroup.LayoutParams params = binding.optionButton.getLayoutParams();
        // The margin is changed only when the parent gave the button margin-capable layout params;
        // otherwise the layout is left untouched.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = (int) (percentage * 46);
            binding.optionButton.requestLayout();
        }
    }

    private void addAddOnButtons() {
        for (AddOnEnum addOnEnum : AddOnEnum.values()) {
            // Inflated with attachToRoot false so the view is added once, explicitly, by addView
            // below.
            RadiobuttonAddonBinding radiobuttonBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.radioGroup.getContext()), R.layout.radiobutton_addon, binding.radioGroup, false);
            radiobuttonBinding.setAddOnType(addOnEnum);
            binding.radioGroup.addView(radiobuttonBinding.getRoot());

            ((MaterialRadioButton) radiobuttonBinding.getRoot()).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                    Logger.log("MainAddOnActivity", "buttonOnCheckedChanged() id : " + compoundButton.getId() + " isChecked : " + ischecked);
                    // Only a transition to checked posts a message. The unchecked callback that
                    // clearCheck fires during a reset is ignored, so a reset does not trigger
                    // another task.
                    if (ischecked) {
                        Message message = getHandler(MainAddOnActivity.this).obtainMessage();
                        // The message carries the button's view id; TaskHandler matches it against
                        // each AddOnEnum's addOnAction to find the key-type code.
                        message.what = compoundButton.getId();
                        getHandler(MainAddOnActivity.this).sendMessage(message);
                    }
                }
            });
        }
    }

    private void setClickListeners() {
        binding.optionButton.setOnClickListener(this::onCloseClicked);
    }

    private void createHandler() {
        handler = new TaskHandler(this, Looper.getMainLooper());
    }

    private void observeSiteName() {
        // The observer is built once and reused, so repeated calls register the same instance
        // instead of a new one each time.
        if (observer == null) {
            observer = new Observer<CardInfoData>() {
                @Override
                public void onChanged(CardInfoData cardInfo) {
                    // A null card, or a null site name, leaves the shown site name unchanged.
                    if (cardInfo == null)
                        return;

                    if (cardInfo.getSite_name() != null) {
                        getBinding(MainAddOnActivity.this).siteView.setText(cardInfo.getSite_name());
                    }
                }
            };
        }

        // Registered against this activity's lifecycle, so updates reach the site view only while
        // the activity is active.
        viewModel.getCardRepository().observe(this, observer);
    }

    private void onCloseClicked(View view) {

        // Drops any pending messages on this handler before closing. A reset already scheduled on
        // TaskHandler's executor is a separate task and is not cancelled here.
        if( handler != null ) {
            handler.removeCallbacksAndMessages(null);
        }

        finishAfterTransition();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the handler if none exists, so button presses after resuming still have a
        // target.
        if( handler == null ) {
            createHandler();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Restores key type "00" and restarts the notification service so it runs with the reset
        // type once the screen is gone.
        viewModel.setKeyType("00");
        this.startNotificationService();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause message reaches handleMessage, which logs it and returns without starting a
        // task.
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = MSG_PAUSE;
            handler.sendMessage(message);
        }
    }
}
