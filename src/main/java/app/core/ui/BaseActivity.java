/*
 * Base activity with helpers that app screens share. On creation it stores the detected language
 * in the static ApiModule.lang_code, so the activity created last decides it. On destruction it
 * dismisses the dialogs of serviceController. The rest are standalone helpers: permission checks,
 * dp conversion, a battery-optimisation prompt, process exit, and starting or stopping
 * NotificationService through intents.
 */
package app.core.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Process;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.dialog.DialogManager;
import app.util.Crypto;
import app.util.Logger;

import java.util.Locale;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.service.NotificationService;
import kr.co.dalrevex.ubioxkeysdk.serverapi.ApiModule;

public class BaseActivity extends AppCompatActivity {
   public static final String DEVICE_NO_EXTRA = "deviceNo";
   public static final int REQUEST_CODE_CARD_SERVICE = 200;
   public static final int REQUEST_CODE_PERMISSIONS = 100;
   public DialogManager serviceController;

   public boolean checkPermissions(String... permissions) {
      if (permissions != null) {
         int count = permissions.length;

         for(int index = 0; index < count; ++index) {
            // A result other than 0, the value of PERMISSION_GRANTED, fails the whole check, while
            // a null or empty array passes.
            if (ContextCompat.checkSelfPermission(this, permissions[index]) != 0) {
               return false;
            }
         }
      }

      return true;
   }

   public void logDisplaySize() {
      DisplayMetrics metrics = this.getResources().getDisplayMetrics();
      // Pixels are divided by density and cut down to an int: 1080 px at density 2.75 gives 392
      // dp.
      int widthDp = (int)(metrics.widthPixels / metrics.density);
      int heightDp = (int)(metrics.heightPixels / metrics.density);
      Logger.log("BaseActivity", "displaySize widthDp : " + widthDp + " , heightDp : " + heightDp);
   }

   public int dpToPx(float dp) {
      // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
      // 0.5 = 28.
      return (int)(this.getResources().getDisplayMetrics().density * dp + 0.5F);
   }

   public void exitApp() {
      // The task is sent back and the activity finished before the process itself is killed.
      this.moveTaskToBack(true);
      this.finish();
      Process.killProcess(Process.myPid());
   }

   /** Returns "ko" for a Korean primary locale, otherwise "en". */
   public String getPrimaryLocale() {
      boolean isKorean = false;
      Locale locale = null;
      String result = null;

      String language;
      Locale current;
      // From API 24 the first entry of the locale list is used, and older releases read the single
      // configuration locale.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         try {
            current = this.getResources().getConfiguration().getLocales().get(0);
            language = current.getLanguage();
            locale = current;
         } catch (Exception e) {
            e.printStackTrace();
            // result is still null here, so a failure leaves language null and the method falls
            // back to "en".
            language = result;
         }
      } else {
         legacyLocale: {
            try {
               current = this.getResources().getConfiguration().locale;
               language = current.getLanguage();
            } catch (Exception e) {
               e.printStackTrace();
               language = result;
               break legacyLocale;
            }

            locale = current;
         }
      }

      if (language != null && language.equals("ko")) {
         isKorean = true;
      }

      result = language;
      // Any language other than "ko", including a null one, becomes "en".
      if (!isKorean) {
         result = "en";
      }

      // locale stays null after a failure, so the log line is skipped then.
      if (locale != null) {
         Logger.log("BaseActivity", "getPrimaryLocale lang : " + result + " locale : " + locale);
      }

      return result;
   }

   public void requestBatteryOptimizationExemption() {
      PowerManager powerManager = (PowerManager)this.getApplicationContext().getSystemService(Context.POWER_SERVICE);
      boolean ignoring;
      // isIgnoringBatteryOptimizations and the settings screen the dialog opens exist from API 23.
      // Below that there is no optimisation to be exempt from, so no dialog is shown.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         ignoring = powerManager.isIgnoringBatteryOptimizations(this.getApplicationContext().getPackageName());
      } else {
         ignoring = true;
      }

      if (!ignoring) {
         (new androidx.appcompat.app.AlertDialog.Builder(this)).setTitle(R.string.main_battery_require_permission).setMessage(R.string.main_battery_require_permission_desc).setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               // Opens the system screen that asks to exempt this package, named by its package:
               // URI.
               Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
               intent.setData(Uri.parse("package:" + BaseActivity.this.getApplicationContext().getPackageName()));
               BaseActivity.this.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
         }).setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               Toast.makeText(BaseActivity.this, R.string.main_battery_cancel_permission, Toast.LENGTH_SHORT).show();
            }
         }).create().show();
      }

   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs on every creation, so the language shared through ApiModule follows the activity
      // created last, including one recreated after a locale change.
      ApiModule.lang_code = this.getPrimaryLocale();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // dismissAll runs before the reference is cleared, and after that the field is null unless a
      // subclass sets it again.
      if (this.serviceController != null) {
         this.serviceController.dismissAll();
         this.serviceController = null;
      }

   }

   public void requestPermissionsWithCode(int requestCode, String... permissions) {
      // Only swaps the argument order for Activity.requestPermissions, which exists from API 23.
      this.requestPermissions(permissions, requestCode);
   }

   public void startCardService(String mid, String mKey, String uid, String bType, String siteName, int cardStatus) {
      Logger.log("BaseActivity", "startCardService");

      try {
         Intent intent = new Intent(this, NotificationService.class);
         // mKey, uid, mid and bType are passed through Crypto.encrypt, while the site name, card
         // status and a one-byte array go in unchanged.
         intent.putExtra("MOBILE_M_KEY", Crypto.encrypt(mKey));
         intent.putExtra("MOBILE_UID", Crypto.encrypt(uid));
         intent.putExtra("MOBILE_MID", Crypto.encrypt(mid));
         intent.putExtra("MOBILE_B_TYPE", Crypto.encrypt(bType));
         intent.putExtra("MOBILE_LC", new byte[]{11});
         intent.putExtra("SITE_NAME", siteName);
         intent.putExtra("CARD_STATUS", cardStatus);
         // From API 26 startForegroundService is used, the call the platform needs for a service
         // meant to run in the foreground; any exception is printed and swallowed.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(intent);
         } else {
            this.startService(intent);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public void startNotificationService() {
      try {
         Intent intent = new Intent(this, NotificationService.class);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(intent);
         } else {
            this.startService(intent);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public void stopNotificationService() {
      Logger.log("BaseActivity", "BaseActivity stopNotificationService");
      Intent intent = new Intent(this, NotificationService.class);
      intent.putExtra("STOP_SERVICE", true);
      // Stopping goes through startService with STOP_SERVICE set to true, so NotificationService
      // receives the request as an intent rather than being stopped by stopService.
      this.startService(intent);
   }
}
