/*
 * Runs on TaskHandler's executor thread and posts the actual reset back to the main looper,
 * because it touches views.
 */
package kr.co.dalrevex.ubioxkey.activity;

public class ResetRunnable implements Runnable {
    public final TaskHandler taskHandler;

    public ResetRunnable(TaskHandler taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    public void run() {
        TaskHandler.postRunnable(taskHandler, this::clearAndReset);
    }

    /**
     * Unchecks all add-on buttons, then restores key type "00" and restarts the notification
     * service.
     */
    private void clearAndReset() {
        MainAddOnActivity.getBinding(taskHandler.mainActivity).radioGroup.clearCheck();

        taskHandler.mainActivity.viewModel.setKeyType("00");
        taskHandler.mainActivity.startNotificationService();
    }
}
