/*
 * Runs on the main looper and turns MainAddOnActivity's button messages into key-type tasks.
 * handleMessage maps the message's view id to an AddOnEnum entry, and executeTask sets that
 * entry's code on the view model and starts the notification service. It then schedules a
 * ResetRunnable on a single-thread executor, which posts the reset back to the main looper after
 * DELAY_MS.
 */
package kr.co.dalrevex.ubioxkey.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.os.HandlerCompat;

import app.util.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kr.co.dalrevex.ubioxkey.activity.MainAddOnActivity.AddOnEnum;

public class TaskHandler extends Handler {
    public final MainAddOnActivity mainActivity;
    /**
     * Each handler owns one single-thread scheduler, so resets from repeated presses run one after
     * another in the order they were scheduled.
     */
    public ScheduledExecutorService executor;

    public TaskHandler(MainAddOnActivity activity, Looper mainLooper) {
        super(mainLooper);

        executor = Executors.newSingleThreadScheduledExecutor();
        this.mainActivity = activity;
    }

    public static void postRunnable(TaskHandler taskHandler, Runnable runnable) {
        taskHandler.postOnMainLooper(runnable);
    }

    private void postOnMainLooper(Runnable runnable) {
        // Creates a fresh async main-looper Handler for each post instead of reusing this one, so
        // the reset is not a message of this handler.
        HandlerCompat.createAsync(Looper.getMainLooper()).post(runnable);
    }

    public void executeTask(String b_type) {
        Logger.log("MainAddOnActivity", "handleMessage executeTaskWithBType  b_type : " + b_type);
        mainActivity.viewModel.setKeyType(b_type);
        mainActivity.startNotificationService();
        // The reset fires 3000 ms after the task starts. A new press within that window starts its
        // own task and schedules another reset, and the earlier reset is not cancelled.
        executor.schedule(new ResetRunnable(this), MainAddOnActivity.DELAY_MS, TimeUnit.MILLISECONDS);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        Logger.log("MainAddOnActivity", "handleMessage what : " + msg.what);
        // -100 is the pause message sent from onPause
        if (msg.what == -100) {
            return;
        }

        AddOnEnum addOnEnum = null;

        // A linear search over the entries; the first entry whose addOnAction equals the view id
        // wins.
        for (AddOnEnum value : AddOnEnum.values()) {
            if (value.getAddOnAction() == msg.what) {
                addOnEnum = value;
                break;
            }
        }

        // An id with no matching entry, such as a view other than these radio buttons, is logged
        // and ignored.
        if (addOnEnum == null) {
            Logger.log("MainAddOnActivity", "handleMessage addOnEnum == null, id : " + msg.what);
            return;
        }

        String action = null;
        String b_type = addOnEnum.getAddOn_b_type();

        // The switch only chooses a label for the log line below and has no effect on which task
        // runs.
        switch (addOnEnum) {
            case ADD_ON_ACTION_NO1:
                action = "ADD_ON_ACTION_NO1";
                break;
            case ADD_ON_ACTION_NO2:
                action = "ADD_ON_ACTION_NO2";
                break;
            case ADD_ON_ACTION_NO3:
                action = "ADD_ON_ACTION_NO3";
                break;
            case ADD_ON_ACTION_NO4:
                action = "ADD_ON_ACTION_NO4";
                break;
            case ADD_ON_ACTION_F1:
                action = "ADD_ON_ACTION_F1";
                break;
            case ADD_ON_ACTION_F2:
                action = "ADD_ON_ACTION_F2";
                break;
            default:
                action = "default in/out";
                break;
        }

        Logger.log("MainAddOnActivity", "handleMessage  action : " + action);

        // Each of the six constants is built with a non-null code, but setAddOn_b_type can replace
        // it, so null is checked before running a task.
        if (b_type != null) {
            executeTask(b_type);
        }
    }
}
